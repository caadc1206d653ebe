/*
 * Supplies SeriesDetailFragment's inject step: the incoming component must implement
 * SeriesDetailFragment_GeneratedInjector and this must be a SeriesDetailFragment, or a cast
 * throws.
 */
package base;

import app.injection.HiltDialogFragment;

import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesDetailFragment;

/**
 * Hilt base of SeriesDetailFragment.
 */
public abstract class Hilt_SeriesDetailFragment extends HiltDialogFragment {
    @Override
    protected void inject(Object component) {
        ((SeriesDetailFragment_GeneratedInjector) component).injectSeriesDetailFragment((SeriesDetailFragment) this);
    }
}
