/*
 * Routes Back presses by the current navigation destination, closing the side panels of the TV,
 * VOD and series-detail screens before falling back to default navigation or an exit dialog.
 * onCreate sets analytics user ids, builds a custom download snackbar, asks for storage write
 * permission, observes update results and starts a delayed check for installed packages. Key
 * presses are rebroadcast on the default EventBus for any subscriber. Permission results are
 * forwarded to EasyPermissions, which calls the method marked with request code 101 again once its
 * permission is granted.
 */
package com.melvetia.xstreamredline

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.di2.Hilt_MainActivity
import app.di2.UpdateStateObserver
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesDetailFragment
import com.melvetia.xstreamredline.ui.tv.TvFragment
import com.melvetia.xstreamredline.ui.update.UpdateViewModel
import com.melvetia.xstreamredline.ui.vod.VodFragment
import app.databinding.SnackbarDownloadAppBinding
import dialog.ExitDialogFragment
import download.DownloadSnackbar
import event.KeyEventMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import app.binding.view.XstreamHelpersKt.getSharedPrefs
import app.binding.view.getXstreamUid
import java.util.UUID

class MainActivity : Hilt_MainActivity() {


    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadSnackbar: DownloadSnackbar
    /**
     * A fresh UUID is made for each activity instance, so a recreated activity reports a different
     * user id to analytics and Crashlytics.
     */
    private val installId = UUID.randomUUID().toString()
    private val updateViewModel: UpdateViewModel by viewModels()

