/*
 * Starts series playback from the detail screen's play button. On click it fills the fragment's
 * shared extras bundle with the chosen season's episodes, the saved position and the series
 * detail. It then either opens the VLC fullscreen player directly or, when a stored position is
 * positive, shows the watched dialog. That dialog's two buttons, handled by the nested listeners,
 * resume or restart playback. All state lives on the fragment; these listeners only read and
 * update it.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import android.view.View
import app.binding.view.navigateSafe
import app.binding.view.getXstreamUid
import app.binding.view.XstreamHelpersKt.showWatchedDialog
import app.model.SeriesPosition
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.series.Series
import common.WatchedDialog
import java.util.ArrayList

class PlayButtonListener(val fragment: SeriesDetailFragment, val series: Series) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        // With seasonNames null or empty, the click does nothing.
        if (fragment.seasonNames != null && fragment.seasonNames!!.isNotEmpty()) {
            // Once an episode is picked, the extras already built are reused as they are.
            if (!fragment.episodePicked) {
                // Looks up the episode list of the selected season by its name; a missing entry
                // leaves the previous episodeItems in place.
                fragment
                        .seasonEpisodes[fragment.seasonNames!![fragment.seasonListSelection]]
                        ?.let {
                            fragment.episodeItems = it
                        }
                fragment.extras.putInt("episodePosition", fragment.savedPosition)
                // Throws ClassCastException if episodeItems is a List that is not an ArrayList.
                fragment.extras.putParcelableArrayList("episodeItem", fragment.episodeItems as ArrayList<Item>)
                fragment.extras.putParcelable("seasons", fragment.seriesDetail)
            }
            // Until an episode is picked and its record loaded there is nothing to play.
            if (!fragment.positionLoaded) return
            // Throws if position is null. A positive value means progress is stored, so the user
            // picks how to continue before playback.
            if (fragment.seriesPosition.position!! > 0) {
                val watchedDialog = showWatchedDialog(fragment)
                // Both texts come from the fragment's formatTime, and totalTime is also asserted
                // non-null.
                watchedDialog.binding.positionText = fragment.formatTime(fragment.seriesPosition.position!!)
                watchedDialog.binding.totalTimeText =
                        fragment.formatTime(fragment.seriesPosition.totalTime!!)
                // Each nested listener gets this instance, to reach the fragment and the series,
                // and the dialog, so it can dismiss it.
                watchedDialog.binding.playFromStartBtn.setOnClickListener(PlayFromStartListener(this, watchedDialog))
                watchedDialog.binding.resumeBtn.setOnClickListener(ResumeListener(this, watchedDialog))
            } else {
                // With no stored progress, playback opens directly.
                fragment.extras.putParcelable("seriesPosition", fragment.seriesPosition)
                // Navigates with the same extras, so the player receives the episode list,
                // episodePosition and seasons put in above.
                fragment.navigateSafe(R.id.action_seriesDetailFragment_to_seriesVlcFullscreenFragment, fragment.extras)
            }
        }
    }

    class ResumeListener(
            private val playButtonListener: PlayButtonListener,
            private val watchedDialog: WatchedDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Passes the stored record unchanged, keeping its positive position for the player.
            playButtonListener.fragment.extras.putParcelable(
                    "seriesPosition",
                    playButtonListener.fragment.seriesPosition
            )
            // Dismissed before navigating, as in the restart path.
            watchedDialog.dialog.dismiss()
            playButtonListener.fragment
                    .navigateSafe(
                            R.id.action_seriesDetailFragment_to_seriesVlcFullscreenFragment,
                            playButtonListener.fragment.extras
                    )
        }
    }

    class PlayFromStartListener(
            private val playButtonListener: PlayButtonListener,
            private val watchedDialog: WatchedDialog
    ) : View.OnClickListener {
        /**
         * Builds a new record for the same series with both trailing values set to 0. Its episode
         * number is one past the zero-based selectedEpisodeIndex, so index 0 gives episode 1.
         */
        override fun onClick(v: View?) {
            // seasonTitle must contain "Season " followed only by digits. For example, "Show
            // Season 3" gives 3. Without that text the index throws, and trailing text makes toInt
            // throw.
            playButtonListener.fragment.seriesPosition =
                    SeriesPosition(
                            null,
                            playButtonListener.fragment.getXstreamUid(),
                            playButtonListener.series.seriesId,
                            playButtonListener.fragment.seasonTitle
                                    .split("Season ")[1]
                                    .toInt(),
                            playButtonListener.fragment.selectedEpisodeIndex + 1,
                            0,
                            0
                    )

            // The insert runs asynchronously, so navigation does not wait for it to be stored.
            playButtonListener.fragment.positionViewModel.insertSeriesPosition(
                    playButtonListener.fragment.seriesPosition
            )
            // The freshly built record replaces the stored one in the extras before navigation.
            playButtonListener.fragment.extras.putParcelable(
                    "seriesPosition",
                    playButtonListener.fragment.seriesPosition
            )
            // The dialog is dismissed before navigating so it does not stay attached to the
            // fragment being left.
            watchedDialog.dialog.dismiss()
            playButtonListener.fragment
                    .navigateSafe(
                            R.id.action_seriesDetailFragment_to_seriesVlcFullscreenFragment,
                            playButtonListener.fragment.extras
                    )
        }
    }
}
