/*
 * Holds movie data for the VOD screens and loads the details of one movie. VodSearchFragment
 * obtains this view model scoped to the nav_graph back stack entry and builds its adapter from
 * allMovies, so these lists are shared across the screens of that graph. getSingleMovie launches a
 * fetch in viewModelScope, and the fetch receives this view model to write into. Unlike the
 * SeriesViewModel loaders, it returns no Job, so the only way to cancel it is by clearing the view
 * model.
 */
package com.melvetia.xstreamredline.ui.vod;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.vod.MovieDetailFetchCoroutineKt;

import com.melvetia.xstreamredline.api.model.category.Category;
import com.melvetia.xstreamredline.api.model.movie.MovieInfo;

import java.util.ArrayList;
import java.util.List;

import repository.VodRepository;

import resource.Resource;

public final class VodViewModel extends ViewModel {

    public final VodRepository vodRepository;
    public final MutableLiveData<Resource<List<Category>>> categories;
    public final MutableLiveData<Resource<List<com.melvetia.xstreamredline.api.model.movie.Movie>>> movieList;
    /**
     * Starts empty; the movie search adapter is built from this list.
     */
    public ArrayList<com.melvetia.xstreamredline.api.model.movie.Movie> allMovies;
    public ArrayList<com.melvetia.xstreamredline.api.model.movie.Movie> filteredMovies;
    /**
     * Holds MovieInfo itself rather than a Resource like the list fields, so observers see no
     * loading or error state here.
     */
    public final MutableLiveData<MovieInfo> movieInfo;


    public VodViewModel(VodRepository vodRepository) {
        super();
        this.vodRepository = vodRepository;
        this.categories = new MutableLiveData<>();
        new MutableLiveData<>();
        this.movieList = new MutableLiveData<>();
        this.allMovies = new ArrayList<>();
        this.movieInfo = new MutableLiveData<>();
        this.filteredMovies = new ArrayList<>();
        new MutableLiveData<>();
    }

    /** Loads the movie's details into movieInfo (VodInfoFragment). */
    public final void getSingleMovie(String url, String username, String password, int movieId) {
        // movieId and the credentials go straight to the fetch coroutine, which is cancelled along
        // with viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MovieDetailFetchCoroutineKt.fetchMovieDetail(this, url, username, password, movieId, continuation));
    }
}
