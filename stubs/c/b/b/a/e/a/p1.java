package c.b.b.a.e.a;

/** Stand-in for the ads SDK's setup listener (ad services are not rebuilt). */
public class p1 {

    public final q1 manager;

    public p1(q1 settingManager) {
        manager = settingManager;
    }

    /** Setup completed. */
    public void a() {
        manager.complete();
    }
}
