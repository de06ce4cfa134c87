package b.b.c;

import android.app.ActionBar;

/** Stand-in for the support library's ActionBar: the framework's one. */
public class a {

    public final ActionBar actionBar;

    public a(ActionBar bar) {
        actionBar = bar;
    }

    /** setTitle. */
    public void o(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