    /**
     * Request code 101 links this method to the request below; when EasyPermissions calls it again
     * after the grant, hasPermissions is true and nothing more is requested.
     */
    @AfterPermissionGranted(101)
    private fun writePermission() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "App need your permission", 101, *perms)
        }
    }
    /**
     * Each branch works on its fragment class's static fragment reference, so it assumes that
     * reference points to the fragment now shown.
     */
    override fun onBackPressed() {
        val host =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // A null current destination matches no id and falls through to the default back handling.
        when (host.findNavController().currentDestination?.id) {
            R.id.tvFragment -> {
                // The TV screen steps back one layer per press: an open category list closes along
                // with the menu; otherwise an open channel list slides out; otherwise, with only
                // the menu showing, both lists reopen; in any other state the exit dialog opens.
                if (TvFragment.fragment.binding.tvCategoryList.visibility == View.VISIBLE) {
                    TvFragment.fragment.binding.tvChannelList.requestFocus()
                    TvFragment.fragment.binding.tvCategoryList.visibility = View.GONE
                    TvFragment.fragment.binding.tvMainMenu.visibility = View.GONE
                } else if (TvFragment.fragment.binding.tvChannelList.visibility == View.VISIBLE) {
                    val animation: Animation =
                        AnimationUtils.loadAnimation(this, R.anim.push_right_out)
                    TvFragment.fragment.binding.tvChannelList.visibility = View.GONE
                    TvFragment.fragment.binding.tvChannelList.startAnimation(animation)
                    try {
                        // Preference values are stored JSON-encoded, so a saved string must be
                        // quoted, e.g. "\"12\"" decodes to 12. A missing key yields "", which is
                        // invalid JSON and throws; the catch below logs it and skips the restore.
                        val channelCategoryId: String = Json { ignoreUnknownKeys = true }.decodeFromString(
                            getSharedPrefs(TvFragment.fragment.getXstreamUid().toString(),
                                TvFragment.fragment.requireContext()
                            )
                                .getString("last_tv_category_id", "")!!
                        )
                        val lastCategoryId: String = Json { ignoreUnknownKeys = true }.decodeFromString(
                            getSharedPrefs(TvFragment.fragment.getXstreamUid().toString(),
                                TvFragment.fragment.requireContext()
                            )
                                .getString("change_tv_category_id", "")!!
                        )
                        // Reopen the category of the playing channel if another one is shown
                        if (channelCategoryId != lastCategoryId){
                            // The same index serves as both list position and row id in the
                            // simulated click, so the category list reacts as if the user had
                            // tapped that category.
                            val pos = TvFragment.fragment.findCategoryIndex(channelCategoryId, TvFragment.fragment.categoryAdapter.items)
                            TvFragment.fragment.binding.tvCategoryList.performItemClick(
                                TvFragment.fragment.categoryAdapter.getView(pos, null, null),
                                pos,
                                pos.toLong())
                            val position: Int = Json { ignoreUnknownKeys = true }.decodeFromString(
                                getSharedPrefs(TvFragment.fragment.getXstreamUid().toString(),
                                    TvFragment.fragment.requireContext()
                                )
                                    .getString("last_channel_position", "")!!
                            )
                            // After the playing channel's category is reloaded, the saved position
                            // is re-selected so the same channel stays highlighted.
                            TvFragment.fragment.tvChannelAdapter.selectedPosition = position
                            TvFragment.fragment.tvChannelAdapter.notifyDataSetChanged()
                            TvFragment.fragment.tvChannelAdapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                } else if (TvFragment.fragment.binding.tvChannelList.visibility == View.GONE
                    && TvFragment.fragment.binding.tvMainMenu.visibility == View.VISIBLE
                    && TvFragment.fragment.binding.tvCategoryList.visibility == View.GONE
                ) {
                    // Both lists come back together, with focus on categories so the next
                    // navigation starts there.
                    TvFragment.fragment.binding.tvChannelList.visibility = View.VISIBLE
                    TvFragment.fragment.binding.tvCategoryList.visibility = View.VISIBLE
                    TvFragment.fragment.binding.tvCategoryList.requestFocus()
                } else {
                    ExitDialogFragment().show(supportFragmentManager, "exit")
                }
            }
            R.id.vodFragment -> {
                // Hiding the category list frees width, so the grid gains one column, e.g. 4
                // becomes 5. Only a press made while the list is visible adds a column; otherwise
                // the press navigates back.
                if (VodFragment.fragment.binding.movieCategoryList.visibility == View.VISIBLE) {
                    VodFragment.fragment.binding.movieCategoryList.visibility = View.GONE
                    VodFragment.fragment.binding.vodGridView.numColumns =
                        VodFragment.fragment.binding.vodGridView.numColumns + 1
                } else {
                    super.onBackPressed()
                }

            }
            R.id.seriesDetailFragment -> {
                // With either the season or the episode panel open, one press closes both, and
                // only a press with neither open leaves the screen.
                if (SeriesDetailFragment.fragment.binding.seasonListLayout.root.visibility == View.VISIBLE ||
                    SeriesDetailFragment.fragment.binding.episodeListlayout.root.visibility == View.VISIBLE
                ) {
                    SeriesDetailFragment.fragment.binding.seasonListLayout.root.visibility = View.GONE
                    SeriesDetailFragment.fragment.binding.episodeListlayout.root.visibility = View.GONE
                } else {
                    super.onBackPressed()
                }
            }
            // The login screen never navigates back; Back always offers to exit.
            R.id.loginFragment -> {
                ExitDialogFragment().show(supportFragmentManager, "exit")
            }
            else -> super.onBackPressed()


        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Analytics setup failures are only logged so they cannot stop startup.
        try {
            val inst = Firebase.analytics
            inst.setUserId(installId)
            FirebaseCrashlytics.getInstance().setUserId(installId)
        } catch (e: Exception) {
            Timber.e(e)
        }

        // The content root is the snackbar's anchor, so the snackbar shows over every fragment.
        val rootView: View = findViewById<View>(android.R.id.content)!!
        val snackView = View.inflate(rootView.context, R.layout.snackbar_download_app, null)
        val binding = SnackbarDownloadAppBinding.bind(snackView)
        // Replace the default snackbar content with the download layout
        val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)
        (snackbar.view as ViewGroup).removeAllViews()
        (snackbar.view as ViewGroup).addView(binding.root)
        // Zero padding, no elevation and a transparent background leave the custom layout to draw
        // all of the snackbar's look.
        snackbar.view.setPadding(0, 0, 0, 0)
        snackbar.view.elevation = 0f
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(rootView.context, android.R.color.transparent)
        )
        // The snackbar is LENGTH_INDEFINITE, so whatever uses it must dismiss it itself.
        downloadSnackbar = DownloadSnackbar(snackbar, binding)

        writePermission()


        // The observer is bound to this activity's lifecycle, so update results are delivered only
        // while it is at least started.
        updateViewModel.updateResult.observe(this@MainActivity, UpdateStateObserver(this@MainActivity))

        // Launched in lifecycleScope, so destroying the activity during the wait cancels the
        // check.
        lifecycleScope.launch {
            checkSoftware()
        }
    }

    // Fails after a delay unless one of the known launchers or companion apps is installed
    suspend fun checkSoftware() {
        // The package list is read once before the wait; apps installed or removed during the
        // delay are not seen.
        val pm = packageManager
        val installedApps = pm.getInstalledApplications(0)
        val apkLeanback =
            installedApps.find { it.packageName == "com.rednetapp.leanbacklauncher" }
        val apkRed = installedApps.find { it.packageName == "com.exampla.redlauncher" }
        val apkRed1 = installedApps.find { it.packageName == "com.example.redlaucher" }
        val apkSub = installedApps.find {
            it.packageName == "cn.zeasn.launcher.vstoresubclient.toptech"
        }
        val apkDetect = installedApps.find { it.packageName == "com.melvetia.premiumui" }
        // Each flag is true when its package is missing.
        val check0 = apkLeanback == null
        val check1 = apkRed == null
        val check2 = apkRed1 == null
        val check3 = apkSub == null
        val check4 = apkDetect == null
        // 240000 ms is four minutes; the result is acted on only after this wait.
        delay(240000L)
        // The exception is thrown only when all five packages are missing; any one installed
        // package lets the check finish normally.
        if (check0 && check1 && check2 && check3 && check4) {
            throw Exception("There is a thief!")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The event is posted before default handling, and the return value still comes from
        // super, so posting does not mark the key as consumed.
        EventBus.getDefault().post(KeyEventMessage(keyCode, event))
        return super.onKeyDown(keyCode, event)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Forwarding to EasyPermissions is what triggers the method marked with request code 101
        // after a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /* Forward results to EasyPermissions */
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
