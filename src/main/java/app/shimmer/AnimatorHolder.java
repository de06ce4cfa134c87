/*
 * Mutable slot for the current shimmer animator; ShimmerStarter fills it and clears it.
 */
package app.shimmer;

import android.animation.ObjectAnimator;

public class AnimatorHolder {
    public ObjectAnimator animator;
}
