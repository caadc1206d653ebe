/*
 * Shows a remote-driven live TV screen: a main menu, a category list, a channel list and a video
 * surface, played by one of three players picked from a stored preference. onCreateView binds the
 * layout and registers for EventBus key messages. onViewCreated wires the list listeners, loads
 * categories and channels through the nav-graph-scoped TvViewModel, builds the chosen player and
 * starts an 8-second replay of the last channel. Clicks and key events move through the lists,
 * play a channel's stream URL and save positions and category ids as JSON strings in a per-account
 * preferences store. The player is released, and the replay disposed, in onDestroyView.
 */
package com.melvetia.xstreamredline.ui.tv

import app.adapter.ItemListAdapter
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import tv.TvAnimations
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.category.Category
import com.melvetia.xstreamredline.api.model.tv.Channel
import app.media.CustomExoPlayer
import com.melvetia.xstreamredline.player.SelectPlayer
import com.melvetia.xstreamredline.ui.GeneralViewModel
import app.databinding.FragmentTvBinding
import event.KeyEventMessage
import app.binding.view.XstreamHelpersKt.getXstreamPassword
import app.binding.view.XstreamHelpersKt.getAdultPin
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.XstreamHelpersKt.getXstreamUid
import app.binding.view.XstreamHelpersKt.getXstreamServerUrl
import app.binding.view.XstreamHelpersKt.getXstreamServerPort
import app.binding.view.XstreamHelpersKt.getXstreamUrl
import app.binding.view.XstreamHelpersKt.getXstreamUserName
import app.binding.view.ViewUtils.hide
import app.binding.view.XstreamHelpersKt.isTvFavMode
import app.binding.view.PrefsWriter.putString
import app.binding.view.XstreamHelpersKt.makeToast
import app.binding.view.XstreamHelpersKt.showPinDialog
import app.binding.view.ViewUtils.show
import helpers.selectListPosition
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.menu.MainMenuAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.videolan.libvlc.LibVLC
import app.player.MediaPlayerUtils
import app.player.PlayerSurfaceCallback
import resource.Resource
import stream.buildStreamUrl
import timber.log.Timber
import app.tv.CategoriesObserver
import app.tv.ChannelsObserver
import tvfragment.MainMenuFocusListener
import app.tv.MainMenuItemClickListener
import tvfragment.MainMenuObserver
import tvfragment.MainMenuSelectedListener
import tvfragment.Hilt_TvFragment
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Every read and write below goes to the store named after the account id from getXstreamUid, so
 * each account keeps its own positions and ids; requireContext makes this throw when the fragment
 * is detached.
 */
private fun Fragment.preferences(): SharedPreferences =
    getSharedPrefs(getXstreamUid(this).toString(), requireContext())

// Preference values are stored as JSON strings.
private inline fun <reified T> Fragment.readPreference(key: String): T {
    // A missing key returns the "" default; callers that may run before a key exists wrap the read
    // in try/catch, and the channel click relies on that catch to seed change_tv_category_id.
    val string = preferences().getString(key, "")
    // A new Json instance is built on every call with ignoreUnknownKeys, so a stored object with
    // extra fields still decodes into T; a value that does not decode throws to the caller.
    return Json { ignoreUnknownKeys = true }.decodeFromString(string!!)
}

/**
 * encodeDefaults also writes default-valued properties; for plain values the output is JSON text,
 * for example 3 becomes 3, false becomes false and the String 12 becomes "12" with quotes, which
 * is why ids are read back with readPreference<String>.
 */
private inline fun <reified T> encodePreference(value: T): String =
    Json { encodeDefaults = true }.encodeToString(value)

/**
 * The fields hold list positions and focus flags that the listeners write and that onKeyEvent and
 * moveChannel read, so a key press acts on the last highlighted or focused list.
 */
class TvFragment : Hilt_TvFragment() {

