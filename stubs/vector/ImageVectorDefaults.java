// VectorKt.DefaultFillType, a PathFillType (a value class) that Java reads as its int value.
package vector;

public final class ImageVectorDefaults {
    /** DefaultFillType (PathFillType.NonZero, whose value is 0). */
    public static final int defaultFillType = 0;

    private ImageVectorDefaults() {
    }
}
