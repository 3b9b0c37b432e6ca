// Stand-in name for R8 outlines (synthetic, readable invented name): steps of a data-class hashCode (hashFloat is base.Outlines.hashStep).
package common;

public final class ComposerUpdateKt extends base.Outlines {
    private ComposerUpdateKt() {
    }

    /** (hash + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
