/*
 * Supplies LoginFragment's inject step: the component handed to inject is cast to
 * LoginFragment_GeneratedInjector, which then receives this fragment.
 */
package base;

import app.injection.HiltFragment;
import app.ui.login.LoginFragment_GeneratedInjector;

import com.melvetia.xstreamredline.ui.login.LoginFragment;

/**
 * Hilt base of LoginFragment.
 */
public abstract class Hilt_LoginFragment extends HiltFragment {
    @Override
    protected void inject(Object component) {
        ((LoginFragment_GeneratedInjector) component).injectLoginFragment((LoginFragment) this);
    }
}
