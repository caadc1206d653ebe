package app.repository.coroutines

import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import com.melvetia.xstreamredline.api.model.tv.Channel

class ChannelsRetryHandler
{
    //retry predicate: logs the cause and the attempt, and retries after 10 seconds when the cause is an exception
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Channel>>>,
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
