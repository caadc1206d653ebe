/*
 * Loads one movie's details by id and posts only successful data into movieInfo. postValue lets
 * the collection run off the main thread.
 */
package app.ui.vod

import androidx.lifecycle.MutableLiveData
import resource.Resource.Status
import com.melvetia.xstreamredline.api.model.movie.MovieInfo
import com.melvetia.xstreamredline.ui.vod.VodViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

suspend fun VodViewModel.fetchMovieDetail(
    url: String,
    username: String,
    password: String,
    movieId: Int
) {
    // Loading and error emissions are dropped, so movieInfo keeps its previous value; the cast
    // requires movieInfo to be a MutableLiveData.
    vodRepository.getMoviesDetail(url, username, password, movieId)
        // only successful responses carry movie details
        .filter { it.status == Status.SUCCESS }
        .collect {
            (movieInfo as MutableLiveData<MovieInfo?>).postValue(it.data)
        }
}
