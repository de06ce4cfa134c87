package c.b.b.a.e.a;

import c.b.b.a.a.v.c_2;

/** Stand-in for the ads SDK's task that tells a listener the fallback status (ad services are not rebuilt). */
public class n1 implements Runnable {

    public final q1 manager;
    public final c_2 listener;

    public n1(q1 settingManager, c_2 initListener) {
        manager = settingManager;
        listener = initListener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
