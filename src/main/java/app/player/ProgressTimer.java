package app.player;

import android.os.CountDownTimer;

import app.log.Logger;

/* timer class */
public final class ProgressTimer extends CountDownTimer {


    /**
     * This only logs. PlayerControls starts one as its initial timer so there is always a timer to
     * cancel.
     */
    public ProgressTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override public void onTick(long millisUntilFinished) {
        if (Logger.getLevel() > 0)
            Logger.info(null, "");
    }

    @Override public void onFinish() {
        if (Logger.getLevel() > 0)
            Logger.info(null, "");
    }

}
