/*
 * Fetches the full series list on Dispatchers.IO with retry and error handling. For each SUCCESS
 * resource it appends the data to the view model's allSeries and selectedSeries and posts the
 * resource to seriesList, and it drops loading and error resources.
 */
package series

import app.repository.coroutines.handleSeriesError
import app.repository.coroutines.retrySeries
import resource.Resource.Status
import com.melvetia.xstreamredline.ui.series.SeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

class GetSeriesCoroutine(
    val model: SeriesViewModel,
    val url: String,
    val username: String,
    val password: String,

    ) {
    suspend operator fun invoke(scope: CoroutineScope) = model.seriesRepository.fetchSeries(
        url, username, password
    )
        .retryWhen { cause, attempt -> retrySeries(cause, attempt) }
        .catch { handleSeriesError(it) }
        .flowOn(Dispatchers.IO)
        .collect { resource ->
            if (resource.status == Status.SUCCESS) {
                // addAll appends, so each successful emission adds to whatever the lists already
                // hold; a null data throws here, below catch, so the exception reaches the caller.
                model.allSeries.addAll(resource.data!!)
                model.seriesList.postValue(resource)
                model.selectedSeries.addAll(resource.data!!)
            }
        }
}
