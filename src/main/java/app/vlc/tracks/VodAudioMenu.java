package app.vlc.tracks;

import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment;

/**
 * Shows the audio track menu for the given VOD fragment.
 */
public interface VodAudioMenu {
    void showAudioMenu(VodVlcFullScreenFragment fragment);
}
