package b.m.b;

/** Stand-in for the support library's FragmentPagerAdapter: the pages a ViewPager shows. */
public abstract class h0 {

    public final c0 a;

    public h0(c0 manager) {
        a = manager;
    }

    /** The page count. */
    public abstract int c();

    /** The page's fragment. */
    public abstract m k(int position);

    /** The page's title. */
    public CharSequence e(int position) {
        return null;
    }
}
