package app.repository.coroutines

import resource.Resource
import app.util.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class XstreamAccountRetryHandler
{
    //retry predicate: logs the cause and the attempt, and retries after 10 seconds when the cause is an exception
    suspend operator fun invoke(
        scope: FlowCollector<Resource<XstreamAccount>>,
        cause: Throwable,
        attempt: Long
    ): Boolean
    {
        Logger.logError(cause.toString())
        Logger.logInfo("attempt count -> $attempt")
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
