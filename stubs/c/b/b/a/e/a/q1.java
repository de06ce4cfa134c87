package c.b.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.b.b.a.a.v.b_2;
import c.b.b.a.a.v.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's settings manager (ad services are not rebuilt): setup completes at
 * once and tells the queued listeners.
 */
public class q1 {

    public static q1 instance;

    /** The lock. */
    public final Object b_4 = new Object();
    /** The listeners waiting for setup. */
    public final List<c_2> a = new ArrayList<>();
    /** Setup has begun and not yet completed. */
    public boolean d;
    /** Setup has completed. */
    public boolean e;
    /** The client, made by d(Context). */
    public Client c_4;
    /** The status used when setup is unavailable. */
    public o1 g;

    public static synchronized q1 a() {
        if (instance == null) {
            instance = new q1();
        }
        return instance;
    }

    /** The setup status. */
    public b_2 c() {
        return new o1(this);
    }

    /** Makes the client. */
    public void d(Context context) {
        // Makes a local client; the SDK gets its client from a remote service.
        c_4 = new Client();
    }

    /** The SDK version. */
    public String b() {
        return "20.6.0";
    }

    /** Completes setup and tells the queued listeners. */
    public void complete() {
        List<c_2> listeners;
        synchronized (b_4) {
            d = false;
            e = true;
            listeners = new ArrayList<>(a);
            a.clear();
        }
        for (c_2 listener : listeners) {
            listener.a(c());
        }
    }

    /** The client that runs setup. */
    public static class Client {

        public p1 setupListener;

        /** Sets the setup listener. */
        public void a2(p1 listener) throws RemoteException {
            setupListener = listener;
        }

        /** Sets the adapter creator. */
        public void A1(cd creator) throws RemoteException {
        }

        /** Runs setup. */
        public void b() throws RemoteException {
            // Setup completes inside this call, so listeners hear of it before b() returns; the
            // SDK completes setup later.
            if (setupListener != null) {
                setupListener.a();
            }
        }

        /** Opens the debug menu; nothing to open here. */
        public void i0(String adUnitId, c.b.b.a.c.b_2<?> context) throws RemoteException {
        }
    }
}
