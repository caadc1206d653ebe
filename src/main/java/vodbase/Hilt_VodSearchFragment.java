/*
 * Casts the component it receives to VodSearchFragment's injector and injects this instance; every
 * subclass must be VodSearchFragment or the cast fails.
 */
package vodbase;

import app.injection.HiltDialogFragment;

import com.melvetia.xstreamredline.ui.vod.search.VodSearchFragment;

/**
 * Hilt base of VodSearchFragment.
 */
public abstract class Hilt_VodSearchFragment extends HiltDialogFragment {
    @Override
    protected void inject(Object component) {
        ((VodSearchFragment_GeneratedInjector) component).injectVodSearchFragment((VodSearchFragment) this);
    }
}
