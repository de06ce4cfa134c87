/*
 * Views that can shimmer: they take a shimmering flag and a setup callback.
 */
package app.shimmer;

public interface Shimmerable {

    void setShimmering(boolean isShimmering);

    void setAnimationSetupCallback(ShimmerHelper.AnimationSetupCallback callback);

}
