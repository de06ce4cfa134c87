package b.b.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's DrawerArrowDrawable: three bars while the drawer is closed,
 * an arrow once it is open.
 */
public class d_2 extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    /** 0 closed, 1 open. */
    public float progress;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF212121);
        paint.setStrokeWidth(size / 12f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float left = r.left + size / 6f;
        float right = r.right - size / 6f;
        float middle = r.exactCenterY();
        float gap = size / 4f;
        canvas.drawLine(left, middle, right, middle, paint);
        if (progress < 0.5f) {
            canvas.drawLine(left, middle - gap, right, middle - gap, paint);
            canvas.drawLine(left, middle + gap, right, middle + gap, paint);
        } else {
            canvas.drawLine(left, middle, left + gap, middle - gap, paint);
            canvas.drawLine(left, middle, left + gap, middle + gap, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
