/*
 * Declares how the component injects a TvFragment instance.
 */
package tvfragment;

import com.melvetia.xstreamredline.ui.tv.TvFragment;

public interface TvFragment_GeneratedInjector {
    void injectTvFragment(TvFragment fragment);
}
