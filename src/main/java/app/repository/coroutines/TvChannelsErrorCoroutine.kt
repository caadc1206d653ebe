package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.tvChannelsErrorCoroutine(exception: Throwable) {
  val throwable = exception.localizedMessage
  emit(Resource.error(message = throwable, data = null, throwable = exception))
}
