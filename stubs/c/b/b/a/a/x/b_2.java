package c.b.b.a.a.x;

import c.b.b.a.a.l;

/** Stand-in for the ads SDK's InterstitialAdLoadCallback (ad services are not rebuilt). */
public abstract class b_2 {

    /** The load failed. */
    public abstract void a(l error);

    /** The ad loaded. */
    public abstract void b(Object ad);
}
