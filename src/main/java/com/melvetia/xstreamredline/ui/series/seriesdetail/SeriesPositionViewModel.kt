/*
 * Tracks per-user episode playback positions through the repository's DAO.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.SeriesPosition
import repository.SeriesPositionRepository
import kotlinx.coroutines.launch

class SeriesPositionViewModel(val seriesPositionRepository: SeriesPositionRepository) :
        ViewModel() {
    /**
     * A position is looked up by user, series stream, season and episode ids. The value is
     * nullable, so observers must handle null.
     */
    fun getSeriesPosition(uid: Long, streamId: Int, seasonId: Int, episodeId: Int): LiveData<SeriesPosition?> =
            seriesPositionRepository.seriesPositionDao.observe(uid, streamId, seasonId, episodeId)
                    .asLiveData()

    /**
     * The insert runs on viewModelScope, so it is cancelled if the view model is cleared first.
     */
    fun insertSeriesPosition(seriesPosition: SeriesPosition) {
        viewModelScope.launch {
            seriesPositionRepository.seriesPositionDao.insert(seriesPosition)
        }
    }
}
