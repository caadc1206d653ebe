/*
 * Connects XstreamChoiceFragment to HiltDialogFragment's first-attach injection; the casts hold
 * only for an XstreamChoiceFragment.
 */
package app.injection;

import com.melvetia.xstreamredline.ui.login.choice.XstreamChoiceFragment;

/**
 * Hilt base of XstreamChoiceFragment.
 */
public abstract class Hilt_XstreamChoiceFragment extends HiltDialogFragment {
    @Override
    protected void inject(Object component) {
        ((XstreamChoiceFragment_GeneratedInjector) component).injectXstreamChoiceFragment((XstreamChoiceFragment) this);
    }
}
