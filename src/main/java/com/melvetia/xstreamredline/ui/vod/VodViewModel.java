package com.melvetia.xstreamredline.ui.vod;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.l0_2;

import com.melvetia.xstreamredline.api.model.category.Category;
import com.melvetia.xstreamredline.api.model.movie.MovieInfo;

import java.util.ArrayList;
import java.util.List;

import repository.VodRepository;

import resource.Resource;

/**
 * Movie state for the vod screens. allMovies is handed by reference to the search adapter.
 */
public final class VodViewModel extends l0_2 {

    public final VodRepository vodRepository;
    public final c0_2<Resource<List<Category>>> categories;
    public final c0_2<Resource<List<com.melvetia.xstreamredline.api.model.movie.Movie>>> movieList;
    public ArrayList<com.melvetia.xstreamredline.api.model.movie.Movie> allMovies;
    public ArrayList<com.melvetia.xstreamredline.api.model.movie.Movie> filteredMovies;
    public final c0_2<MovieInfo> movieInfo;


    public VodViewModel(VodRepository vodRepository) {
        super();
        this.vodRepository = vodRepository;
        this.categories = new c0_2<>();
        new c0_2<>();
        this.movieList = new c0_2<>();
        // Lists start empty and never null, so readers need no null check before data arrives.
        this.allMovies = new ArrayList<>();
        this.movieInfo = new c0_2<>();
        this.filteredMovies = new ArrayList<>();
        new c0_2<>();
    }
}