    private val generalViewModel: GeneralViewModel by viewModels()
    // Scoped to the nav graph, this view model outlives the fragment while the graph stays on the
    // back stack, so loaded channels survive leaving and returning; generalViewModel lives only as
    // long as this fragment.
    val tvViewModel: TvViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    lateinit var binding: FragmentTvBinding
    lateinit var animations: TvAnimations

    lateinit var mainMenuAdapter: MainMenuAdapter
    lateinit var categoryAdapter: ItemListAdapter<Category>

    // Replaced on every categoryChannels emission; key handling and moveChannel always read count
    // and items from the current adapter, so positions refer to the filtered list of the category
    // last shown.
    lateinit var tvChannelAdapter: ItemListAdapter<Channel>
    // Only the fields for the chosenPlayer branch are assigned in onViewCreated; every use sits
    // inside a when on chosenPlayer so the others are never read.
    private lateinit var player: MediaPlayer
    private lateinit var playerExo: SimpleExoPlayer
    private lateinit var customExoPlayer: CustomExoPlayer
    private lateinit var libVLC: LibVLC
    private lateinit var vlcPlayer: org.videolan.libvlc.MediaPlayer
    // Holds the LibVLC instance with its player so releasePlayer can free the player before the
    // library it was created from.
    private lateinit var customVlcPlayer: Pair<LibVLC, org.videolan.libvlc.MediaPlayer>
    lateinit var category: Category
    // Set from category after each channel click; onKeyEvent compares it with category to restore
    // the category of the playing channel when the list is reopened.
    private lateinit var lastCategory: Category
    // True between onStop and onStart; the 8-second replay checks it so nothing is reopened while
    // the screen is stopped.
    var stopped = false
    // The channel whose stream the replay keeps reopening; it stays unset until the first channel
    // click.
    lateinit var lastChannel: Channel

    private lateinit var chosenPlayer: SelectPlayer

    // Holds the pending debounce timer of moveChannel; it is assigned in onViewCreated so the
    // first moveChannel call has something to cancel.
    private lateinit var channelPlayTimer: CountDownTimer
    // The 8-second restart of the last channel, made with the view and disposed with it.
    private var channelRestarts: Disposable? = null

    // -1 means nothing played or selected yet; channelPosition is the row that was last clicked or
    // zapped to, selectedChannelIndex the row highlighted by the selection listener.
    var channelPosition = -1
    var selectedChannelIndex = -1
    var categoryPosition = -1
    var mainMenuPosition = -1

    // Written by the focus listeners; onKeyEvent uses them to decide which list wraps around on UP
    // or DOWN.
    var categoryFocused = false
    var channelFocused = false
    var mainMenuFocused = false
    // Points to the timer that hides the info bar; showInfoBar replaces it and hideInfoBar cancels
    // it.
    lateinit var infoBarTimer: CountDownTimer

    // Filters the already loaded full channel list by category id and shows the result; when no
    // channels are loaded yet, only the header and the loading state change.
    fun selectCategory(newCategory: Category, position: Int) {
        if (Timber.treeCount() > 0) Timber.d("ppp $newCategory")

        binding.setCategory(newCategory)
        // postValue delivers the loading state on a later main-thread pass, so the channels
        // observer sees loading even though this runs on the main thread.
        tvViewModel.channels.postValue(Resource.loading(null))
        val allChannels = tvViewModel.allChannels.value?.data
        if (!allChannels.isNullOrEmpty()) {
            val categoryId = newCategory.categoryId.toString()
            // The match is case-sensitive (ignoreCase false), unlike findCategoryIndex below.
            tvViewModel.categoryChannels.value =
                tvViewModel.allChannels.value?.data?.filter { it.categoryId.equals(categoryId, false) }
            // Each emission rebuilds the channel adapter from scratch, so any selection highlight
            // on the channel list is reset to the adapter's defaults.
            tvViewModel.categoryChannels.observe(
                viewLifecycleOwner,
                Observer { channels ->
                    tvChannelAdapter = ItemListAdapter(requireContext(), channels, 0)
                    binding.tvChannelList.adapter = tvChannelAdapter
                    categoryAdapter.selectedPosition = position
                    categoryAdapter.notifyDataSetChanged()
                    // A category without an id throws here inside the observer.
                    val selectedCategoryId = newCategory.categoryId!!
                    // change_tv_category_id is the pending category; the channel click copies it
                    // to last_tv_category_id once playback of a channel in it has started.
                    putString(
                        preferences(),
                        "change_tv_category_id",
                        encodePreference(selectedCategoryId)
                    )
                }
            )
        }
    }

