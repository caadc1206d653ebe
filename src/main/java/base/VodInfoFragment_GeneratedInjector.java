/*
 * Declares the method a Hilt component uses to inject VodInfoFragment.
 */
package base;

import com.melvetia.xstreamredline.ui.vod.vodinfo.VodInfoFragment;

public interface VodInfoFragment_GeneratedInjector {
    void injectVodInfoFragment(VodInfoFragment fragment);
}
