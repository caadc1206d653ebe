/*
 * Injector that Hilt_XstreamChoiceFragment.inject casts the fragment component to.
 */
package app.injection;

import com.melvetia.xstreamredline.ui.login.choice.XstreamChoiceFragment;

public interface XstreamChoiceFragment_GeneratedInjector {
    void injectXstreamChoiceFragment(XstreamChoiceFragment fragment);
}
