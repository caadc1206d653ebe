package app.repository.coroutines

import kotlinx.coroutines.delay
import uc.a_2

/**
 * @suppress
 */
suspend fun updateAppRetryCoroutine(cause: Throwable, attempt: Long): Boolean {
  if (a_2.d() > 0) a_2.c(null, "attempt count -> $attempt")
  if (a_2.d() > 0) a_2.b(null, cause.toString())
  val throwable = (cause is Exception)
  if (throwable) delay(10000L)
  return throwable
}
