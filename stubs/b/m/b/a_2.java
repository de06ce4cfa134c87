package b.m.b;

/** Stand-in for the support library's back-stack record: a new transaction of a manager. */
public class a_2 extends l0 {

    public a_2(c0 manager) {
        super(manager.a.beginTransaction());
    }

    /** Adds (op 1) or replaces with (op 2) a fragment in the container. */
    public void f(int containerViewId, m fragment, String tag, int op) {
        if (op == 2) {
            a.replace(containerViewId, fragment, tag);
        } else {
            a.add(containerViewId, fragment, tag);
        }
    }
}
