// Stand-in name for androidx.compose.material3.IconKt (readable invented name): Icon(ImageVector), as F.e0_2.b.
package material;

public class IconKt extends F.e0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); changed flags and defaults mask as the real Icon takes them. */
    public static void Icon(Object vector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        b(vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
