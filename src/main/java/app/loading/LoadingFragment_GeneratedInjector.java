/*
 * Injector that Hilt_LoadingFragment.initializeComponent casts the fragment component to;
 * FragmentComponentBase extends it.
 */
package app.loading;

import com.melvetia.xstreamredline.ui.loading.LoadingFragment;

/**
 * Implemented by the object generatedComponent() returns. It is called once when the fragment is first attached.
 */
public interface LoadingFragment_GeneratedInjector {
    void injectLoadingFragment(LoadingFragment loadingFragment);
}
