/*
 * Holds series data shared by the screens of the nav graph and starts the network loads that fill
 * it. Each load method launches a coroutine in viewModelScope and returns its Job, so a running
 * load is cancelled when the view model is cleared. The coroutine objects receive this view model
 * and write their results into its fields. Callers observe categories, seriesList and seriesDetail
 * for Resource states, while the search screen reads allSeries directly.
 */
package com.melvetia.xstreamredline.ui.series;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import series.GetSeriesCategoriesCoroutine;
import series.GetSeriesCoroutine;
import series.GetSeriesDetailCoroutine;

import com.melvetia.xstreamredline.api.model.category.Category;
import com.melvetia.xstreamredline.api.model.series.Series;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import repository.SeriesRepository;

import resource.Resource;

public final class SeriesViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<Category>>> categories;
    public MutableLiveData<Resource<SeriesDetail>> seriesDetail;
    public SeriesDetail.Companion seriesDetailCompanion;
    public final MutableLiveData<Resource<List<Series>>> seriesList;
    public final SeriesRepository seriesRepository;
    /**
     * Starts empty; SeriesSearchFragment builds its adapter from this list, so the search shows
     * nothing before series are added.
     */
    public ArrayList<Series> allSeries;
    /**
     * A HashSet, so a series equal to one already held is stored only once.
     */
    public HashSet<Series> selectedSeries;
    public ArrayList<Series> filteredSeries;


    public SeriesViewModel(SeriesRepository seriesRepository) {
        super();

        this.seriesRepository = seriesRepository;
        this.categories = new MutableLiveData<>();
        new MutableLiveData<>();
        this.seriesList = new MutableLiveData<>();
        this.allSeries = new ArrayList<>();
        this.selectedSeries = new HashSet<>();
        this.filteredSeries = new ArrayList<>();
        new MutableLiveData<>();
        this.seriesDetailCompanion = SeriesDetail.Companion;
        this.seriesDetail = new MutableLiveData<>();
    }

    /** Posts every state of the category load to categories. */
    public final Job loadCategories(String url, String username, String password) {
        // Uses CoroutineStart.DEFAULT, so the load is scheduled at once; cancelling the returned
        // Job stops it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetSeriesCategoriesCoroutine(this, url, username, password).invoke(scope, continuation));
    }

    /** Adds the loaded series to allSeries and selectedSeries and posts them to seriesList. */
    public final Job loadSeries(String url, String username, String password) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetSeriesCoroutine(this, url, username, password).invoke(scope, continuation));
    }

    /** Posts the loaded details of one series to seriesDetail. */
    public final Job getSeriesDetail(String url, String username, String password, int seriesId) {
        // seriesId is passed straight through to the coroutine that fetches a single series'
        // details.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetSeriesDetailCoroutine(this, url, username, password, seriesId).invoke(scope, continuation));
    }
}
