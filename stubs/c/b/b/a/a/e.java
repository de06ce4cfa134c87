package c.b.b.a.a;

/** Stand-in for the ads SDK's AdRequest (ad services are not rebuilt). */
public class e {

    /**
     * Ignores the builder, unlike the SDK's AdRequest, which builds from it.
     */
    public e(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
    }
}
