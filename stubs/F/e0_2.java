// Stand-in name for androidx.compose.material3.IconKt (obfuscated in the decompiled code): b = Icon(ImageVector), a = Icon(Painter).
package F;

public class e0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); changed flags and defaults mask as the real Icon takes them. */
    public static void b(Object vector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        Material.icon(vector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed) {
        Material.painterIcon(painter, contentDescription, modifier, tint, composer, 0);
    }
}
