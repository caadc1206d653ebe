/*
 * Opens the episode list for the selected season. It first reads that season's stored positions
 * from the DAO in the caller's coroutine, then builds a new EpisodeAdapter and shows the list on
 * the main dispatcher.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvetia.xstreamredline.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.adapter.EpisodeAdapter

class SeriesDetailSeasonSelectCoroutine(private val listener: EpisodeButtonListener) {
    suspend fun run() {
        val fragment = listener.fragment
        // An empty title means no season was picked yet, so it falls back to the name at
        // seasonListSelection.
        if (fragment.seasonTitle == "") fragment.seasonTitle = fragment.seasonNames[fragment.seasonListSelection]
        // The query runs in the caller's context, so run must be called from a coroutine that may
        // do database work.
        fragment.seriesPositionList = fragment.positionViewModel.seriesPositionRepository.seriesPositionDao.getBySeason(fragment.seasonTitle.split("Season ")[1].toInt(), listener.series.seriesId)
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (Timber.treeCount() > 0) {
                Timber.d("abc " + fragment.seasonTitle.split("Season ")[1].toInt() + " -- --" + fragment.seasonListSelection + " -- ")
            }
            // Nothing is added when seasonEpisodes has no entry for that season name.
            fragment.seasonEpisodes[fragment.seasonNames[fragment.seasonListSelection]]?.let {
                fragment.items.addAll(it)
            }
            // A new adapter is built on each run from items and the freshly loaded positions.
            fragment.adapterEpisode = EpisodeAdapter(fragment.requireContext(), fragment.items, fragment.seriesPositionList)
            fragment.adapterEpisode.notifyDataSetChanged()
            fragment.binding.episodeButton.background = fragment.requireContext().getDrawable(R.drawable.button_press)
            fragment.binding.episodeListlayout.root.visibility = View.VISIBLE
            fragment.binding.episodeListlayout.episodeListView.adapter = fragment.adapterEpisode
            fragment.binding.episodeListlayout.episodeListView.requestFocus()
            // Focus goes to the list first so that the restored savedPosition row is the one
            // selected.
            fragment.binding.episodeListlayout.episodeListView.setSelection(fragment.savedPosition)
        }
    }
}
