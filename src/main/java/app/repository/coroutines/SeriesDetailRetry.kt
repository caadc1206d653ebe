/*
 * Retry predicate for a series-detail flow, shaped like retryWhen's cause-and-attempt callback.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.series.SeriesDetail
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SeriesDetailRetry {

    operator suspend fun FlowCollector<Resource<SeriesDetail>>.invoke(throwable: Throwable,attemptCount: Long): Boolean{

        // Any Exception waits ten seconds and then retries, with no attempt limit, while an Error
        // stops retrying.
        if (throwable is Exception) {
            delay(10000L)
            return true
        } else
            return false

    }

}
