/*
 * Shows a progress screen while it logs in to the saved Xstream server, loads the channels and
 * then the categories, and moves to the TV screen once all three succeed. Before that,
 * onViewCreated replaces any per-user setting that is missing or does not decode as JSON of its
 * expected type with a default. The login, channel and category requests are LiveData turned into
 * flows and chained. Each stage's filter updates the progress bar on loading and success, and lets
 * only SUCCESS values start the next stage. A back press cancels the chain and resets the saved
 * URL and the TV data.
 */
package com.melvetia.xstreamredline.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.player.SelectPlayer
import com.melvetia.xstreamredline.ui.login.XstreamServerViewModel
import com.melvetia.xstreamredline.ui.tv.TvViewModel
import app.loading.Hilt_LoadingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentLoadingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import resource.Resource
import resource.Resource.Status
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamPassword
import app.binding.view.getXstreamUid
import app.binding.view.getXstreamUrl
import app.binding.view.getXstreamUserName
import app.binding.view.navigateSafe

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment() {
    /**
     * Assigned in onCreateView, so setProgress only works after the view exists.
     */
    private lateinit var binding: FragmentLoadingBinding

    /**
     * Assigned in onViewCreated before the back callback is registered, so the callback always
     * finds a job to cancel.
     */
    private lateinit var loginJob: Job

    /**
     * Scoped to nav_graph, so this instance is shared with the other screens in the graph and
     * outlives this fragment.
     */
    private val serverViewModel: XstreamServerViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    private val tvViewModel: TvViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Enabled from the start; it is registered with viewLifecycleOwner, so it stops receiving
     * presses when this view is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // ログインジョブをキャンセル
            loginJob.cancel()

            // 保存済みのURLを削除し、データをリセット
            val xstreamPrefs = getSharedPrefs(getXstreamUid().toString(), requireContext())
            xstreamPrefs.edit().remove("xstream_url").apply()
            // Setting value directly needs the main thread, which is where back presses are
            // delivered.
            tvViewModel.channels.value = Resource.success(null)
            tvViewModel.channels.postValue(Resource.success(null))
            tvViewModel.categories.value = Resource.success(null)

            // ログインフラグメントに移動
            navigateSafe(R.id.action_loadingFragment_to_loginFragment)
        }
    }

    /**
     * Across the chain the bar moves through 10, 25, 60, 70, 80 and 90.
     */
    private fun setProgress(progress: Int) {
        binding.progress = progress
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 未設定または読み込めない設定値をデフォルト値で初期化
        val listFav = listOf("tv_fav_mode","vod_fav_mode","series_fav_mode")
        // A missing key reads as "", which fails to decode. A stored "true" is kept, while "" or
        // "yes" throws and is overwritten with "false".
        listFav.forEach {
            try {
                val string = getSharedPrefs(getXstreamUid().toString(), requireContext()).getString(it, "")
                // The decoded value is discarded; the call only checks that the text is valid.
                Json.decodeFromString<Boolean>(string!!)
            } catch (e: Exception) {
                getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                    .putString(it, Json.encodeToString(false)).apply()
            }
        }
        val listLastChannel = listOf(
            "last_channel_position","last_tv_category_position",
            "last_fav_tv_channel_position",
            "last_fav_tv_category_position","last_vod_category_position",
            "last_fav_vod_category_position","last_series_category_position",
            "last_fav_series_category_position","last_radio_position")
        // These positions follow the same check, with 0 written when the stored text is not an
        // integer.
        listLastChannel.forEach {
            try {
                val string = getSharedPrefs(getXstreamUid().toString(), requireContext()).getString(it, "")
                Json.decodeFromString<Int>(string!!)
            } catch (e: Exception) {
                getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                    .putString(it, Json.encodeToString(0)).apply()
            }
        }

        // This setting lives in the shared "Xstream" preferences rather than in the per-user ones.
        // Because it is JSON-encoded, the stored text includes quotes.
        try{
            Json.decodeFromString<String>(
                getSharedPrefs("Xstream", requireContext()).getString("adult_pin", "")!!)
        }catch (e: Exception){
            getSharedPrefs("Xstream", requireContext()).edit()
                .putString("adult_pin", Json.encodeToString("6969")).apply()
        }

        try{

            // The stored text must parse as a Long. Encoding the Int -99 writes the text -99,
            // which then decodes as a Long on later runs.
            Json.decodeFromString<Long>(
                getSharedPrefs(
                    getXstreamUid().toString(),
                    requireContext()
                ).getString("last_fav_tv_category_id", "")!!)
        }catch (e: Exception){
            getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                .putString("last_fav_tv_category_id", Json.encodeToString(-99)).apply()
        }


        try{
            // Any stored value that does not decode as SelectPlayer, or a missing one, is replaced
            // with SelectPlayer.Default.
            Json.decodeFromString<SelectPlayer>(
                getSharedPrefs(
                    getXstreamUid().toString(),
                    requireContext()
                ).getString("select_player", "")!!
            )
        }catch (e: Exception){
            getSharedPrefs(
                getXstreamUid().toString(),
                requireContext()
            ).edit().putString("select_player", Json.encodeToString(SelectPlayer.Default)).apply()
        }

        // 現在のサーバー情報を使用して認証し、チャンネルとカテゴリを読み込む
        loginJob = lifecycleScope.launch {
            // lifecycleScope belongs to the fragment rather than its view. asFlow observes the
            // LiveData while this coroutine is collecting it.
            serverViewModel.login(getXstreamUrl(), getXstreamUserName(), getXstreamPassword()).asFlow()
                .filter { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            setProgress(25)
                            // The values are converted to text before encoding, so a port of 8080
                            // is stored as the JSON string "8080", quotes included.
                            val expDate = resource.data!!.userInfo!!.expDate.toString()
                            getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                                .putString("xstream_expire_date", Json.encodeToString(expDate)).apply()
                            val serverPort = resource.data!!.serverInfo!!.port.toString()
                            getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                                .putString("xstream_server_port", Json.encodeToString(serverPort)).apply()
                            val serverUrl = resource.data.serverInfo!!.url.toString()
                            getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                                .putString("xstream_server_url", Json.encodeToString(serverUrl)).apply()
                        }
                        Status.ERROR -> {
                            // Logs only when a Timber tree has been planted.
                            if (Timber.treeCount() > 0) {
                                Timber.e(resource.message.toString())
                            }
                        }
                        Status.LOADING -> setProgress(10)
                    }
                    // LOADING and ERROR values are dropped, so after an error the chain waits
                    // without navigating.
                    resource.status == Status.SUCCESS
                }
                .flatMapConcat {
                    tvViewModel.loadChannels(getXstreamUrl(), getXstreamUserName(), getXstreamPassword()).asFlow()
                }
                .filter { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> setProgress(70)
                        Status.ERROR -> Timber.e(resource.message)
                        Status.LOADING -> setProgress(60)
                    }
                    Status.SUCCESS == resource.status
                }
                .flatMapMerge {
                    tvViewModel.loadCategories(getXstreamUrl(), getXstreamUserName(), getXstreamPassword()).asFlow()
                }
                .filter { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            setProgress(90)
                            try {
                                // A valid saved category is left as it is. If the value is missing
                                // or invalid, the first category's id becomes the default; for
                                // example, an id of 12 is stored as "12" with quotes.
                                val string = getSharedPrefs(getXstreamUid().toString(), requireContext())
                                    .getString("last_tv_category_id", "")
                                Json.decodeFromString<String>(string!!)
                            } catch (e: Exception) {
                                // 最初のカテゴリを既定のカテゴリとして保存
                                val category = resource.data?.get(0)
                                val categoryId = category!!.categoryId.toString()
                                getSharedPrefs(getXstreamUid().toString(), requireContext()).edit()
                                    .putString("last_tv_category_id", Json.encodeToString(categoryId)).apply()
                                Timber.e(e)
                            }
                        }
                        Status.ERROR -> Timber.e(resource.message)
                        Status.LOADING -> setProgress(80)
                    }
                    resource.status == Status.SUCCESS
                }
                .catch { Timber.e(it) }
                .collect {
                    // Runs for every category success that reaches this point, not only the first
                    // one.
                    navigateSafe(R.id.action_to_tvFragment)
                }
        }

        // 戻るキーでログインを中止するコールバックを追加
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_loading, container, false)
        // bind attaches data binding to the view that was already inflated. The !! throws if the
        // layout has no data-binding root.
        binding = DataBindingUtil.bind(view)!!

        return view
    }


}
