/*
 * Holds a PlayerControls and uses its player and hidePopUp on every click; the clicked row's
 * position picks the track.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import tracks.PlayerTrackItem;

/**
 * A row of the overlay's track list (audio or subtitles): selects that track on the platform player and closes the
 * list.
 */
final class TrackItemClickListener implements AdapterView.OnItemClickListener {
    private final PlayerControls playerControls;

    TrackItemClickListener(PlayerControls playerControls) {
        this.playerControls = playerControls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition reads through the list's adapter, so every row must hold a
        // PlayerTrackItem or this cast throws.
        PlayerTrackItem track = (PlayerTrackItem) parent.getItemAtPosition(position);
        playerControls.player.selectTrack(track.index);
        playerControls.hidePopUp();
    }
}
