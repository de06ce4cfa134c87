package app.shimmer;

/**
 * This holds exactly one id, so the only valid index is 0.
 */
public final class ShimmerAttrs {
    // attribute resource ids
    public static final int[] attrs=new int[]{2130969238};
}
