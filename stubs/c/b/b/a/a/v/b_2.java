package c.b.b.a.a.v;

/** Stand-in for the ads SDK's InitializationStatus (ad services are not rebuilt). */
public interface b_2 {
}
