package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.auth.Auth
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class XstreamAccountRetryHandler
{
    //retry predicate: logs the cause and the attempt, and retries after 10 seconds when the cause is an exception
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Auth>>,
        cause: Throwable,
        attempt: Long
    ): Boolean
    {
        Timber.e(cause.toString())
        Timber.i("attempt count -> $attempt")
        // Only Exceptions are retried; other Throwables return false and propagate. The attempt is
        // only logged, never capped, so retries never stop.
        if (cause is Exception)
        {
            delay(1000 * 10)
            return true
        }
        return false
    }
}
