package c.b.b.a.e.a;

/** Stand-in for the ads SDK's flag reader (ad services are not rebuilt): d.c.a(flag) is its value. */
public class b_2 {

    public static final b_2 d = new b_2();

    public final Reader c = new Reader();

    public static class Reader {
        public <T> T a(u2<T> flag) {
            return flag.b;
        }
    }
}
