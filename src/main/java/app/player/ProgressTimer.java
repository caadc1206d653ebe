/*
 * A CountDownTimer whose tick and finish callbacks just log an empty info message when a Timber
 * tree is planted; PlayerControls starts one so its timer field holds a running timer before show
 * replaces it.
 */
package app.player;

import android.os.CountDownTimer;

import timber.log.Timber;

/* timer class */
public final class ProgressTimer extends CountDownTimer {


    public ProgressTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override public void onTick(long millisUntilFinished) {
        if (Timber.treeCount() > 0)
            Timber.i((Throwable) null, "");
    }

    @Override public void onFinish() {
        if (Timber.treeCount() > 0)
            Timber.i((Throwable) null, "");
    }

}
