/*
 * Emits an error resource with the exception's localized message and null data, then logs the
 * exception through Timber once the emit returns.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import timber.log.Timber

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.updateAppErrorCoroutine(exception: Throwable) {
  val message = exception.localizedMessage
  emit(Resource.error(message = message, data = null, exception))
  Timber.e(exception)
}
