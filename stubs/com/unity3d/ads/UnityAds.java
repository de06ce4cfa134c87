package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Unity ads (ad services are not rebuilt): ready once initialised; showing an ad
 * tells the listeners that it started and finished.
 */
public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
    public static boolean initialized;

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Always succeeds at once, ignoring the game id; Unity ads can fail.
        initialized = true;
        listener.onInitializationComplete();
    }

    public static boolean isReady(String placementId) {
        // Any placement is ready once initialised; Unity readies each placement separately.
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsStart(placementId);
        }
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
