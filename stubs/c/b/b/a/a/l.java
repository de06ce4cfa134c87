package c.b.b.a.a;

/** Stand-in for the ads SDK's LoadAdError (ad services are not rebuilt). */
public class l {
}
