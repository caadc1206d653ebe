/*
 * Declares how the component injects a SeriesSearchFragment instance.
 */
package series;

import com.melvetia.xstreamredline.ui.series.SeriesSearchFragment;

public interface SeriesSearchFragment_GeneratedInjector {
    void injectSeriesSearchFragment(SeriesSearchFragment seriesSearchFragment);
}
