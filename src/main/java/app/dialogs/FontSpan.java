/*
 * Draws and measures spanned text with a fixed typeface and a text size shared by all instances.
 * Both span callbacks go through applyTypeface. If the paint's previous style asked for bold or
 * italic and the new typeface lacks it, applyTypeface imitates that style with fake bold or a skew
 * before swapping the typeface in.
 */
package app.dialogs;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class FontSpan extends TypefaceSpan {
    /**
     * Static, so every FontSpan uses the same size. It is written onto each paint on every draw
     * and measure pass, and stays 0 until assigned.
     */
    public static float textSize;
    public final Typeface typeface;

    public FontSpan(final String family, final Typeface type) {
        super(family);

        this.typeface = type;
    }

    public static void applyTypeface(final Paint ds, final Typeface type) {
        final Typeface oldTypeface = ds.getTypeface();
        final int oldStyle = (oldTypeface == null) ? 0 : oldTypeface.getStyle();
        // styles the old paint had but the new typeface lacks are simulated
        final int fakeStyle = oldStyle & ~type.getStyle();

        if ((fakeStyle & Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants the glyphs to the right, imitating italic.
            ds.setTextSkewX(-0.25f);
        }

        ds.setTextSize(textSize);
        ds.setTypeface(type);
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
