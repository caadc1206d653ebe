package com.melvetia.xstreamredline.ui.series.seriesdetail

import kotlinx.coroutines.flow.FlowCollector
import app.model.SeriesPosition

/**
 * Each emission rebinds seriesInfo; seriesHistory must already be set, or the lateinit read
 * throws.
 */
class PositionFlowCollector(private val fragment: SeriesDetailFragment) : FlowCollector<SeriesPosition> {
    override suspend fun emit(value: SeriesPosition) {
        fragment.binding.seriesInfo = fragment.seriesHistory
    }
}
