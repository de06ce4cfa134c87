package b.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import b.m.b.c0;

/**
 * Stand-in for the support library's AppCompatActivity, under its shrunk name. It hands on to
 * the framework's Activity: its action bar and its fragment manager.
 */
public class l extends Activity {

    /** The delegate; here the activity itself. */
    public l A() {
        return this;
    }

    /** setSupportActionBar. */
    public void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public a B() {
        return new a(getActionBar());
    }

    /** getSupportFragmentManager. */
    public c0 w() {
        return new c0(getFragmentManager());
    }
}
