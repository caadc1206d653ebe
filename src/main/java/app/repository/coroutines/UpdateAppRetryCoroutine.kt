/*
 * Decides whether the update fetch runs again: logs the attempt and the cause, then retries only
 * Exception subtypes, after a ten-second wait, with no attempt cap.
 */
package app.repository.coroutines

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * @suppress
 */
suspend fun updateAppRetryCoroutine(cause: Throwable, attempt: Long): Boolean {
  if (Timber.treeCount() > 0) Timber.d("attempt count -> $attempt")
  if (Timber.treeCount() > 0) Timber.e(cause.toString())
  val shouldRetry = (cause is Exception)
  if (shouldRetry) delay(10000L)
  return shouldRetry
}
