package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

/**
 * Shows the subtitle menu for the given series fullscreen fragment.
 */
public interface SeriesSubtitleMenu {
    void showSubtitleMenu(SeriesVlcFullscreenFragment fragment);
}
