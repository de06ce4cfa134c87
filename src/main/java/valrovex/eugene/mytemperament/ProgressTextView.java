/*
 * Shows an integer both as text and as a fill level. setValue writes the number, makes the font
 * smaller as the number grows, and clips layer 1 of the background so that the filled part is
 * value over maxValue.
 */
package valrovex.eugene.mytemperament;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.dialogs.FontLoader;

import androidx.appcompat.widget.AppCompatTextView;

public class ProgressTextView extends AppCompatTextView  {

   public int maxValue;

   public ProgressTextView(Context context, AttributeSet attrs) {
       super(context, attrs);
       maxValue = 52;
   }
   public int getmMaxValue() {
       return maxValue;
   }
   public void setmMaxValue(int maxValue) {
       this.maxValue = maxValue;
   }
   public void setMaxValue(int maxValue) {
       this.maxValue = maxValue;
   }
   public synchronized void setValue(int value) {
       String textvalue= String.valueOf(value);
       setText(textvalue);
       // Values under 100 use 20sp, 100 to 999 use 18sp, and 1000 and up use 16sp.
       if (value<100) {
           setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
       }
       else if (value>=100 && value<1000) {
           setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       }
       else if (value>=1000) {
           setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
       }
       setTextColor(getResources().getColor(R.color.textColorPrimary));
       Typeface typeface=FontLoader.loadTypeface(this.getContext(),getResources().getString(R.string.font_cg_bolt));
       setTypeface(typeface);

       // ClipDrawable levels run from 0 to 10000. With the default maxValue of 52, a value of 26
       // gives 26*10000/52 = 5000, which is half filled. A maxValue of 0 throws
       // ArithmeticException.
       int level = value * 10000 / maxValue;
       // The background must be a LayerDrawable whose second layer is a ClipDrawable, or these
       // casts throw.
       LayerDrawable layerD= (LayerDrawable)getBackground();
       Drawable pprogressD= layerD.getDrawable(1);
       ((ClipDrawable)pprogressD).setLevel(level);

       drawableStateChanged();
   }
}
