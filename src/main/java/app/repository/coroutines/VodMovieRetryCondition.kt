package app.repository.coroutines

import app.util.Logger
import kotlinx.coroutines.delay

// Retries on any Exception after a 10 second pause.
internal suspend fun retryVodMovie(cause: Throwable, attempt: Long): Boolean {
    if (Logger.logLevel() > 0)
        Logger.log(null,
            msg = "attempt count -> $attempt")

    // Only Exception subclasses pause and return true; an Error returns false at once.
    val shouldRetry = cause is Exception
    if (shouldRetry)
        delay(10000)

    return shouldRetry
}