    companion object {
        // Define a static field to store the Fragment instance
        lateinit var fragment: TvFragment
    }

    private val channelItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Read by the UP and DOWN handlers to detect the first and last rows of the
                // channel list.
                selectedChannelIndex = position
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                if (Timber.treeCount() > 0) Timber.d("unused")
            }
        }

    private val categorySelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Only the highlighted position is tracked here; switching category happens on
                // click, and this value is saved as last_tv_category_position when a channel is
                // clicked.
                categoryPosition = position
                if (Timber.treeCount() > 0) Timber.d("unused")
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                if (Timber.treeCount() > 0) Timber.d("unused")
            }
        }

    // Disposing the replay stops ticks that would otherwise call into the just-released player.
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        channelRestarts?.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means no key messages arrive while stopped; onStart registers again.
        EventBus.getDefault().unregister(this)
        // Playback stops with the screen and the 8-second restart holds off; after onStart the
        // restart plays the last channel again. The player itself is released with the view.
        stopped = true
        // Each branch stops only the player built for the stored choice; the player object itself
        // is kept for reuse after onStart.
        when (chosenPlayer) {
            // reset returns the Android MediaPlayer to its idle state, so a later openNativeSource
            // can set a new data source.
            SelectPlayer.Default -> player.reset()
            SelectPlayer.Exo -> customExoPlayer.exoPlayer.stop()
            SelectPlayer.Vlc -> vlcPlayer.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        stopped = false
        // onCreateView has already registered this instance, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        generalViewModel.items.observe(viewLifecycleOwner, MainMenuObserver(this))
        binding.tvMainMenu.setOnItemClickListener(MainMenuItemClickListener(this))
        binding.tvMainMenu.setOnFocusChangeListener(MainMenuFocusListener(this))
        binding.tvMainMenu.setOnItemSelectedListener(MainMenuSelectedListener(this))

        binding.tvCategoryList.setOnItemSelectedListener(this.categorySelectedListener)
        binding.tvCategoryList.onFocusChangeListener = this.categoryFocusListener
        binding.tvCategoryList.onItemClickListener = this.categoryItemClickListener
        // Every view creation writes tv_fav_mode as false, so the screen opens outside favourites
        // mode; moveChannel reads this flag through isTvFavMode.
        val favModePreferences = preferences()
        val favMode = encodePreference(false)
        val favModeEditor = favModePreferences.edit()
        favModeEditor.putString("tv_fav_mode", favMode)
        favModeEditor.apply()
        // The category list comes from the view model using the stored server URL and credentials;
        // CategoriesObserver handles each result.
        tvViewModel.getCategories(getXstreamUrl(this), getXstreamUserName(this), getXstreamPassword(this))
            .observe(viewLifecycleOwner, CategoriesObserver(this))

        binding.tvChannelList.setOnItemClickListener(channelItemClickListener)
        binding.tvChannelList.setOnItemSelectedListener(channelItemSelectedListener)
        binding.tvChannelList.onFocusChangeListener = channelFocusListener

        val url = getXstreamUrl(this)
        val username = getXstreamUserName(this)
        val password = getXstreamPassword(this)
        // The stored id of the category last played in is passed to loadChannels.
        val lastCategoryId = readPreference<String>("last_tv_category_id")
        tvViewModel.channels.value = Resource.loading(null)
        if (tvViewModel.channels.value?.data == null) {
            // Launched in viewModelScope, so the load keeps running past this view's destruction,
            // in line with the view model's nav-graph scope.
            tvViewModel.viewModelScope.launch {
                tvViewModel.loadChannels(url, username, password, lastCategoryId)
            }
        }
        tvViewModel.channels.observe(viewLifecycleOwner, ChannelsObserver(this))
        // The bar starts hidden (showInfoBar cancels a timer only when it is shown).
        hide(binding.includeInfobar.infoBar)
        showInfoBar()
        // Dispatching to Main posts the selection after onViewCreated returns; channelPosition is
        // a fragment field, so it keeps its value when the view is rebuilt.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvChannelList.setSelection(channelPosition)
        }
        // The player choice is decoded from its stored JSON form; each branch shows only its own
        // video view and sets the other two to GONE.
        chosenPlayer = readPreference<SelectPlayer>("select_player")
        when (chosenPlayer) {
            SelectPlayer.Default -> {
                player = MediaPlayer()
                player.setOnErrorListener(MediaPlayerUtils.ErrorListener.instance)
                player.setOnInfoListener(MediaPlayerUtils.InfoListener.instance)
                player.setOnCompletionListener(MediaPlayerUtils.CompletionListener.instance)
                player.setOnPreparedListener(MediaPlayerUtils.PreparedListener.instance)
                // PlayerSurfaceCallback gets the MediaPlayer, so the video is drawn on
                // channelVideoView's surface.
                binding.channelVideoView.holder.addCallback(PlayerSurfaceCallback(player))
                binding.channelVideoView.visibility = View.VISIBLE
                binding.channelPlayerExo.visibility = View.GONE
                binding.vlcPlayer.visibility = View.GONE
            }

            SelectPlayer.Exo -> {
                // The ExoPlayer is attached to the layout's player view and wrapped in
                // CustomExoPlayer, which onStop and releasePlayer use through its exoPlayer
                // property.
                playerExo = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(DefaultTrackSelector(requireContext())).build()
                binding.channelPlayerExo?.player = playerExo
                customExoPlayer = CustomExoPlayer(playerExo)
                binding.channelVideoView.visibility = View.GONE
                binding.channelPlayerExo.visibility = View.VISIBLE
                binding.vlcPlayer.visibility = View.GONE
            }

            SelectPlayer.Vlc -> {
                val options = ArrayList<String>()

                options.add("--no-drop-late-frames")
                options.add("--no-skip-frames")
                options.add("--rtsp-tcp")
                options.add("--autoscale")
                options.add("-vvv")
                // The options apply to this LibVLC instance and so to every media played through
                // vlcPlayer.
                libVLC = LibVLC(requireContext(), options)
                libVLC.setUserAgent("Xstream Application", "Xstream Android App")
                vlcPlayer =
                    org.videolan.libvlc.MediaPlayer(libVLC)
                // Video is drawn into the layout's vlcPlayer view.
                vlcPlayer.attachViews(binding.vlcPlayer, null, false, false)
                customVlcPlayer = Pair(libVLC, vlcPlayer)
                binding.channelVideoView.visibility = View.GONE
                binding.channelPlayerExo.visibility = View.GONE
                binding.vlcPlayer.visibility = View.VISIBLE
            }
        }
        // Restarts the last played channel every 8 seconds.
        channelRestarts = Observable.interval(8, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Nothing to restart until a channel has been played.
                    if (!::lastChannel.isInitialized) return@subscribe
                    // Each tick rebuilds the URL from the current stored server, port and
                    // credentials plus lastChannel. Observable.interval first emits 8 s after
                    // subscription, so ticks come at 8, 16, 24 s from view creation, not from the
                    // channel click.
                    when (chosenPlayer) {
                        SelectPlayer.Default -> {
                            if (!stopped) MediaPlayerUtils.openNativeSource(
                                requireContext(),
                                player,
                                buildStreamUrl(
                                    getXstreamServerUrl(this),
                                    getXstreamServerPort(this),
                                    getXstreamUserName(this),
                                    getXstreamPassword(this),
                                    lastChannel,
                                ),
                            )
                        }

                        SelectPlayer.Exo -> if (!stopped) MediaPlayerUtils.setupExoSource(
                            requireContext(),
                            playerExo,
                            customExoPlayer,
                            buildStreamUrl(
                                getXstreamServerUrl(this),
                                getXstreamServerPort(this),
                                getXstreamUserName(this),
                                getXstreamPassword(this),
                                lastChannel,
                            ),
                        )

                        SelectPlayer.Vlc -> if (!stopped) MediaPlayerUtils.playVlcMedia(
                            libVLC,
                            vlcPlayer,
                            buildStreamUrl(
                                getXstreamServerUrl(this),
                                getXstreamServerPort(this),
                                getXstreamUserName(this),
                                getXstreamPassword(this),
                                lastChannel,
                            ),
                        )
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                },
            )
        // Started and cancelled at once, so the lateinit field holds a timer before moveChannel
        // calls cancel on it.
        channelPlayTimer =
            object : CountDownTimer(100, 50) {
                override fun onTick(millisUntilFinished: Long) {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }

                override fun onFinish() {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }
            }.start()
        channelPlayTimer.cancel()

        val countDownTimer: CountDownTimer =
            object : CountDownTimer(100, 50) {
                override fun onTick(millisUntilFinished: Long) {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }

                override fun onFinish() {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }
            }.start()
        countDownTimer.cancel()

        val shownInfoBarTimer = infoBarTimer
        infoBarTimer =
            object : CountDownTimer(100, 50) {
                override fun onTick(millisUntilFinished: Long) {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }

                override fun onFinish() {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }
            }.start()
        infoBarTimer.cancel()
        // showInfoBar above already started the bar's 5 s timer; it stays the one to cancel.
        infoBarTimer = shownInfoBarTimer
    }

    @Subscribe
    @SuppressLint("CheckResult")
    fun onKeyEvent(event: KeyEventMessage) {
        // repeatCount is 0 only on the initial press of a key; a held key repeats with higher
        // counts, so LEFT and ENTER act once per press, and a message without a KeyEvent counts as
        // a first press.
        val isFirstPress = (event.keyEvent?.repeatCount ?: 0) == 0
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                // With the channel list and the menu both hidden the video is full screen, and UP
                // zaps to the next channel (+1) while DOWN zaps to the previous one.
                if (binding.tvChannelList.visibility == View.GONE &&
                    binding.tvMainMenu.visibility == View.GONE
                ) {
                    moveChannel(1)
                    return
                }
                // Wrap-around on the focused list: with 20 channels and row 0 highlighted, UP
                // selects row 19.
                if (selectedChannelIndex == 0 && channelFocused) {
                    selectListPosition(lifecycleScope, binding.tvChannelList, tvChannelAdapter.count - 1)
                }
                if (categoryPosition == 0 && categoryFocused) {
                    selectListPosition(lifecycleScope, binding.tvCategoryList, categoryAdapter.count - 1)
                }
                if (mainMenuPosition == 0 && mainMenuFocused) {
                    selectListPosition(lifecycleScope, binding.tvMainMenu, mainMenuAdapter.count - 1)
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (binding.tvChannelList.visibility == View.GONE &&
                    binding.tvMainMenu.visibility == View.GONE
                ) {
                    moveChannel(-1)
                    return
                }
                // DOWN on the last row of the focused list selects row 0; for 20 channels, row 19
                // wraps to 0.
                if (categoryPosition == categoryAdapter.count - 1 && categoryFocused) {
                    selectListPosition(lifecycleScope, binding.tvCategoryList, 0)
                }
                if (selectedChannelIndex == tvChannelAdapter.count - 1 && channelFocused) {
                    selectListPosition(lifecycleScope, binding.tvChannelList, 0)
                }
                if (mainMenuPosition == mainMenuAdapter.count - 1 && mainMenuFocused) {
                    selectListPosition(lifecycleScope, binding.tvMainMenu, 0)
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isFirstPress && !mainMenuFocused) {
                    // With the channel list open, LEFT reveals the category list at the saved
                    // category position and the main menu; otherwise it opens the channel list.
                    if (binding.tvChannelList.visibility == View.VISIBLE) {
                        binding.tvCategoryList.setSelection(readPreference<Int>("last_tv_category_position"))
                        binding.tvCategoryList.visibility = View.VISIBLE
                        binding.tvMainMenu.visibility = View.VISIBLE
                        return
                    }
                    hideInfoBar()
                    try {
                        // Reopens the list on the category of the playing channel when another
                        // category was browsed since; category or lastCategory may still be unset,
                        // which the catch absorbs.
                        if (category != lastCategory) {
                            selectCategory(lastCategory, readPreference<Int>("last_tv_category_position"))
                        }
                    } catch (e: Exception) {
                        // No category has been chosen yet.
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.tvChannelList.setSelection(channelPosition)
                    }
                    binding.tvChannelList.visibility = View.VISIBLE
                    binding.tvChannelList.startAnimation(animations.showAnimation)
                    binding.tvChannelList.requestFocus()
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // RIGHT only leaves the main menu; from the other lists it does nothing here.
                if (mainMenuFocused) {
                    binding.tvCategoryList.requestFocus()
                    binding.tvCategoryList.visibility = View.VISIBLE
                    binding.tvChannelList.visibility = View.VISIBLE
                }
            }

            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                // Only a first press in full screen reopens the list, with the same steps as LEFT.
                if (isFirstPress && binding.tvChannelList.visibility == View.GONE) {
                    hideInfoBar()
                    try {
                        if (category != lastCategory) {
                            selectCategory(lastCategory, readPreference<Int>("last_tv_category_position"))
                        }
                    } catch (e: Exception) {
                        // No category has been chosen yet.
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.tvChannelList.setSelection(channelPosition)
                    }
                    binding.tvChannelList.visibility = View.VISIBLE
                    binding.tvChannelList.startAnimation(animations.showAnimation)
                    binding.tvChannelList.requestFocus()
                }
            }
        }
    }

    private val channelFocusListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            channelFocused = hasFocus
        }
    }

    private val categoryFocusListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            categoryFocused = hasFocus
        }
    }

    private val categoryItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
            category = categoryAdapter.items[position]
            val categoryName = category.categoryName!!

            // Categories whose name contains Adult, in any case, are gated behind the PIN dialog;
            // the others open at once.
            if (categoryName.contains("Adult", ignoreCase = true)) {
                val pincode = showPinDialog(this@TvFragment)
                pincode.binding.pinView.addTextChangedListener(
                    object : TextWatcher {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            if (Timber.treeCount() > 0) Timber.d("unused")
                        }

                        // A case-insensitive match with the stored PIN closes the dialog and opens
                        // the category; any other 4-character entry closes it with a wrong-PIN
                        // toast, and shorter input keeps waiting. With PIN 1234, typing 12 does
                        // nothing and 1235 closes with the toast.
                        override fun afterTextChanged(s: Editable?) {
                            val text = s.toString()
                            if (text.equals(getAdultPin(this@TvFragment), ignoreCase = true)) {
                                pincode.dialog.dismiss()
                                selectCategory(category, position)
                            } else if (text.length == 4 && !text.equals(
                                    getAdultPin(this@TvFragment), ignoreCase = true
                                )
                            ) {
                                pincode.dialog.dismiss()
                                makeToast(
                                    this@TvFragment,
                                    getString(R.string.wrong_pin),
                                )
                            }
                        }
                    },
                )
            } else {
                selectCategory(category, position)
            }
        }
    }

    private val channelItemClickListener: AdapterView.OnItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Reached both from a direct click and from moveChannel's performItemClick, so zapping
            // and clicking share one play path.
            val chosenChannel = tvChannelAdapter.items[position]
            tvChannelAdapter.selectedPosition = position
            tvChannelAdapter.notifyDataSetChanged()
            binding.setChannel(chosenChannel)
            binding.setChannelNumber(position + 1)
            // Saves the highlighted category row and the clicked channel row; LEFT, ENTER and
            // moveChannel read last_tv_category_position back.
            putString(
                preferences(),
                "last_tv_category_position",
                encodePreference(categoryPosition),
            )
            putString(
                preferences(),
                "last_channel_position",
                encodePreference(position),
            )
            lastChannel = tvChannelAdapter.items[position]
            // Makes sure change_tv_category_id holds a value: if reading it throws, the last
            // played category id is copied into it.
            try {
                readPreference<String>("change_tv_category_id")
            } catch (e: Exception) {
                val categoryId = readPreference<String>("last_tv_category_id")
                val editor = preferences().edit()
                editor.putString("change_tv_category_id", encodePreference(categoryId))
                editor.apply()
                if (Timber.treeCount() > 0) {
                    Timber.d("positionfragment ${readPreference<String>("change_tv_category_id")} -- ")
                }
            }
            // Clicking the channel already playing, with the list visible and no pending category
            // change, hides all three lists to go full screen instead of restarting the stream.
            if (position == channelPosition &&
                binding.tvChannelList.visibility == View.VISIBLE &&
                readPreference<String>("last_tv_category_id") == readPreference<String>("change_tv_category_id")
            ) {
                binding.tvMainMenu.visibility = View.GONE
                binding.tvCategoryList.visibility = View.GONE
                binding.tvChannelList.visibility = View.GONE
            } else {
                // Playback runs in a lifecycleScope coroutine; any failure is logged and the
                // pending category is then not promoted.
                lifecycleScope.launch {
                    try {
                        when (chosenPlayer) {
                            SelectPlayer.Default -> MediaPlayerUtils.openNativeSource(
                                requireContext(),
                                player,
                                buildStreamUrl(
                                    getXstreamServerUrl(this@TvFragment),
                                    getXstreamServerPort(this@TvFragment),
                                    getXstreamUserName(this@TvFragment),
                                    getXstreamPassword(this@TvFragment),
                                    tvChannelAdapter.getItem(position) as Channel,
                                ),
                            )

                            SelectPlayer.Exo -> MediaPlayerUtils.setupExoSource(
                                requireContext(),
                                playerExo,
                                customExoPlayer,
                                buildStreamUrl(
                                    getXstreamServerUrl(this@TvFragment),
                                    getXstreamServerPort(this@TvFragment),
                                    getXstreamUserName(this@TvFragment),
                                    getXstreamPassword(this@TvFragment),
                                    tvChannelAdapter.getItem(position) as Channel,
                                ),
                            )

                            SelectPlayer.Vlc -> MediaPlayerUtils.playVlcMedia(
                                libVLC,
                                vlcPlayer,
                                buildStreamUrl(
                                    getXstreamServerUrl(this@TvFragment),
                                    getXstreamServerPort(this@TvFragment),
                                    getXstreamUserName(this@TvFragment),
                                    getXstreamPassword(this@TvFragment),
                                    tvChannelAdapter.getItem(position) as Channel,
                                ),
                            )
                        }
                        // After playback starts, the pending id becomes last_tv_category_id, so a
                        // second click on the same row passes the full-screen check above.
                        val changeTvCategoryId = readPreference<String>("change_tv_category_id")
                        val editor = preferences().edit()
                        editor.putString("last_tv_category_id", encodePreference(changeTvCategoryId))
                        editor.apply()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            // Updated whether the channel was played or the lists were hidden, so zapping
            // continues from this row.
            channelPosition = position
            try {
                // category is lateinit and unset until a category click; the empty catch leaves
                // lastCategory as it was.
                lastCategory = category
            } catch (e: Exception) {
            }
        }
    }

    // The last match wins and 0 is returned when there is none; the comparison ignores case. For
    // ids 5, 7, 5 and a search for 5 the result is 2, and a search for 9 gives 0.
    fun findCategoryIndex(categoryId: String, categoryList: List<Category>): Int {
        var index = 0
        categoryList.forEachIndexed { i, item ->
            if (item.categoryId.equals(categoryId, ignoreCase = true)) {
                index = i
            }
        }
        return index
    }

    // Wraps both ways: with 10 channels, 9 + 1 becomes 0 and 0 - 1 becomes 9; the initial -1 plus
    // 1 gives row 0.
    fun moveChannel(i: Int) {
        channelPosition += i
        if (channelPosition >= tvChannelAdapter.count) {
            channelPosition = 0
        } else if (channelPosition < 0) {
            channelPosition = tvChannelAdapter.count - 1
        }
        try {
            binding.setChannel(
                tvChannelAdapter.getItem(channelPosition) as Channel,
            )
            binding.setChannelNumber(channelPosition + 1)
            // The header category comes from the favourites position or the normal position,
            // depending on tv_fav_mode.
            binding.setCategory(
                if (isTvFavMode(this))
                    categoryAdapter.getItem(
                        readPreference<Int>("last_fav_tv_category_position"),
                    ) as Category
                else categoryAdapter.getItem(
                    readPreference<Int>("last_tv_category_position"),
                ) as Category,
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
        showInfoBar()
        // Debounce: each call cancels the pending timer and starts a 150 ms one, so a burst of key
        // presses plays only the row reached when the presses pause for 150 ms.
        channelPlayTimer.cancel()
        channelPlayTimer =
            object : CountDownTimer(150, 50) {
                override fun onTick(millisUntilFinished: Long) {
                    if (Timber.treeCount() > 0) Timber.d("unused")
                }

                override fun onFinish() {
                    try {
                        binding.tvChannelList.setSelection(channelPosition)
                        selectedChannelIndex = channelPosition
                        val channelList = binding.tvChannelList
                        // performItemClick goes through channelItemClickListener, so the stream is
                        // opened and positions are saved exactly as for a click on the list.
                        channelList.performItemClick(
                            channelList.adapter.getView(channelPosition, null, null),
                            channelPosition,
                            channelPosition.toLong(),
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }.start()
    }

    fun hideInfoBar() {
        hide(binding.includeInfobar.infoBar)
        // Cancelling stops the pending timer's onTick from showing the bar again.
        infoBarTimer.cancel()
    }

    // Both branches start a 5 s timer whose onTick shows the bar every 100 ms and whose onFinish
    // hides it; when the bar is visible the previous timer is cancelled first, so a call at 3 s
    // moves the hide from 5 s to 8 s.
    fun showInfoBar() {
        if (binding.includeInfobar.infoBar.visibility == View.VISIBLE) {
            infoBarTimer.cancel()

            show(binding.includeInfobar.infoBar)

            infoBarTimer =
                object : CountDownTimer(5000, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        show(binding.includeInfobar.infoBar)
                    }

                    override fun onFinish() {
                        hide(binding.includeInfobar.infoBar)
                    }
                }.start()
        } else {
            // The bar appears on the timer's first onTick, which CountDownTimer delivers right
            // after start.
            infoBarTimer =
                object : CountDownTimer(5000, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        show(binding.includeInfobar.infoBar)
                    }

                    override fun onFinish() {
                        hide(binding.includeInfobar.infoBar)
                    }
                }.start()
        }
    }

    // Releases only the player built for chosenPlayer; for VLC the media player goes before the
    // LibVLC instance it came from.
    fun releasePlayer() {
        when (chosenPlayer) {
            SelectPlayer.Default -> player.release()
            SelectPlayer.Exo -> {
                customExoPlayer.exoPlayer.playWhenReady = false
                customExoPlayer.exoPlayer.release()
            }
            SelectPlayer.Vlc -> {
                customVlcPlayer.second.release()
                customVlcPlayer.first.release()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView =
            inflater.inflate(
                R.layout.fragment_tv,
                container,
                false
            )
        // The layout is inflated first and then bound, and the binding is non-null here because
        // fragment_tv is a data-binding layout.
        this.binding =
            DataBindingUtil.bind<FragmentTvBinding>(
                rootView,
            )!!
        // Registration happens here, once per view; onStop unregisters and onStart registers again
        // only when needed.
        EventBus.getDefault().register(this)

        binding.tvFragmentLayout.height
        // Every new view makes this instance the one reachable through the companion field.
        fragment = this

        return rootView
    }
}
