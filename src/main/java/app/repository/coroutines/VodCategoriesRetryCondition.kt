package app.repository.coroutines

import timber.log.Timber
import kotlinx.coroutines.delay

// Retries on any Exception after a 10 second pause.
internal suspend fun retryVodCategories(cause: Throwable, attempt: Long): Boolean {
    if (Timber.treeCount() > 0)
        Timber.d(
            "attempt count -> $attempt")

    // Only Exception subclasses pause and return true; an Error returns false at once.
    val shouldRetry = cause is Exception
    if (shouldRetry)
        delay(10000)

    return shouldRetry
}
