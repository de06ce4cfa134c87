/*
 * Builds a short toast with a custom layout, a fixed icon and an asset font. makeText creates one
 * and fills in its text through the static textView, which the constructor has just pointed at the
 * new toast's label.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import valrovex.eugene.mytemperament.R;

public class StyledToast extends Toast {

    /**
     * Shared by all instances: each construction overwrites it, so the text must be set right
     * after building the toast it belongs to.
     */
    public static TextView textView;
    public StyledToast(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.my_toast, null);
        ImageView imageView = view.findViewById(R.id.iVToast);
        imageView.setImageResource(R.drawable.sysinfo);

        textView = view.findViewById(R.id.textViewToast);

        // The font is read from assets again on every construction, not taken from FontLoader's
        // cache.
        Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/10681.ttf");
        textView.setTypeface(myTypeFace);

        setView(view);
        setDuration(Toast.LENGTH_SHORT);

    }
    public static StyledToast makeText(Context context, CharSequence text, int duration ) {

        StyledToast toast = new StyledToast(context);

        toast.setDuration(duration);
        textView.setText(text);

        return toast;
    }
}
