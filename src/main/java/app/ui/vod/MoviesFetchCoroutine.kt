/*
 * Loads the movie list; each successful emission appends its data to allMovies and republishes the
 * whole resource through movieList.
 */
package app.ui.vod

import resource.Resource.Status
import com.melvetia.xstreamredline.ui.vod.VodViewModel
import kotlinx.coroutines.flow.collect

suspend fun VodViewModel.fetchMovies(url: String, username: String, password: String) {
    vodRepository.getMovies(url, username, password)
        .collect {
            // keep every loaded movie and publish only successful results
            if (it.status == Status.SUCCESS) {
                // Entries accumulate across emissions because nothing here clears allMovies first.
                allMovies.addAll(it.data!!)
                movieList.setValue(it)
            }
        }
}
