/*
 * Starts a shimmer on a Shimmerable view. It sets the view's shimmering flag, then animates the
 * view's gradientX from 0 to its current width every 2.5 s, repeating without end, and stores the
 * animator in the shared holder. When the animator ends, the flag is cleared, a redraw is posted
 * and the holder is emptied.
 */
package app.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ShimmerStarter implements Runnable {

    public final AnimatorHolder holder;
    public final View target;

    public ShimmerStarter(AnimatorHolder animatorHolder, View view)
    {
        holder=animatorHolder;
        target=view;
    }
    @Override
    public void run()
    {
        ((Shimmerable)target).setShimmering(true);
        float fromX=0.f;
        // Width is read at run time: a view 400 px wide sweeps 0 to 400, while a view not yet laid
        // out gives 0 to 0.
        float toX=target.getWidth();
        holder.animator= ObjectAnimator.ofFloat(target,"gradientX",fromX,toX);

        holder.animator.setRepeatCount(ObjectAnimator.INFINITE);
        holder.animator.setDuration(2500L);
        holder.animator.setStartDelay(0);
        holder.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ((Shimmerable)target).setShimmering(false);
                target.postInvalidateOnAnimation();
                holder.animator=null;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        holder.animator.start();

    }
}
