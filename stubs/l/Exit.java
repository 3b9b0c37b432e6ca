// Stand-in for androidx.compose.animation.ExitTransition (unnamed in the decompiled code, which only calls its plus as
// `a`): holds the real transition.
package l;

import androidx.compose.animation.ExitTransition;

public final class Exit {
    public final ExitTransition real;

    public Exit(ExitTransition real) {
        this.real = real;
    }

    /** plus(other). */
    public Exit a(Exit other) {
        return new Exit(real.plus(other.real));
    }
}
