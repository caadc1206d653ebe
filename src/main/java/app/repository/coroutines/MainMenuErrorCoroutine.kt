package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.mainMenuErrorCoroutine(ex: Throwable) {
  val throwable = ex.localizedMessage
  emit(Resource.error(message = throwable, data = null, ex))
}
