/*
 * Declares the calls the player overlay makes into its controller. They cover playback state, play
 * and pause, seeking in short and one-minute steps, track lists and overlay visibility.
 */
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
    void togglePlayPauseAndShow();
    void rewind();
    void fastForward();
    void rewindMinute();
    void fastForwardMinute();
    SeekBar.OnSeekBarChangeListener getSeekBarChangeListener();
    /**
     * timeout is in milliseconds, since the no-argument show passes 4500 for 4.5 s.
     */
    void show(int timeout);
    void setTracks(ArrayList<PlayerTrackItem> tracks);
    void showAudioTracks();
    void showSubtitleTracks();
    void updatePlayPauseButton();
    /** Stops the timer that hides the overlay. */
    default void resetTimer() {}

    /** Shows the overlay for the usual 4.5 s. */
    default void show() { show(4500); }
}
