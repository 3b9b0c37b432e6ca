/*
 * Replays AppListScreens.AppRow with the app, selected flag and toggle callback captured at
 * construction, each time Compose invokes it again with a composer; the second invoke argument is
 * not read.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AppListScreens.AppRow (kind 0). */
public final class AppRowRestart implements Function2 {
    public final AppTarget entry;
    public final boolean selected;
    public final Function1 onToggle;
    public final int changed;
    public final int kind;

    public AppRowRestart(AppTarget app, boolean selected, Function1 onToggle, int changed, int kind) {
        this.entry = app;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured changed flags get their lowest bit set and go through updateChangedFlags
        // before AppRow receives them.
        app.ui.settings.AppListScreens.AppRow(entry, selected, onToggle, (runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
