/*
 * Injector for LoginFragment; FragmentComponentBase extends it so the fragment component can
 * inject it.
 */
package app.ui.login;

import com.melvetia.xstreamredline.ui.login.LoginFragment;

public interface LoginFragment_GeneratedInjector {
    void injectLoginFragment(LoginFragment fragment);
}
