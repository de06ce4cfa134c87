package c.b.b.a.a;

import android.content.Context;

/** Stand-in for the ads SDK's AdSize (ad services are not rebuilt): a width and height in dp. */
public class f {

    public final int width;
    public final int height;

    public f(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }

    /** The anchored adaptive banner size for this width: a standard 50 dp high banner. */
    public static f b(Context context, int widthDp) {
        // The height is fixed at 50 dp; the SDK's adaptive size picks a height for the device.
        return new f(widthDp, 50);
    }
}
