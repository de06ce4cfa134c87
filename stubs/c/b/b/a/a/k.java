package c.b.b.a.a;

/** Stand-in for the ads SDK's FullScreenContentCallback (ad services are not rebuilt). */
public abstract class k {

    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b();
}
