/*
 * Handles a tap on an episode row. It records the choice on the shared SeriesDetailFragment and
 * hides the list, then writes the episode into the series history and loads or creates its stored
 * playback position in two lifecycleScope coroutines. Finally it fills the fragment's extras with
 * the episode index, the list and the season data.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.model.SeriesPosition
import app.binding.view.XstreamHelpersKt.getXstreamUid
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Item
import com.melvetia.xstreamredline.api.model.series.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class SeriesDetailEpisodeClickListener(private val fragment: SeriesDetailFragment, private val series: Series) : AdapterView.OnItemClickListener { // Handle item selection
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        fragment.episodePicked = true
        // position is zero-based and every later use adds one, so tapping the third row stores
        // episode "3".
        fragment.selectedEpisodeIndex = position
        fragment.binding.episodeListlayout.root.visibility = View.GONE
        fragment.binding.episodeButton.background = fragment.requireContext().getDrawable(R.drawable.selector_button)
        // The history is updated in its own coroutine, so the UI changes below do not wait for it.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.seriesHistory.episodeNumber = (fragment.selectedEpisodeIndex + 1).toString()
            fragment.seriesHistory.seasonNumber = fragment.seasonTitle
            (fragment.historyViewModel.value as SeriesHistoryViewModel).updateSeriesHistory(fragment.seriesHistory)
        }
        // Cancelling the earlier lookup stops an older collection from overwriting seriesPosition
        // after a quicker second tap.
        fragment.positionJob?.cancel()
        fragment.positionJob = fragment.lifecycleScope.launch {
            if (Timber.treeCount() > 0) {
                Timber.d("abc:: "
                        + fragment.seasonTitle.split("Season ")[1].toInt() + " -- " + fragment.selectedEpisodeIndex)
            }
            // seasonTitle must read like "Season 2": splitting on "Season " and parsing the rest
            // gives 2, and any other title makes the split or toInt throw.
            fragment.positionViewModel.getSeriesPosition(getXstreamUid(fragment), series.seriesId, fragment.seasonTitle.split("Season ")[1].toInt(), fragment.selectedEpisodeIndex + 1)
                    .asFlow()
                    .catch { Timber.e(it) }
                    .collect {
                        if (it != null) {
                            // The stored position is reused as it is.
                            fragment.seriesPosition = it
                        } else {
                            // No stored position for this episode yet: create one
                            fragment.seriesPosition = SeriesPosition(null, getXstreamUid(fragment), series.seriesId,
                                    fragment.seasonTitle.split("Season ")[1].toInt(), fragment.selectedEpisodeIndex + 1, 0, 0)
                            fragment.positionViewModel.insertSeriesPosition(fragment.seriesPosition)
                        }
                    }
        }
        fragment.binding.playButton.requestFocus()
        fragment.extras.putInt("episodePosition", fragment.selectedEpisodeIndex)
        // The cast needs episodeItems to be an ArrayList at runtime, or it throws
        // ClassCastException.
        fragment.extras.putParcelableArrayList("episodeItem", fragment.episodeItems as ArrayList<Item>)
        fragment.extras.putParcelable("seasons", fragment.seriesDetail)
    }
}
