/*
 * Supplies VodInfoFragment's inject step by casting the incoming component to
 * VodInfoFragment_GeneratedInjector and passing this fragment to it.
 */
package base;

import app.injection.HiltDialogFragment;

import com.melvetia.xstreamredline.ui.vod.vodinfo.VodInfoFragment;

/**
 * Hilt base of VodInfoFragment.
 */
public abstract class Hilt_VodInfoFragment extends HiltDialogFragment {
    @Override
    protected void inject(Object component) {
        ((VodInfoFragment_GeneratedInjector) component).injectVodInfoFragment((VodInfoFragment) this);
    }
}
