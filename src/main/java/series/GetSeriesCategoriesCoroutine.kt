/*
 * Loads series categories through the view model's repository and posts every emitted resource to
 * the view model's categories holder. Upstream work runs on Dispatchers.IO. Failures first go to
 * retryWhen, which collects the flow again while the retry predicate returns true, and only
 * failures it gives up on reach catch.
 */
package series

import app.repository.coroutines.SeriesCategoriesErrorHandler
import app.repository.coroutines.SeriesCategoriesRetry
import com.melvetia.xstreamredline.ui.series.SeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

class GetSeriesCategoriesCoroutine (
    val model: SeriesViewModel,
    val url: String,
    val username: String,
    val password: String,
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = model.seriesRepository.fetchSeriesCategories(
            url, username, password
        )
            .retryWhen { cause, attempt -> with(SeriesCategoriesRetry()) { invoke(cause, attempt) } }
            .catch { with(SeriesCategoriesErrorHandler()) { invoke(it) } }
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                model.categories.postValue(resource)
            }
}
