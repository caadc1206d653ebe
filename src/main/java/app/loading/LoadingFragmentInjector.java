package app.loading;

import com.melvetia.xstreamredline.ui.loading.LoadingFragment;

/**
 * Implemented by the object e() returns. It is called once when the fragment is first attached.
 */
public interface LoadingFragmentInjector {
    void injectLoadingFragment(LoadingFragment loadingFragment);
}
