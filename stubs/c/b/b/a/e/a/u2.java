package c.b.b.a.e.a;

/** Stand-in for the ads SDK's flag (ad services are not rebuilt): a value. */
public class u2<T> {

    public final T b;

    public u2(T value) {
        b = value;
    }
}
