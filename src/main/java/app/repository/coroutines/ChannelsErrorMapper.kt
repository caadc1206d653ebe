package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.tv.Channel
import kotlinx.coroutines.flow.FlowCollector

//this handler emits the error status of the request
class ChannelsErrorMapper
{

    //this method is required for the retry pattern if there is error makes it to catch block and maps it to the error handler of ui
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Channel>>>,
        cause: Throwable
    )
    {
        // localizedMessage can be null; data is null since no result exists, and the cause is
        // passed along.
        collector.emit(Resource.error(data = null, message = cause.localizedMessage, throwable = cause))
    }
}
