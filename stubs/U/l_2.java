// Stand-in name for androidx.compose.ui.Modifier.Companion (obfuscated in the decompiled code): the empty modifier.
package U;

public final class l_2 extends o_2 implements modifiers.Modifier, ui.ModifierCompanion {
    /** Modifier (the companion object). */
    public static final l_2 b = new l_2();

    private l_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
