package b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the support library's AppCompatTextView: the framework's TextView. */
public class b0 extends TextView {

    public b0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
