package app.playback;

import android.os.CountDownTimer;

import logging.Logger;

/**
 * Both callbacks only log, and only when Logger has outputs. This is the controller's initial
 * hideTimer.
 */
public final class LogCountDownTimer extends CountDownTimer {
   public LogCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
   }

   @Override
   public void onFinish() {
      if (Logger.outputCount() > 0) {
         Logger.log((Throwable)null, "");
      }

   }

   @Override
   public void onTick(long millisUntilFinished) {
      if (Logger.outputCount() > 0) {
         Logger.log((Throwable)null, "");
      }

   }
}
