// I.w0_2: the ScopeUpdateScope that endRestartGroup returns, as the Java sets its restart block.
package I;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The scope returned by endRestartGroup(). The Java stores its restart block in d; the real scope gets
 * a block that reads d when Compose recomposes and calls it with the composer wrapped.
 */
public final class w0_2 {
    /** The restart block: a Java composable lambda (composer, changed). */
    public Object d;

    public w0_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            runtime.ComposableWrapper.call(d, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
