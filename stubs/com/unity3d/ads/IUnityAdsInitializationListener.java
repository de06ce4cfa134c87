package com.unity3d.ads;

/** Stand-in for the Unity ads initialization listener (ad services are not rebuilt). */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
