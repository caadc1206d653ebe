package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

/**
 * Injects the given series VLC fullscreen fragment; SeriesVlcFullscreenHiltBase calls it once.
 */
public interface SeriesVlcFullscreenFragment_GeneratedInjector {
    void injectSeriesVlcFullscreenFragment(SeriesVlcFullscreenFragment fragment);
}
