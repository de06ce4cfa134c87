package c.b.b.a.a.v;

/** Stand-in for the ads SDK's OnInitializationCompleteListener (ad services are not rebuilt). */
public interface c_2 {
    void a(b_2 initializationStatus);
}
