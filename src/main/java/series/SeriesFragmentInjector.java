package series;

import com.melvetia.xstreamredline.ui.series.SeriesFragment;

public interface SeriesFragmentInjector {
    void injectSeriesFragment(SeriesFragment seriesFragment);
}
