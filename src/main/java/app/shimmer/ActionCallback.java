package app.shimmer;

/**
 * Callback that carries one runnable, fixed at construction.
 */
public class ActionCallback implements ShimmerHelper.AnimationSetupCallback {

    public final Runnable action;

    public ActionCallback(AnimatorHolder holder, Runnable runnable)
    {
        action=runnable;
    }

}
