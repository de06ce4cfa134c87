package c.b.b.a.c;

/** Stand-in for the ads SDK's ObjectWrapper (ad services are not rebuilt). */
public class b_2<T> {

    public final T a;

    public b_2(T wrapped) {
        a = wrapped;
    }
}
