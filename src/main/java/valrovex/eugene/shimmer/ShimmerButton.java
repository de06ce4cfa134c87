/*
 * Shimmers a button's text through ShimmerHelper, taking the current text colour as the gradient's
 * primary colour. Size changes rebuild the gradient and, the first time, fire the setup callback.
 * Each draw sets or clears the shader before the text is drawn.
 */
package valrovex.eugene.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import app.shimmer.ShimmerHelper;
import app.shimmer.Shimmerable;

/**
 * A button whose text shimmers: ShimmerStarter animates its gradientX across its width.
 */
public class ShimmerButton extends Button implements Shimmerable {

    public final ShimmerHelper viewHelper;

    public ShimmerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewHelper = new ShimmerHelper(this, getPaint(), attrs);
        viewHelper.primaryColor = getCurrentTextColor();
    }

    public void setGradientX(float gradientX) {
        viewHelper.setGradientX(gradientX);
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        // No redraw is asked for here, so the change shows on the next draw, such as the one
        // setGradientX triggers.
        viewHelper.isShimmering = isShimmering;
    }

    @Override
    public void setAnimationSetupCallback(ShimmerHelper.AnimationSetupCallback callback) {
        viewHelper.callback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHelper.onSizeChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Must run before super.onDraw, which draws the text with this same paint.
        viewHelper.onDraw();
        super.onDraw(canvas);
    }
}
