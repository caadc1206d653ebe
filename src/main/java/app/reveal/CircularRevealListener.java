package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animation listener that will tell the provided {@link CircularRevealWidget} that animation has started and ended.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {

    /**
     * Receives the start and end callbacks; set once at construction.
     */
    public final CircularRevealWidget revealView;

    public CircularRevealListener(CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        revealView.onRevealStart();
    }

    /**
     * AnimatorListenerAdapter also calls this after a cancel, so onRevealEnd runs whether the
     * reveal finished or was cancelled.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        revealView.onRevealEnd();
    }
}
