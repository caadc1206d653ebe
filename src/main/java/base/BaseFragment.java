package base;

import app.injection.HiltFragment;
import app.ui.login.LoginFragmentInjector;

import com.melvetia.xstreamredline.ui.login.LoginFragment;

/**
 * Hilt base of LoginFragment.
 */
public abstract class BaseFragment extends HiltFragment {
    @Override
    protected void inject(Object component) {
        ((LoginFragmentInjector) component).injectLoginFragment((LoginFragment) this);
    }
}
