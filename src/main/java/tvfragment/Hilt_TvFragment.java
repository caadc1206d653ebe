/*
 * Holds the one step specific to TvFragment: casting the component it receives to TvFragment's
 * injector and injecting this instance.
 */
package tvfragment;

import app.injection.HiltFragment;

import com.melvetia.xstreamredline.ui.tv.TvFragment;

/**
 * Hilt base of TvFragment.
 */
public abstract class Hilt_TvFragment extends HiltFragment {
    @Override
    protected void inject(Object component) {
        ((TvFragment_GeneratedInjector) component).injectTvFragment((TvFragment) this);
    }
}
