// Stand-in name for androidx.compose.runtime.Composer.Companion (readable invented name).
package runtime;

public final class ComposerCompanion {
    /** Composer.Empty, as rememberedValue() returns it. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
