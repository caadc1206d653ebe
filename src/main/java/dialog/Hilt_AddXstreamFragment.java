/*
 * Supplies the injection step for AddXstreamFragment's Hilt base.
 */
package dialog;

import app.injection.HiltDialogFragment;

import com.melvetia.xstreamredline.ui.login.addportal.AddXstreamFragment;

/**
 * Hilt base of AddXstreamFragment.
 */
public abstract class Hilt_AddXstreamFragment extends HiltDialogFragment {
    /**
     * Both casts throw ClassCastException unless the component implements the injector and this
     * instance is an AddXstreamFragment.
     */
    @Override
    protected void inject(Object component) {
        ((AddXstreamFragment_GeneratedInjector) component).injectAddXstreamFragment((AddXstreamFragment) this);
    }
}
