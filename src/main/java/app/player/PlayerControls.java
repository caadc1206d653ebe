/*
 * Implements an on-screen controller for a platform MediaPlayer bound to a MediaControllerBinding.
 * Transport actions (jumps of 5 s or 60 s, play/pause, seek-bar drags) act on the player, refresh
 * the seek bar and time labels through updateProgress, then call show with a timeout. show
 * replaces the timer field with a CountDownTimer that refreshes progress every second and hides
 * the controller, exit layout and pop-up when it runs out, so each call restarts the auto-hide
 * countdown. Tracks given to setTracks are filtered into audio or subtitle lists and shown in a
 * pop-up.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.SeekBar;

import app.adapter.ItemListAdapter;
import app.binding.view.ViewUtils;
import app.databinding.MediaControllerBinding;
import timber.log.Timber;
import controller.CustomMediaController;
import tracks.PlayerTrackItem;

import com.melvetia.xstreamredline.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public final class PlayerControls implements CustomMediaController {
    public static final Companion Companion = new Companion();

    public final Context context;
    public final MediaPlayer player;
    public final MediaControllerBinding binding;
    /**
     * Shared by every formatTime call; formatter appends its output into this builder.
     */
    public final StringBuilder formatBuilder;
    public final Formatter formatter;
    /**
     * Set only by setTracks; until then the track pop-ups build no list.
     */
    public List<PlayerTrackItem> trackList;
    /**
     * Rebuilt from trackList on each showAudioTracks call; it stays null until trackList has been
     * set.
     */
    public List<PlayerTrackItem> audioList;
    public List<PlayerTrackItem> subtitleList;
    /**
     * Holds the current auto-hide countdown; show and resetTimer cancel through this field.
     */
    public CountDownTimer timer;

    public PlayerControls(Context context, MediaPlayer player, MediaControllerBinding binding) {
        // 0x18 sets both bit 8 and bit 0x10, so a new StringBuilder and a Formatter writing into
        // it are both created.
        this(context, player, binding, null, null, 0x18);
    }

    // Bits in defaults select default values: 8 for formatBuilder, 0x10 for formatter.
    public PlayerControls(Context context, MediaPlayer player, MediaControllerBinding
            binding, StringBuilder formatBuilder, Formatter formatter, int defaults) {
        if ((defaults & 8) != 0) {
            formatBuilder = new StringBuilder();
        }
        if ((defaults & 0x10) != 0) {
            // Created after the builder, so the formatter wraps whichever builder was chosen
            // above; this is what lets setLength(0) in formatTime clear its output.
            formatter = new Formatter(formatBuilder, Locale.getDefault());
        }
        this.context = context;
        this.player = player;
        this.binding = binding;
        this.formatBuilder = formatBuilder;
        this.formatter = formatter;

        // timer is never null after construction, so the first timer.cancel() in show
        // always has something to cancel.
        timer = new ProgressTimer(100, 50).start();
    }

    /**
     * Maps the seek bar's 0 to 1000 progress scale to milliseconds. Only user drags seek, so
     * setProgress calls from updateProgress do not loop back into seekTo.
     */
    public static final class SeekListener implements SeekBar.OnSeekBarChangeListener {
        private final PlayerControls playerControls;

        public SeekListener(PlayerControls playerControls) {
            this.playerControls = playerControls;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                return;
            }

            long duration = playerControls.getDuration();
            // Example: a duration of 120000 ms and progress 250 give 120000*250/1000 = 30000 ms,
            // shown as "00:30". Computing in long keeps duration*progress from overflowing int on
            // long media.
            long newPosition = (duration * progress) / 1000;
            playerControls.player.seekTo((int) newPosition);
            playerControls.binding.setBreadcrumb(playerControls.formatTime((int) newPosition));
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {
            // A one-hour timeout keeps the controller up while the finger is on the bar;
            // onStopTrackingTouch then restarts the normal 4500 ms countdown.
            playerControls.show(3600000);
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            playerControls.updateProgress();
            playerControls.updatePlayPauseButton();
            playerControls.show(4500);
        }
    }

    @Override
    public void rewind() {
        // Jumps 5000 ms from the current position, then refreshes progress and restarts the 4500
        // ms auto-hide; the minute variants below do the same with 60000 ms.
        player.seekTo(player.getCurrentPosition() - 5000);
        updateProgress();
        show(4500);
    }

    @Override
    public void fastForward() {
        player.seekTo(player.getCurrentPosition() + 5000);
        updateProgress();
        show(4500);
    }

    @Override
    public void rewindMinute() {
        player.seekTo(player.getCurrentPosition() - 60000);
        updateProgress();
        show(4500);
    }

    @Override
    public void fastForwardMinute() {
        player.seekTo(player.getCurrentPosition() + 60000);
        updateProgress();
        show(4500);
    }

    @Override
    public void togglePlayPause() {
        // Chooses pause or start from the player's current isPlaying state, then syncs the button
        // icon to the new state.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePlayPauseButton();
    }

    @Override
    public void togglePlayPauseAndShow() {
        togglePlayPause();
        show(4500);
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public int getDuration() {
        // Any exception from the player yields 0 instead of propagating, and SeekListener then
        // seeks to 0.
        try {
            return player.getDuration();
        } catch (Exception e) {
            // player not ready: report 0
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        int currentPosition = 0;
        try {
            currentPosition = player.getCurrentPosition();
        } catch (Exception e) {
            // player not ready: report 0
        }
        return currentPosition;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
        // Each call returns a new listener bound to this controller.
        return new SeekListener(this);
    }

    @Override
    public void showAudioTracks() {
        // Uses a 15000 ms timeout, longer than the 4500 ms after transport actions, so the
        // controller stays up while a track is picked.
        show(15000);

        if (trackList != null) {
            audioList = new ArrayList<>();
            for (PlayerTrackItem track : trackList) {
                // Tracks with a null trackInfo are skipped; only entries of type
                // MEDIA_TRACK_TYPE_AUDIO are kept.
                if (track.trackInfo != null) {
                    if (track.trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                        audioList.add(track);
                    }
                }
            }

            ItemListAdapter itemListAdapter = new ItemListAdapter(context, audioList, 0);
            binding.trackListView.setAdapter(itemListAdapter);
            itemListAdapter.notifyDataSetChanged();
        }

        binding.trackListView.setOnItemClickListener(
                new TrackItemClickListener(this)
        );
        binding.setTitle("Audio List");
        binding.setPosition(R.drawable.icon_info);

        // Acts as a toggle: a second call while the pop-up is visible hides it. While audioList is
        // still null, the pop-up is left untouched.
        if (audioList != null) {
            if (binding.popUpLayot.getVisibility() != View.VISIBLE) {
                binding.popUpLayot.setVisibility(View.VISIBLE);
            } else {
                hidePopUp();
            }
        }
    }

    @Override
    public void showSubtitleTracks() {
        show(15000);

        if (trackList != null) {
            subtitleList=  new ArrayList<>();
            for (PlayerTrackItem track : trackList) {
                if (track.trackInfo != null) {
                    // Both TIMEDTEXT and SUBTITLE track types go into the subtitle list.
                    if (track.trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                        subtitleList.add(track);
                    } else if (track.trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
                        subtitleList.add(track);
                    }
                }

                if (Timber.treeCount() > 0)
                    Timber.e((Throwable) null, "FUCK -> " + track);

            }

            ItemListAdapter itemListAdapter = new ItemListAdapter(context, subtitleList, 0);
            binding.trackListView.setAdapter(itemListAdapter);
            itemListAdapter.notifyDataSetChanged();
        }

        binding.trackListView.setOnItemClickListener(
                new TrackItemClickListener(this)
        );
        binding.setTitle("Subtitle List");
        binding.setPosition(R.drawable.icon_subtitle);

        if (subtitleList != null) {
            if (binding.popUpLayot.getVisibility() != View.VISIBLE) {
                binding.popUpLayot.setVisibility(View.VISIBLE);
            } else {
                hidePopUp();
            }
        }
    }

    @Override
    public void setTracks(ArrayList<PlayerTrackItem> tracks) {
        // Stored by reference, so the next pop-up call sees any later changes the caller makes to
        // the list.
        trackList = tracks;
    }

    @Override
    public void resetTimer() {
        // Only cancels the countdown; the controller's visibility stays as it is until show is
        // called again.
        timer.cancel();
    }

    public void hidePopUp() {
        ViewUtils.hide(binding.popUpLayot);
    }

    public boolean isControllerVisible() {
        return binding.customMediaControllerLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Splits milliseconds into h:mm:ss when there is at least one hour, and into mm:ss otherwise.
     * Example: 3725000 ms is 3725 s, giving "1:02:05"; 65000 ms gives "01:05". Integer division
     * drops leftover milliseconds.
     */
    public String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Because formatter appends to the shared builder, clearing it first keeps each result
        // from also holding the earlier ones.
        formatBuilder.setLength(0);
        String text;
        if (hours > 0) {
            text = formatter.format("%d:%02d:%02d", hours, minutes,
                    seconds).toString();
            return text;
        } else {
            text = formatter.format("%02d:%02d", minutes, seconds).toString();
            return text;
        }
    }

    public void updatePlayPauseButton() {
        if (player.isPlaying()) {
            binding.forwardButton.setImageResource(R.drawable.selector_pause_button);
        } else {
            binding.forwardButton.setImageResource(R.drawable.selector_play_button);
        }
        // Focus moves to forwardButton after each update.
        binding.forwardButton.requestFocus();
    }

    /**
     * Returns the position in milliseconds. Example: position 30000 and duration 120000 give
     * 1000*30000/120000 = 250 on the 0 to 1000 bar. 1000L keeps the product in long, since
     * 1000*position overflows int once position passes about 35.8 minutes. When the duration is
     * not positive, the bar is left unchanged but the labels still update.
     */
    @Override
    public int updateProgress() {
        // These calls are not wrapped the way getCurrentPosition is, so a player in a bad state
        // throws here; the timer ticks in show catch that exception.
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            long pos = 1000L * position / duration;
            binding.seekBar.setProgress((int) pos);
        }
        binding.setBreadcrumb(formatTime(position));
        binding.setName(formatTime(duration));
        return position;
    }

    @Override
    public void show(int timeout) {
        // Progress is refreshed here only when the controller is already on screen. Otherwise the
        // first refresh comes from the timer's first tick, which CountDownTimer fires right after
        // start.
        if (isControllerVisible()) {
            updateProgress();
        }
        if (isControllerVisible()) {
            // Cancelling the old countdown before replacing it stops that countdown's onFinish
            // from hiding the controller early.
            timer.cancel();
            ViewUtils.show(binding.customMediaControllerLayout);
            // Ticks every 1000 ms for timeout ms. Each tick refreshes progress and re-shows the
            // controller, and onFinish hides the controller, the exit layout and the pop-up.
            timer = new CountDownTimer(timeout, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        updateProgress();
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    ViewUtils.show(binding.customMediaControllerLayout);
                }

                @Override
                public void onFinish() {
                    binding.customMediaControllerLayout.setVisibility(View.GONE);
                    binding.exitLayout.setVisibility(View.GONE);
                    hidePopUp();
                }
            }.start();
        } else {
            // Runs the same countdown for a controller that is not yet visible.
            timer = new CountDownTimer(timeout, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        updateProgress();
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    ViewUtils.show(binding.customMediaControllerLayout);
                }

                @Override
                public void onFinish() {
                    binding.customMediaControllerLayout.setVisibility(View.GONE);
                    hidePopUp();
                    binding.exitLayout.setVisibility(View.GONE);
                }
            }.start();
        }

        // Shows the controller at once in both paths, without waiting for the first tick.
        ViewUtils.show(binding.customMediaControllerLayout);
    }

    /**
     * Has no members; it exists only as the single static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
