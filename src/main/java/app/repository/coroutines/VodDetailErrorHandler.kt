/*
 * Converts a movie-info flow failure into one error item with the throwable's localized message,
 * null data and the throwable.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.movie.MovieInfo
import kotlinx.coroutines.flow.FlowCollector

class VodDetailErrorHandler {

    suspend operator fun FlowCollector<Resource<MovieInfo>>.invoke(throwable: Throwable){

        emit(Resource.error(message = throwable.localizedMessage, data = null, throwable = throwable))

    }

}
