package helpers;

/** Readable name of the merged class N1.b_2. */
public class StreamUtils extends N1.b_2 {
    /** Modifier.clip(shape). */
    public static U.o_2 clip(Object modifier, Object shape) {
        return w((androidx.compose.ui.Modifier) modifier, shape);
    }
}
