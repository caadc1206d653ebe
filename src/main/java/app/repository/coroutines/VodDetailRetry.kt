/*
 * Retry predicate for a movie-info flow, shaped like retryWhen's cause-and-attempt callback, which
 * logs each attempt number.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.movie.MovieInfo
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class VodDetailRetry {

    suspend operator fun FlowCollector<Resource<MovieInfo>>.invoke(throwable: Throwable,attemptCount: Long): Boolean{

        if (Timber.treeCount() > 0) Timber.d("attempt count -> $attemptCount")
        // Any Exception waits ten seconds and then retries without limit, while an Error stops
        // retrying.
        if (throwable is Exception) {
            delay(10000L)
            return true
        } else
            return false

    }

}
