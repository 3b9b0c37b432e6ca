// Stand-in name for androidx.compose.ui.semantics.SemanticsProperties (readable invented name); declaration alone.
package semantics;

public final class SemanticsProperties {
    /** Text. */
    public static SemanticsKey TextKey;

    private SemanticsProperties() {
    }
}
