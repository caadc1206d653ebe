package app.ui.login;

import com.melvetia.xstreamredline.ui.login.LoginFragment;

public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment fragment);
}
