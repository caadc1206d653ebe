/*
 * Connects UpdateFragment to HiltFragment's first-attach injection. The casts throw
 * ClassCastException unless this is an UpdateFragment and the component implements its injector.
 */
package app.ui.base;

import app.injection.HiltFragment;

import com.melvetia.xstreamredline.ui.update.UpdateFragment;

/**
 * Hilt base of UpdateFragment.
 */
public abstract class Hilt_UpdateFragment extends HiltFragment {
    @Override
    protected void inject(Object component) {
        ((UpdateFragment_GeneratedInjector) component).injectUpdateFragment((UpdateFragment) this);
    }
}
