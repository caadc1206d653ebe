/*
 * Turns a caught failure into one error Resource on the series flow, with null data and the
 * original throwable kept.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.series.Series
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<Series>>>.handleSeriesError(
        cause: Throwable,
) {
    emit(Resource.error(message = cause.localizedMessage, data = null, throwable = cause))
}
