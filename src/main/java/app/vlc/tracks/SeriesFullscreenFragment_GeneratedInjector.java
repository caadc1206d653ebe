/*
 * Declares the one method the Hilt component must offer so SeriesFullscreenFragment gets its
 * dependencies injected.
 */
package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesFullscreenFragment;

/**
 * Hilt_SeriesFullscreenFragment casts the object from generatedComponent() to this type and passes itself to inject
 * once.
 */
public interface SeriesFullscreenFragment_GeneratedInjector {
    void injectSeriesFullscreenFragment(SeriesFullscreenFragment seriesFullscreenFragment);
}
