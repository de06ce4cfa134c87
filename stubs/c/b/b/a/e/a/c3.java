package c.b.b.a.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's flags (ad services are not rebuilt). */
public class c3 {

    /** Setup is available. */
    public static final u2<Boolean> c3 = new u2<>(true);

    /** Loads the flags; they are fixed here. */
    public static void a(Context context) {
    }
}
