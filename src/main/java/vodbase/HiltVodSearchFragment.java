package vodbase;

import app.injection.HiltFragment;

import com.melvetia.xstreamredline.ui.vod.search.VodSearchFragment;

/**
 * Hilt base of VodSearchFragment.
 */
public abstract class HiltVodSearchFragment extends HiltFragment {
    @Override
    protected void inject(Object component) {
        ((VodSearchFragment_GeneratedInjector) component).injectVodSearchFragment((VodSearchFragment) this);
    }
}
