/*
 * Converts a series-detail flow failure into one error item with the throwable's localized
 * message, null data and the throwable itself.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import kotlinx.coroutines.flow.FlowCollector

class SeriesDetailErrorHandler {

    operator suspend fun FlowCollector<Resource<SeriesDetail>>.invoke(throwable: Throwable){

        emit(Resource.error(message = throwable.localizedMessage, data = null, throwable = throwable))

    }

}
