/*
 * Turns a main-menu failure into one error resource that carries the exception and its localized
 * message, which may be null.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.mainMenuErrorCoroutine(ex: Throwable) {
  val message = ex.localizedMessage
  emit(Resource.error(message = message, data = null, ex))
}
