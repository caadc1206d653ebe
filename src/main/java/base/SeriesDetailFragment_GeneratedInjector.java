/*
 * Declares the method a Hilt component uses to inject SeriesDetailFragment.
 */
package base;

import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesDetailFragment;

public interface SeriesDetailFragment_GeneratedInjector {
    void injectSeriesDetailFragment(SeriesDetailFragment fragment);
}
