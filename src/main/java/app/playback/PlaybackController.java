/*
 * Drives a libVLC MediaPlayer from a data-bound media controller layout. It shows elapsed and
 * total time, maps the playback position onto the seek bar in thousandths, and seeks in 5 s or 60
 * s steps. Each user action ends in show, which makes the layout visible and replaces hideTimer
 * with a countdown. That countdown refreshes progress every second and hides the layout when it
 * runs out. SeekListener turns seek bar drags back into player positions on the same per-mille
 * scale.
 */
package app.playback;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.view.ViewUtils;

import app.databinding.MediaControllerBinding;

import com.melvetia.xstreamredline.R;

import controller.CustomMediaController;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

import timber.log.Timber;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import tracks.PlayerTrackItem;

public final class PlaybackController implements CustomMediaController {
   /**
    * show replaces this with each call, cancelling the old timer first only when the layout is
    * already visible.
    */
   public CountDownTimer hideTimer;
   public final MediaPlayer player;
   public final MediaControllerBinding binding;
   /**
    * When the constructor creates both, this is the buffer that formatter writes into, and
    * formatTime clears it before each use.
    */
   public final StringBuilder formatBuilder;
   public final Formatter formatter;
   public static final PlaybackController.Companion Companion = new PlaybackController.Companion((DefaultConstructorMarker)null);

   public PlaybackController(MediaPlayer player, MediaControllerBinding binding) {
      // 12 sets bits 4 and 8, so this creates both a fresh buffer and a default-locale formatter
      // over it.
      this(player, binding, null, null, 12);
   }

   // Bit 4 of defaults replaces formatBuilder with a new one, bit 8 does the same for formatter.
   public PlaybackController(MediaPlayer player, MediaControllerBinding binding, StringBuilder formatBuilder, Formatter formatter, int defaults) {
      if ((defaults & 4) != 0) {
         formatBuilder = new StringBuilder();
      }

      // This is checked after the buffer step, so a new formatter wraps the buffer this call goes
      // on to store.
      if ((defaults & 8) != 0) {
         formatter = new Formatter(formatBuilder, Locale.getDefault());
      }

      Intrinsics.checkNotNullParameter(player, "player");
      Intrinsics.checkNotNullParameter(formatBuilder, "formatBuilder");
      Intrinsics.checkNotNullParameter(formatter, "formatter");
      this.player = player;
      this.binding = binding;
      this.formatBuilder = formatBuilder;
      this.formatter = formatter;
      // A short logging timer is started here so hideTimer is never null when show first cancels
      // it.
      CountDownTimer startedTimer = (new LogCountDownTimer(100L, 50L)).start();
      Intrinsics.checkNotNullExpressionValue(startedTimer, "object : CountDownTimer(\u2026}\n        }\n    }.start()");
      this.hideTimer = startedTimer;
   }

   public void updatePlayPauseButton() {
      // The icon follows the current state: a playing player gets the play selector and a paused
      // one the pause selector.
      this.binding.forwardButton.setImageResource(this.player.isPlaying() ? R.drawable.selector_play_button : R.drawable.selector_pause_button);
      this.binding.forwardButton.requestFocus();
   }

   /**
    * Splits the time into whole seconds, minutes and hours: 3725000 ms gives 1 h 2 min 5 s and
    * "1:02:05", while 65000 ms gives "01:05", because the hour part is dropped below one hour.
    */
   public String formatTime(int millis) {
      int secondsTotal = millis / 1000;
      int seconds = secondsTotal % 60;
      int minutes = secondsTotal / 60 % 60;
      int hours = secondsTotal / 3600;
      // The formatter appends to the shared buffer, so without this reset each result would also
      // hold all earlier ones.
      this.formatBuilder.setLength(0);
      String text;
      if (hours > 0) {
         text = this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
         Intrinsics.checkNotNullExpressionValue(text, "formatter.format(\"%d:%02\u2026utes, seconds).toString()");
      } else {
         text = this.formatter.format("%02d:%02d", minutes, seconds).toString();
         Intrinsics.checkNotNullExpressionValue(text, "formatter.format(\"%02d:%\u2026utes, seconds).toString()");
      }

      return text;
   }

