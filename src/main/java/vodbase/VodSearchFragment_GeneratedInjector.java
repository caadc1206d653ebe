/*
 * Declares how the component injects a VodSearchFragment instance.
 */
package vodbase;

import com.melvetia.xstreamredline.ui.vod.search.VodSearchFragment;

public interface VodSearchFragment_GeneratedInjector {
    void injectVodSearchFragment(VodSearchFragment fragment);
}
