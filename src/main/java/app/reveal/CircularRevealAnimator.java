package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Convenience class for creating {@link Animator}s for a {@link CircularRevealWidget}.
 */
public final class CircularRevealAnimator {

    /**
     * Creates an {@link Animator} that will expand a circle from the view's current
     * {@link CircularRevealWidget.RevealInfo} out to a specified final radius.
     *
     * @param revealView the {@link CircularRevealWidget} to run the animation on.
     * @param centerX the center on the x-axis for the final circle
     * @param centerY the center on the y-axis for the final circle
     * @param finalRadius the radius at which the final circle should be drawn
     *
     * @return an animator that reveals a circular area of the view.
     */
    public static Animator createRevealAnimator(CircularRevealWidget revealView,
            float centerX,
            float centerY,
            float finalRadius) {
        // There are two "sub" animations. First, animate the revealView's revealInfo value here. Second, initiate an
        // animation on revealView.
        Animator sphereAnimator = ObjectAnimator.ofObject(revealView,
                CircularRevealWidget.RevealProperty.REVEAL_INFO,
                CircularRevealWidget.RevealEvaluator.EVALUATOR,
                new CircularRevealWidget.RevealInfo(centerX, centerY, finalRadius));

        // Read after the property animator is built. Its current radius becomes the clip's
        // starting radius, so both sub-animations start from the same circle.
        CircularRevealWidget.RevealInfo info = revealView.getRevealInfo();

        // Precondition: the widget must already hold reveal info; without it there is no starting
        // radius.
        if (info == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }

        float initialRadius = info.radius;

        // The center is truncated to int here, e.g. 10.7 becomes 10, while the RevealInfo keeps
        // the float value.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) revealView,
                (int) centerX,
                (int) centerY,
                initialRadius,

                finalRadius);

        AnimatorSet animatorSet = new AnimatorSet();

        // Both run at once, so the animated RevealInfo and the clip stay in step.
        animatorSet.playTogether(sphereAnimator, circularReveal);

        return animatorSet;
    }
}
