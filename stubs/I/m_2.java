// Stand-in name for androidx.compose.runtime.Composer.Companion (obfuscated in the decompiled code).
package I;

public final class m_2 {
    /** Composer.Empty as I.r_2.K() reports it. */
    public static final Z_2 a = new Z_2(null);

    private m_2() {
    }
}
