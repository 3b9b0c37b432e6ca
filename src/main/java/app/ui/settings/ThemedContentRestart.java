/*
 * Holds the caller's change flags and content, and on each invocation runs
 * AppListScreens.ThemedContent again with the given composer.
 */
package app.ui.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart block of ThemedContent (kind 7): recomposes ThemedContent with the caller's flags and the force bit.
 */
public final class ThemedContentRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final runtime.ComposableWrapper content;

    public ThemedContentRestart(int changed, int kind, runtime.ComposableWrapper content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object c, Object ch) {
        // changed | 1 sets the force bit, so stored flags 4 become 5 before updateChangedFlags
        // adjusts them for the restarted call.
        AppListScreens.ThemedContent(content, (runtime.Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
