// Stand-in name for androidx.compose.runtime.DisposableEffectScope (obfuscated in the decompiled code): holds the real scope.
package I;

public final class L_2 {
    public final androidx.compose.runtime.DisposableEffectScope scope;

    public L_2(androidx.compose.runtime.DisposableEffectScope scope) {
        this.scope = scope;
    }
}
