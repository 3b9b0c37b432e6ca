// Stand-in name for an R8 outline (synthetic, readable invented name): one step of a data-class hashCode over an int.
package hash;

public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
