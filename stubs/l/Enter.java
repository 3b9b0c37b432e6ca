// Stand-in for androidx.compose.animation.EnterTransition (unnamed in the decompiled code, which only calls its plus as
// `a`): holds the real transition.
package l;

import androidx.compose.animation.EnterTransition;

public final class Enter {
    public final EnterTransition real;

    public Enter(EnterTransition real) {
        this.real = real;
    }

    /** plus(other). */
    public Enter a(Enter other) {
        return new Enter(real.plus(other.real));
    }
}
