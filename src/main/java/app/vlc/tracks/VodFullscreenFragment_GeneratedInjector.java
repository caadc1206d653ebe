/*
 * Declares the single method through which the Hilt component injects a VodFullscreenFragment.
 */
package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.VodFullscreenFragment;

/**
 * Injects the given VOD fullscreen fragment; Hilt_VodFullscreenFragment calls it once.
 */
public interface VodFullscreenFragment_GeneratedInjector {
    void injectVodFullscreenFragment(VodFullscreenFragment fragment);

}
