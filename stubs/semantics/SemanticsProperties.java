// androidx.compose.ui.semantics.SemanticsProperties; declaration alone.
package semantics;

/**
 * TextKey is never set, so it reads null, unlike Compose's defined Text key.
 */
public final class SemanticsProperties {
    /** Text. */
    public static SemanticsKey TextKey;

    private SemanticsProperties() {
    }
}
