package c.b.b.a.e.a;

/** Stand-in for the ads SDK's adapter creator (ad services are not rebuilt). */
public class cd {
}
