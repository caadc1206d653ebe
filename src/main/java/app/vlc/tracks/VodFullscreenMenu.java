package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.VodFullscreenFragment;

/**
 * Shows the fullscreen options menu for the given VOD fragment.
 */
public interface VodFullscreenMenu {
    void showFullscreenMenu(VodFullscreenFragment fragment);

}
