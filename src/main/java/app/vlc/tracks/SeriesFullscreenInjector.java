package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.SeriesFullscreenFragment;

/**
 * SeriesFullscreenHiltBase casts the object from e() to this type and passes itself to inject
 * once.
 */
public interface SeriesFullscreenInjector {
    void injectSeriesFullscreenFragment(SeriesFullscreenFragment seriesFullscreenFragment);
}
