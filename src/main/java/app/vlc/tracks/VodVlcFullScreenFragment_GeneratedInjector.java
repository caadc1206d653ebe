/*
 * Declares the single method through which the Hilt component injects a VodVlcFullScreenFragment.
 */
package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment;

/**
 * Injects the given VOD VLC fullscreen fragment; Hilt_VodVlcFullScreenFragment calls it once.
 */
public interface VodVlcFullScreenFragment_GeneratedInjector {
    void injectVodVlcFullScreenFragment(VodVlcFullScreenFragment fragment);
}
