/*
 * Injector that Hilt_UpdateFragment.inject casts the fragment component to.
 */
package app.ui.base;

import com.melvetia.xstreamredline.ui.update.UpdateFragment;

public interface UpdateFragment_GeneratedInjector {
    void injectUpdateFragment(UpdateFragment fragment);
}
