/*
 * Turns a caught failure into one error Resource on the movie flow, with null data and the
 * throwable kept.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.movie.Movie
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<Movie>>>.handleVodMovieError(
        cause: Throwable,
) {
    emit(Resource.error(message = cause.localizedMessage, data = null, throwable = cause))
}
