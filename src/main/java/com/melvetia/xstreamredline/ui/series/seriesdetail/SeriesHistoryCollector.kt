/*
 * Collects the nullable history record of the shown series into the fragment, creating and storing
 * one when the flow reports none.
 */
package com.melvetia.xstreamredline.ui.series.seriesdetail

import kotlinx.coroutines.flow.FlowCollector
import app.binding.view.getXstreamUid
import app.model.SeriesHistory

/**
 * Each emission sets seriesHistory and rebinds seriesInfo. A series opened for the first time gets a new history row,
 * which the flow then brings back with its uid.
 */
class SeriesHistoryCollector(private val fragment: SeriesDetailFragment) : FlowCollector<SeriesHistory?> {
    override suspend fun emit(value: SeriesHistory?) {
        // The new record has no uid yet and empty season and episode texts, and it is inserted
        // before being assigned.
        fragment.seriesHistory = value ?: SeriesHistory(null, fragment.getXstreamUid(), fragment.binding.series?.seriesId, "", "")
            .also { fragment.historyViewModel.value.insertSeriesHistory(it) }
        fragment.binding.seriesInfo = fragment.seriesHistory
    }
}
