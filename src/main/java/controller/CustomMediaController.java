package controller;

import android.widget.SeekBar;

import java.util.ArrayList;

import tracks.AudioTrackItem;

/**
 * The player overlay's controller, implemented for libVLC by PlaybackController and for the platform MediaPlayer by
 * PlayerControls. The two name some actions differently; each such pair is one action whose two names call each
 * other, so an implementation overrides one of them. The no-argument forms below are the names the players use.
 */
public interface CustomMediaController {
    int updateProgress();
    int getDuration();
    int getCurrentPosition();
    boolean isPlaying();
    void start();
    void pause();
    void togglePlayPause();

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
    default void setTracks(ArrayList<AudioTrackItem> tracks) { setTrackList(tracks); }
    default void setTrackList(ArrayList<AudioTrackItem> tracks) { setTracks(tracks); }
    default void unusedAction() { showAudioTracks(); }
    default void showAudioTracks() { unusedAction(); }
    default void optionalAction() { showSubtitleTracks(); }
    default void showSubtitleTracks() { optionalAction(); }
    default void updatePlayButton() { updatePlayPauseButton(); }
    default void updatePlayPauseButton() { updatePlayButton(); }

    default void show() { show(4500); }
    default void showFor(int timeout) { show(timeout); }
    default int setProgress() { return updateProgress(); }
    default void refresh() { updateProgress(); }
    default void resetTimer() { updateProgress(); }
    default int getPosition() { return getCurrentPosition(); }
    default SeekBar.OnSeekBarChangeListener seekBarListener() { return getSeekBarChangeListener(); }
    default SeekBar.OnSeekBarChangeListener seekListener() { return getSeekBarChangeListener(); }
    default void updatePausePlay() { updatePlayButton(); }
    default void updateState() { updatePlayButton(); }
    default void updatePlayState() { updatePlayButton(); }
    default void loadAudioTracks(ArrayList<AudioTrackItem> tracks) { setTracks(tracks); }
    default void setAudioTracks(ArrayList<AudioTrackItem> tracks) { setTracks(tracks); }
}
