package c.b.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's process-wide helper (ad services are not rebuilt). */
public class yc {

    public static yc b;

    public void a(Context context, String appId) {
    }
}
