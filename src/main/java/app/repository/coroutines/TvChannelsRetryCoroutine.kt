/*
 * Decides whether channel loading runs again: only Exception subtypes retry, each after a
 * ten-second delay, and the attempt number is logged but sets no limit.
 */
package app.repository.coroutines

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * @suppress
 */
suspend fun tvChannelsRetryCoroutine(cause: Throwable, attempt: Long): Boolean {
  if (Timber.treeCount() > 0) Timber.d("attempt count -> $attempt")
  val shouldRetry = (cause is Exception)
  if (shouldRetry) delay(10000L)
  return shouldRetry
}
