package c.b.b.a.b.l;

import android.util.Log;

/** Stand-in for the ads SDK's logger (ad services are not rebuilt). */
public class a_2 {

    public static void z1(String message) {
        Log.i("Ads", message);
    }

    public static void O1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
