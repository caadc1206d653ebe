/*
 * Toggles the episode list panel of a SeriesDetailFragment by working directly on the fragment's
 * shared fields. Each click clears items and closes an open season list. Then, if seasons exist,
 * it either closes an open episode list or loads the selected season's episodes into episodeItems
 * and starts SeriesDetailSeasonSelectCoroutine.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvetia.xstreamredline.R
import com.melvetia.xstreamredline.api.model.series.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class EpisodeButtonListener(val fragment: SeriesDetailFragment, val series: Series) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.items.clear()
        if (fragment.binding.seasonListLayout.root.visibility == View.VISIBLE) {
            fragment.binding.seasonButton.background =
                    fragment.requireContext().getDrawable(R.drawable.selector_button)
            fragment.binding.seasonListLayout.root.visibility = View.GONE
        }
        // With no season names loaded, a click only clears items and closes the season list.
        if (fragment.seasonNames != null && fragment.seasonNames!!.isNotEmpty()) {
            if (fragment.binding.episodeListlayout.root.visibility == View.VISIBLE) {
                fragment.binding.episodeButton.background =
                        fragment.requireContext().getDrawable(R.drawable.selector_button)
                fragment.binding.episodeListlayout.root.visibility = View.GONE
            } else {
                if (Timber.treeCount() > 0) Timber.d("abc ${fragment.seasonListSelection}")
                // seasonListSelection must be a valid index into seasonNames. A season missing
                // from seasonEpisodes leaves episodeItems unchanged.
                fragment.seasonEpisodes[fragment.seasonNames!![fragment.seasonListSelection]]?.let {
                    fragment.episodeItems = it
                }
                // Loading runs on the main thread, where the view models are made,
                // and is cancelled with the fragment's
                // lifecycle.
                fragment.lifecycleScope.launch {
                    SeriesDetailSeasonSelectCoroutine(this@EpisodeButtonListener).run()
                }
            }
        }
    }
}
