// The ScopeUpdateScope that endRestartGroup returns, as the Java sets its restart block.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The scope returned by endRestartGroup(). The Java stores its restart block in the field block; the real
 * scope gets a lambda that reads it when Compose recomposes and calls it with the composer wrapped.
 */
public final class RestartScope {
    /** The restart block: a Java composable lambda (composer, changed). */
    public Object block;

    public RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            runtime.ComposableWrapper.call(block, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
