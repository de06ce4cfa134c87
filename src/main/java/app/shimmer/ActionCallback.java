/*
 * Adapts a Runnable to the shimmer setup callback: onSetupAnimation ignores the view and runs the
 * stored action.
 */
package app.shimmer;

import android.view.View;

public class ActionCallback implements ShimmerHelper.AnimationSetupCallback {

    public final Runnable action;

    public ActionCallback(AnimatorHolder holder, Runnable runnable)
    {
        action=runnable;
    }

    @Override
    public void onSetupAnimation(View target)
    {
        action.run();
    }

}
