/*
 * Reads and writes per-user series history through the repository's DAO. Lookups pass the series
 * id as a string and return the DAO's observe result unchanged. Inserts and updates run on
 * viewModelScope and are cancelled together with the view model.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SeriesHistory
import repository.SeriesHistoryRepository
import kotlinx.coroutines.launch

class SeriesHistoryViewModel(private val seriesHistoryRepository: SeriesHistoryRepository) :
        ViewModel() {
    fun getSeriesHistory(userId: Long, seriesId: Int) = seriesHistoryRepository.seriesHistoryDao.observe(userId, seriesId.toString())

    fun insertSeriesHistory(seriesHistory: SeriesHistory) {
        viewModelScope.launch { seriesHistoryRepository.seriesHistoryDao.insert(seriesHistory) }
    }

    fun updateSeriesHistory(seriesHistory: SeriesHistory) {
        viewModelScope.launch { seriesHistoryRepository.seriesHistoryDao.update(seriesHistory) }
    }
}
