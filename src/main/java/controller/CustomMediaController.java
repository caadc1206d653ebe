package controller;

import android.widget.SeekBar;

import java.util.ArrayList;

import tracks.AudioTrackItem;

/**
 * The player overlay's controller (PlaybackController for libVLC); the overlay's buttons call it through its binding.
 */
public interface CustomMediaController {
    int updateProgress();
    int getDuration();
    int getCurrentPosition();
    boolean isPlaying();
    void start();
    void pause();
    void togglePlayPause();
    void togglePlayPauseAndShow();
    void rewind();
    void fastForward();
    void rewindMinute();
    void fastForwardMinute();
    SeekBar.OnSeekBarChangeListener getSeekBarChangeListener();
    void show(int timeout);
    void setTracks(ArrayList<AudioTrackItem> tracks);
    void unusedAction();
    void optionalAction();
    void updatePlayButton();

    // The names the players call some of the above by.
    default void show() { show(4500); }
    default int setProgress() { return updateProgress(); }
    default int getPosition() { return getCurrentPosition(); }
    default SeekBar.OnSeekBarChangeListener seekBarListener() { return getSeekBarChangeListener(); }
    default void updatePausePlay() { updatePlayButton(); }
}
