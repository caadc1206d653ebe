/*
 * Fetches one movie's details through the get_vod_info action, passing the stream id as the VOD id
 * and emitting loading, then success.
 */
package app.repository.coroutines

import resource.Resource
import repository.VodRepository
import com.melvetia.xstreamredline.api.model.movie.MovieInfo
import kotlinx.coroutines.flow.FlowCollector

class VodMovieDetailFetcher(
    private val repository: VodRepository,
    private val username: String,
    private val password: String,
    private val host: String,
    private val streamId: Int
) {

    suspend operator fun FlowCollector<Resource<MovieInfo>>.invoke() {

        emit(Resource.loading(data = null))
        // If this call throws, no success item follows, and the exception leaves the flow for a
        // downstream catch or retry to handle.
        val movieDetail = repository.api.getVodInfo(
            username = username,
            password = password,
            host = host,
            action = "get_vod_info",
            vodId = streamId
        )

        emit(Resource.success(movieDetail))
    }

}
