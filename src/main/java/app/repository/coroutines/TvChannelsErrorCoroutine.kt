/*
 * Turns a channel-loading failure into one error resource typed as a channel list, with null data,
 * the exception and its possibly null message.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import com.melvetia.xstreamredline.api.model.tv.Channel

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<List<Channel>>>.tvChannelsErrorCoroutine(exception: Throwable) {
  val message = exception.localizedMessage
  emit(Resource.error(message = message, data = null, throwable = exception))
}
