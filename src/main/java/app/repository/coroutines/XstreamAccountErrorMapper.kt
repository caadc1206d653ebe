package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.auth.Auth
import kotlinx.coroutines.flow.FlowCollector

class XstreamAccountErrorMapper
{

    //this method is required for the retry pattern if there is error makes it to catch block and maps it to the error handler of ui
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Auth>>,
        cause: Throwable
    )
    {
        // data is null because a failed request has no result; the Throwable itself is kept as
        // exception.
        collector.emit(Resource.error(data = null, message = cause.message, throwable = cause))
    }
}
