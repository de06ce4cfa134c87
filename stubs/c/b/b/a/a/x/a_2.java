package c.b.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.a.e;
import c.b.b.a.a.k;

/**
 * Stand-in for the ads SDK's InterstitialAd (ad services are not rebuilt): every load succeeds
 * at once, and showing the ad ends it at once through the full-screen callback.
 */
public class a_2 {

    public k callback;

    public static void a(Context context, String adUnitId, e request, b_2 loadCallback) {
        // Always succeeds inside this call, unlike the SDK, which loads asynchronously.
        loadCallback.b(new a_2());
    }

    /** setFullScreenContentCallback. */
    public void b(k fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** show. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
