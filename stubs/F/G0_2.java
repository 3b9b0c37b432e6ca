// Stand-in name for androidx.compose.material3.ProgressIndicatorKt (obfuscated, R8-specialised in the decompiled code).
package F;

public class G0_2 {
    /** LinearProgressIndicator(progress, modifier) with the default colours, cap, gap and stop indicator. */
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, runtime.Composer composer, int changed) {
        Material.linearProgress(progress, modifier, composer, 0);
    }

    /** Indeterminate LinearProgressIndicator(modifier, color, trackColor). */
    public static void c(float gapSize, int strokeCap, int changed, long color, long trackColor, runtime.Composer composer, Object modifier) {
        Material.linearProgressIndeterminate(modifier, color, trackColor, composer, 0);
    }

    /** Indeterminate CircularProgressIndicator(modifier, color). */
    public static void a(float strokeWidth, int strokeCap, int changed, long color, long trackColor, runtime.Composer composer, Object modifier) {
        Material.circularProgress(modifier, color, composer, 0);
    }
}
