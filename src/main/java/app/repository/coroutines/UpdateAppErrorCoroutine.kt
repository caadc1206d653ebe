package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import uc.a_2

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.updateAppErrorCoroutine(exception: Throwable) {
  val throwable = exception.localizedMessage
  emit(Resource.error(message = throwable, data = null, exception))
  a_2.a(exception)
}
