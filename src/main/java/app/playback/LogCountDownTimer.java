package app.playback;

import android.os.CountDownTimer;

import timber.log.Timber;

/**
 * Both callbacks only log, and only when Timber has trees. This is the controller's initial
 * hideTimer.
 */
public final class LogCountDownTimer extends CountDownTimer {
   public LogCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
   }

   @Override
   public void onFinish() {
      if (Timber.treeCount() > 0) {
         Timber.d((Throwable)null, "");
      }

   }

   @Override
   public void onTick(long millisUntilFinished) {
      if (Timber.treeCount() > 0) {
         Timber.d((Throwable)null, "");
      }

   }
}
