package base;

import app.injection.HiltDialogFragment;

import com.melvetia.xstreamredline.ui.vod.vodinfo.VodInfoFragment;

/**
 * Hilt base of VodInfoFragment.
 */
public abstract class VodInfoFragmentBase extends HiltDialogFragment {
    @Override
    protected void inject(Object component) {
        ((VodInfoFragment_GeneratedInjector) component).injectVodInfoFragment((VodInfoFragment) this);
    }
}
