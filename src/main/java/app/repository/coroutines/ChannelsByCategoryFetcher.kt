package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.tv.Channel
import repository.TvRepository
import kotlinx.coroutines.flow.FlowCollector

class ChannelsByCategoryFetcher(
    private val repository: TvRepository,
    private val server: String,
    private val username: String,
    private val password: String,
    private val categoryId: String
)
{
    //emits loading state and then making request from api and then emits the result
    // as a successful resource
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Channel>>>)
    {
        collector.emit(Resource.loading())
        // Same action as the all-channels request; categoryId is what narrows the result to one
        // category.
        val request = repository.api.getLiveStreamsByCategory(
            server,
            username,
            password,
            action = "get_live_streams",
            categoryId = categoryId
        )
        // Skipped if the request throws; the exception propagates instead and no success is
        // emitted.
        collector.emit(Resource.success(data = request))
    }
}
