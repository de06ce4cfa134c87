package b.m.b;

import android.app.FragmentManager;

/** Stand-in for the support library's FragmentManager: the framework's one. */
public class c0 {

    public final FragmentManager a;

    public c0(FragmentManager manager) {
        a = manager;
    }
}
