/*
 * Fetches one series' details through the get_series_info action, emitting a loading item first
 * and then a success item with the result.
 */
package app.repository.coroutines

import resource.Resource
import repository.SeriesRepository
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import kotlinx.coroutines.flow.FlowCollector

class SeriesDetailFetcher(
    private val repository: SeriesRepository,
    private val username: String,
    private val password: String,
    private val host: String,
    private val seriesId: Int
) {

    suspend operator fun FlowCollector<Resource<SeriesDetail>>.invoke() {

        emit(Resource.loading(data = null))
        // If this call throws, no success item follows, and the exception leaves the flow for a
        // downstream catch or retry to handle.
        val seriesInfo = repository.api.getSeriesInfo(
            username = username,
            password = password,
            host = host,
            action = "get_series_info",
            seriesId = seriesId
        )

        emit(Resource.success(seriesInfo))

    }

}
