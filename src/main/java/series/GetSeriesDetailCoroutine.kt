/*
 * Fetches one series' details by seriesId on Dispatchers.IO, with retries and failures handled by
 * the detail retry and error handler objects, and posts only successful results to seriesDetail.
 */
package series

import app.repository.coroutines.SeriesDetailErrorHandler
import app.repository.coroutines.SeriesDetailRetry
import resource.Resource
import resource.Resource.Status
import com.melvetia.xstreamredline.ui.series.SeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

class GetSeriesDetailCoroutine (
    val model: SeriesViewModel,
    val url: String,
    val username: String,
    val password: String,
    val seriesId: Int,
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = model.seriesRepository.fetchSeriesDetail(
            url, username, password, seriesId
        )
            .retryWhen { cause, attempt -> with(SeriesDetailRetry()) { invoke(cause, attempt) } }
            .catch { with(SeriesDetailErrorHandler()) { invoke(it) } }
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                if (resource.status == Status.SUCCESS) {
                    // The data is wrapped in a new success resource, so observers of seriesDetail
                    // never see loading or error states from this call.
                    model.seriesDetail.postValue(Resource.success(resource.data))
                }
            }
}
