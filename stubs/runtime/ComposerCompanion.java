// Composer.Companion: Composer.Empty, as rememberedValue() returns it.
package runtime;

public final class ComposerCompanion {
    /** Composer.Empty, as rememberedValue() returns it. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
