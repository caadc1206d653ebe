package series;

import com.melvetia.xstreamredline.ui.series.SeriesSearchFragment;

public interface SeriesSearchFragmentInjector {
    void injectSeriesSearchFragment(SeriesSearchFragment seriesSearchFragment);
}
