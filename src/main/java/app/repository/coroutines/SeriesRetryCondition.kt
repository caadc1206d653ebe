/*
 * Decides whether a failed attempt is tried again, logging the attempt number and cause.
 */
package app.repository.coroutines

import timber.log.Timber
import kotlinx.coroutines.delay

// Retries on any Exception after a 10 second pause.
internal suspend fun retrySeries(cause: Throwable, attempt: Long): Boolean {
    // Logs only when a Timber tree is planted.
    if (Timber.treeCount() > 0)
        Timber.d(
            "attempt count -> $attempt")

    if (Timber.treeCount() > 0)
        Timber.d(cause.toString())

    // Throwables that are not Exceptions return false at once, with no pause.
    val shouldRetry = cause is Exception
    if (shouldRetry)
        delay(10000)

    return shouldRetry
}