   @Override
   public int updateProgress() {
      int position = (int)this.player.getTime();
      int duration = (int)this.player.getLength();
      // A zero or negative length leaves the seek bar where it was, but both labels are still
      // written.
      if (duration > 0) {
         // This is per mille of the length, worked in long because position times 1000 passes the
         // int range after about 35 minutes. For example, 30000 of 120000 ms gives 250.
         long progress = (long)position * 1000L / (long)duration;
         SeekBar seekBar = this.binding.seekBar;
         Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBar");
         seekBar.setProgress((int)progress);
      }

      // Elapsed time goes to the breadcrumb binding and total length to the name binding.
      this.binding.setBreadcrumb(this.formatTime(position));
      this.binding.setName(this.formatTime(duration));
      return position;
   }

   @Override
   public int getDuration() {
      int duration;
      try {
         // With no media, length stays null, the not-null check throws, and the catch returns 0.
         // Any other failure also returns 0.
         IMedia media = this.player.getMedia();
         Long length;
         if (media != null) {
            length = media.getDuration();
         } else {
            length = null;
         }

         Intrinsics.checkNotNull(length);
         duration = (int)length.longValue();
         return duration;
      } catch (Exception ignored) {
         duration = 0;
         return duration;
      }
   }

   @Override
   public int getCurrentPosition() {
      int position;
      try {
         // Any exception from the player reads as position 0.
         position = (int)this.player.getTime();
      } catch (Exception ignored) {
         position = 0;
      }

      return position;
   }

   @Override
   public boolean isPlaying() {
      return this.player.isPlaying();
   }

   @Override
   public void pause() {
      this.player.pause();
   }

   @Override
   public void start() {
      this.player.play();
   }

   @Override
   public void togglePlayPauseAndShow() {
      this.togglePlayPause();
      // Keeps the layout up for 4.5 s after the toggle.
      this.show(4500);
   }

   @Override
   public void rewindMinute() {
      // The player only moves when more than a minute has played. At 45 s the position stays where
      // it is and is not clamped to 0.
      if (this.player.getTime() > 60000L) {
         MediaPlayer mediaPlayer = this.player;
         mediaPlayer.setTime(mediaPlayer.getTime() - 60000L);
      }

      this.updateProgress();
      this.show(4500);
   }

   @Override
   public void fastForwardMinute() {
      long time = this.player.getTime();
      IMedia media = this.player.getMedia();
      // With no media set nothing happens, as in fastForward (through getDuration's 0 fallback).
      if (media != null && time < media.getDuration() - 60000L) {
         MediaPlayer mediaPlayer = this.player;
         mediaPlayer.setTime(mediaPlayer.getTime() + 60000L);
      }

      this.updateProgress();
      this.show(4500);
   }

   @Override
   public void rewind() {
      // Same rule with 5 s: at 3 s the position is kept.
      if (this.player.getTime() > 5000L) {
         MediaPlayer mediaPlayer = this.player;
         mediaPlayer.setTime(mediaPlayer.getTime() - 5000L);
      }

      this.updateProgress();
      this.show(4500);
   }

   @Override
   public void fastForward() {
      long time = this.player.getTime();
      long duration = (long)this.getDuration();
      // Nothing moves within 5 s of the end, for example at time 96000 with length 100000. A
      // length of 0 from getDuration makes the limit -5000, so nothing moves then either.
      if (time < duration - 5000L) {
         MediaPlayer mediaPlayer = this.player;
         mediaPlayer.setTime(mediaPlayer.getTime() + 5000L);
      }

      this.updateProgress();
      this.show(4500);
   }

