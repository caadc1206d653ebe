package controller;

import android.widget.SeekBar;

import java.util.ArrayList;

import tracks.PlayerTrackItem;

/**
 * The player overlay's controller (PlaybackController for libVLC, PlayerControls for the platform MediaPlayer); the
 * overlay's buttons call it through its binding.
 */
public interface CustomMediaController {
    int updateProgress();
    int getDuration();
    int getCurrentPosition();
    boolean isPlaying();
    void start();
    void pause();
    void togglePlayPause();
    // The libVLC controller (PlaybackController) and the platform player's (PlayerControls) name the overlay's actions
    // differently; each implements one name of a pair and the other name calls it.
    default void togglePlayPauseAndShow() { onPlayPauseClicked(); }
    default void onPlayPauseClicked() { togglePlayPauseAndShow(); }
    default void rewind() { rewind5(); }
    default void rewind5() { rewind(); }
    default void fastForward() { forward5(); }
    default void forward5() { fastForward(); }
    default void rewindMinute() { rewind60(); }
    default void rewind60() { rewindMinute(); }
    default void fastForwardMinute() { forward60(); }
    default void forward60() { fastForwardMinute(); }
    default SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() { return getSeekListener(); }
    default SeekBar.OnSeekBarChangeListener getSeekListener() { return getSeekBarChangeListener(); }
    default void show(int timeout) { showController(timeout); }
    default void showController(int timeout) { show(timeout); }
    default void setTracks(ArrayList<PlayerTrackItem> tracks) { setTrackList(tracks); }
    default void setTrackList(ArrayList<PlayerTrackItem> tracks) { setTracks(tracks); }
    default void unusedAction() { showAudioTracks(); }
    default void showAudioTracks() { unusedAction(); }
    default void optionalAction() { showSubtitleTracks(); }
    default void showSubtitleTracks() { optionalAction(); }
    default void updatePlayButton() { updatePlayPauseButton(); }
    default void updatePlayPauseButton() { updatePlayButton(); }
    /** Stops the timer that hides the overlay. */
    default void resetTimer() {}

    // The names the players call some of the above by.
    default void show() { show(4500); }
    default int setProgress() { return updateProgress(); }
    default int getPosition() { return getCurrentPosition(); }
    default SeekBar.OnSeekBarChangeListener seekBarListener() { return getSeekBarChangeListener(); }
    default void updatePausePlay() { updatePlayButton(); }
    default void updateState() { updatePlayButton(); }
    default void updatePlayState() { updatePlayButton(); }
    default void showFor(int timeout) { show(timeout); }
    default int refresh() { return updateProgress(); }
    default SeekBar.OnSeekBarChangeListener seekListener() { return getSeekBarChangeListener(); }
    default void loadAudioTracks(ArrayList<PlayerTrackItem> tracks) { setTracks(tracks); }
    default void setAudioTracks(ArrayList<PlayerTrackItem> tracks) { setTracks(tracks); }
}
