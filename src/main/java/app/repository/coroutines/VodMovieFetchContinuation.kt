/*
 * Emits a loading state, then a success holding the VOD streams fetched from the repository's api
 * for the host and credentials.
 */
package app.repository.coroutines

import app.api.ApiAction
import repository.VodRepository
import resource.Resource
import com.melvetia.xstreamredline.api.model.movie.Movie
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<Movie>>>.fetchVodMovie(
        repository: VodRepository, host: String, username: String, password: String,
) {
    emit(Resource.loading(data = null))
    // The call suspends here, so collectors see loading for the whole request.
    emit(Resource.success(repository.api.getStreams(host,
        username,
        password,
        ApiAction.get_vod_streams)))
}
