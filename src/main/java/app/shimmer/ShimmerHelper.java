/*
 * Paints a view's text with a three-stop gradient (primary, reflection, primary) that slides right
 * as gradientX grows. The owning view calls onSizeChanged to build the gradient for its width, and
 * calls onDraw before drawing its text, so the paint carries the shader only while isShimmering is
 * set. setGradientX stores the offset and asks for a redraw. The first size change also hands the
 * view to callback, which can start the sweep.
 */
package app.shimmer;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the moving reflection of a Shimmerable view: a gradient from the primary colour to the
 * reflection colour and back, shifted by gradientX while the view shimmers.
 */
public class ShimmerHelper {

    /**
     * Told once the view has its size, so that an animation across its width can start.
     */
    public interface AnimationSetupCallback {
        void onSetupAnimation(View target);
    }

    public final View view;
    public final Paint paint;
    public final Matrix gradientMatrix = new Matrix();
    public LinearGradient linearGradient;
    public float gradientX;
    public int primaryColor;
    public int reflectionColor;
    public boolean isShimmering;
    public boolean isSetUp;
    public AnimationSetupCallback callback;

    public ShimmerHelper(View view, Paint paint, AttributeSet attributeSet) {
        this.view = view;
        this.paint = paint;
        TypedArray a = view.getContext().obtainStyledAttributes(attributeSet, ShimmerAttrs.attrs, 0, 0);
        // Reads index 0 of ShimmerAttrs.attrs and falls back to 0xFFFFFFFF when the attribute is
        // absent.
        reflectionColor = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
    }

    public void setGradientX(float x) {
        gradientX = x;
        view.invalidate();
    }

    public void onSizeChanged() {
        // The band is one width long and ends at x 0, left of the view. CLAMP paints everything
        // right of it in the primary colour.
        linearGradient = new LinearGradient(-view.getWidth(), 0, 0, 0,
                new int[]{primaryColor, reflectionColor, primaryColor},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        // isSetUp limits the callback to the first size change, and later sizes only rebuild the
        // gradient. A callback set after that first change is never told.
        if (!isSetUp) {
            isSetUp = true;
            if (callback != null) {
                callback.onSetupAnimation(view);
            }
        }
    }

    public void onDraw() {
        if (isShimmering && linearGradient != null) {
            paint.setShader(linearGradient);
            // Doubling lets gradientX from 0 to the width carry the band fully across the view.
            // With width 200 and gradientX 100, the band covers 0..200 with its peak at 100.
            gradientMatrix.setTranslate(2 * gradientX, 0);
            linearGradient.setLocalMatrix(gradientMatrix);
        } else {
            paint.setShader(null);
        }
    }
}
