package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.tv.Channel
import repository.TvRepository
import kotlinx.coroutines.flow.FlowCollector

class AllChannelsFetcher(
    private val repository: TvRepository,
    private val server: String,
    private val username: String,
    private val password: String
)
{
    //emits loading state and then making request from api and then emits the result
    // as a successful resource
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Channel>>>)
    {
        // Loading goes out first so the collector sees progress before the network call starts.
        collector.emit(Resource.loading())
        val request = repository.api.getLiveStreams(
            server,
            username,
            password,
            action = "get_live_streams",
        )
        // Reached only if the request returns; if it throws, this emit is skipped and the
        // exception propagates.
        collector.emit(Resource.success(data = request))
    }
}
