package com.melvetia.xstreamredline.ui.series.seriesdetail

import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.lifecycle.lifecycleScope
import com.melvetia.xstreamredline.api.model.series.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeriesDetailSeasonClickListener(private val fragment: SeriesDetailFragment, private val series: Series) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Titles are "Season N"; the number after "Season " is parsed later, so "Season 3" gives
        // 3.
        fragment.seasonTitle = fragment.seasonNames[pos]
        fragment.seasonListSelection = pos
        // If the map has no entry for this title, episodeItems keeps its previous list.
        fragment.seasonEpisodes[fragment.seasonNames[pos]]?.let {
            fragment.episodeItems = it
        }
        // Positions come from the database (Room queries off the main thread);
        // the adapter refresh is posted
        // back to Main because views may only change on the UI thread.
        fragment.lifecycleScope.launch {
            // Load the stored playback positions of the selected season
            fragment.seriesPositionList = fragment.positionViewModel.seriesPositionRepository.seriesPositionDao.getBySeason(fragment.seasonTitle.split("Season ")[1].toInt(), series.seriesId)
            fragment.lifecycleScope.launch(Dispatchers.Main) { (fragment.binding.episodeListlayout.episodeListView.adapter as BaseAdapter?)?.notifyDataSetChanged() }
        }
    }
}
