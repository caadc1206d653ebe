/*
 * Declares how the component injects a SeriesFragment instance.
 */
package series;

import com.melvetia.xstreamredline.ui.series.SeriesFragment;

public interface SeriesFragment_GeneratedInjector {
    void injectSeriesFragment(SeriesFragment seriesFragment);
}
