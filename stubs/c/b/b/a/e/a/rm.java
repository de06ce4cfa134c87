package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's main-thread handler (ad services are not rebuilt). */
public class rm {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
