/*
 * Declares the single method through which the Hilt component injects a
 * SeriesVlcFullscreenFragment.
 */
package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;

/**
 * Injects the given series VLC fullscreen fragment; Hilt_SeriesVlcFullscreenFragment calls it once.
 */
public interface SeriesVlcFullscreenFragment_GeneratedInjector {
    void injectSeriesVlcFullscreenFragment(SeriesVlcFullscreenFragment fragment);
}
