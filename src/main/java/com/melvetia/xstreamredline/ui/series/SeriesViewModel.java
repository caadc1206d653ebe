package com.melvetia.xstreamredline.ui.series;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.l0_2;

import com.melvetia.xstreamredline.api.model.category.Category;
import com.melvetia.xstreamredline.api.model.series.Series;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import repository.SeriesRepository;

import resource.Resource;

/**
 * Series state shared by the screens that resolve it from the nav_graph entry. allSeries is handed
 * by reference to the search adapter.
 */
public final class SeriesViewModel extends l0_2 {
    public final c0_2<Resource<List<Category>>> categories;
    public c0_2<Resource<SeriesDetail>> seriesDetail;
    public SeriesDetail.Companion seriesDetailCompanion;
    public final c0_2<Resource<List<Series>>> seriesList;
    public final SeriesRepository seriesRepository;
    public ArrayList<Series> allSeries;
    public HashSet<Series> selectedSeries;
    public ArrayList<Series> filteredSeries;


    public SeriesViewModel(SeriesRepository seriesRepository) {
        super();

        this.seriesRepository = seriesRepository;
        this.categories = new c0_2<>();
        new c0_2<>();
        this.seriesList = new c0_2<>();
        // All collections start empty and never null, so they can be read before any data is set.
        this.allSeries = new ArrayList<>();
        this.selectedSeries = new HashSet<>();
        this.filteredSeries = new ArrayList<>();
        new c0_2<>();
        this.seriesDetailCompanion = SeriesDetail.Companion;
        this.seriesDetail = new c0_2<>();
    }
}
