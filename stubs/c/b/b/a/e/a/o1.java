package c.b.b.a.e.a;

import c.b.b.a.a.v.b_2;

/** Stand-in for the ads SDK's setup status (ad services are not rebuilt). */
public class o1 implements b_2 {

    public o1(q1 settingManager) {
    }
}
