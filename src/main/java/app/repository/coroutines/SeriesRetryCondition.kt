package app.repository.coroutines

import app.util.Logger
import kotlinx.coroutines.delay

// Retries on any Exception after a 10 second pause.
internal suspend fun retrySeries(cause: Throwable, attempt: Long): Boolean {
    if (Logger.logLevel() > 0)
        Logger.log(null,
            msg = "attempt count -> $attempt")

    // Logs the failing cause as well as the attempt count.
    if (Logger.logLevel() > 0)
        Logger.log(null, msg = cause.toString())

    // Only Exception subclasses wait 10 seconds and return true; an Error returns false
    // immediately.
    val shouldRetry = cause is Exception
    if (shouldRetry)
        delay(10000)

    return shouldRetry
}
