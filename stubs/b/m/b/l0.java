package b.m.b;

import android.app.FragmentTransaction;

/** Stand-in for the support library's FragmentTransaction: the framework's one. */
public class l0 {

    public final FragmentTransaction a;

    public l0(FragmentTransaction transaction) {
        a = transaction;
    }

    /** addToBackStack. */
    public l0 c(String name) {
        a.addToBackStack(name);
        return this;
    }

    /** commit. */
    public int d() {
        return a.commit();
    }

    /** remove. */
    public l0 g(m fragment) {
        a.remove(fragment);
        return this;
    }
}
