// Stand-in name for androidx.compose.animation.core.TweenSpec (obfuscated in the decompiled code): holds the real spec.
package m;

import androidx.compose.animation.core.TweenSpec;

public final class D0_2 {
    @SuppressWarnings("rawtypes")
    public final TweenSpec real;

    @SuppressWarnings("rawtypes")
    public D0_2(TweenSpec real) {
        this.real = real;
    }
}