   @Override
   public SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
      return (SeekBar.OnSeekBarChangeListener)(new SeekListener(this));
   }

   public boolean isShowing() {
      ConstraintLayout layout = this.binding.customMediaControllerLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
      return layout.getVisibility() == View.VISIBLE;
   }

   @Override
   public void show(int timeout) {
      // Progress is refreshed here only when the layout is already up; otherwise the timer's ticks
      // do it.
      if (this.isShowing()) {
         this.updateProgress();
      }

      CountDownTimer timer;
      if (this.isShowing()) {
         // Cancelling first stops the old timer's onFinish from hiding the layout before the new
         // timeout ends.
         this.hideTimer.cancel();
         ConstraintLayout layout = this.binding.customMediaControllerLayout;
         Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
         ViewUtils.show(layout);
         // Ticks every second to refresh progress and keep the layout visible, then hides it once
         // timeout ms have passed, so show(4500) hides after about 4.5 s.
         timer = new CountDownTimer((long)timeout, 1000L) {
            @Override
            public void onFinish() {
               ConstraintLayout layout = PlaybackController.this.binding.customMediaControllerLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
               ViewUtils.hide(layout);
            }

            @Override
            public void onTick(long millisUntilFinished) {
               try {
                  PlaybackController.this.updateProgress();
               } catch (Exception exception) {
                  Timber.e((Throwable)exception);
               }

               ConstraintLayout layout = PlaybackController.this.binding.customMediaControllerLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
               ViewUtils.show(layout);
            }
         };
      } else {
         // Same countdown as in the visible case.
         timer = new CountDownTimer((long)timeout, 1000L) {
            @Override
            public void onFinish() {
               ConstraintLayout layout = PlaybackController.this.binding.customMediaControllerLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
               ViewUtils.hide(layout);
            }

            @Override
            public void onTick(long millisUntilFinished) {
               try {
                  PlaybackController.this.updateProgress();
               } catch (Exception exception) {
                  Timber.e((Throwable)exception);
               }

               ConstraintLayout layout = PlaybackController.this.binding.customMediaControllerLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
               ViewUtils.show(layout);
            }
         };
      }

      CountDownTimer startedTimer = timer.start();
      Intrinsics.checkNotNullExpressionValue(startedTimer, "object : CountDownTimer(\u2026  }\n            }.start()");
      this.hideTimer = startedTimer;
      ConstraintLayout layout = this.binding.customMediaControllerLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.customMediaControllerLayout");
      // Shown here too so the layout appears at once, without waiting for the timer.
      ViewUtils.show(layout);
   }

   @Override
   public void setTracks(ArrayList<PlayerTrackItem> trackList) {
      // The track list is neither stored nor used; the only effect is a debug log when Timber has
      // trees.
      if (Timber.treeCount() > 0) {
         Timber.d((Throwable)null, "");
      }

   }

   @Override
   public void showAudioTracks() {
      // Only logs; no track choice is shown.
      if (Timber.treeCount() > 0) {
         Timber.d((Throwable)null, "unused");
      }

   }

   @Override
   public void showSubtitleTracks() {
      if (Timber.treeCount() > 0) {
         Timber.d((Throwable)null, "");
      }

   }

   @Override
   public void togglePlayPause() {
      // The button is set from the state before the toggle, so pausing a playing player leaves the
      // play selector showing.
      this.updatePlayPauseButton();
      if (this.player.isPlaying()) {
         this.player.pause();
      } else {
         this.player.play();
      }
   }

   /**
    * Maps seek bar changes to player positions on the same per-mille scale that updateProgress
    * writes.
    */
   public static final class SeekListener implements SeekBar.OnSeekBarChangeListener {
      public final PlaybackController controller;

      public SeekListener(PlaybackController controller) {
         this.controller = controller;
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
         // A one-hour timeout keeps the controls visible while the user drags.
         this.controller.show(3600000);
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         // Only user drags seek, so the setProgress calls made by updateProgress never move the
         // player.
         if (fromUser) {
            int duration = this.controller.getDuration();
            // Inverse of updateProgress: length 120000 ms at progress 250 gives 30000 ms, and long
            // math avoids overflow.
            long newPosition = (long)duration * (long)progress / (long)1000;
            this.controller.player.setTime(newPosition);
            // Only the elapsed label changes during the drag.
            this.controller.binding.setBreadcrumb(this.controller.formatTime((int)newPosition));
         }

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
         // Refreshes from the player after the last seek and sets the timeout back to 4.5 s.
         this.controller.updateProgress();
         this.controller.updatePlayPauseButton();
         this.controller.show(4500);
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
