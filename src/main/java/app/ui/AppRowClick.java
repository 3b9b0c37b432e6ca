/*
 * Turns a row click into a no-argument call that passes the opposite of the captured selected flag
 * to onToggle, so a selected row reports false and an unselected one true.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Row click of AppListScreens.AppRow (kind 0): toggles the app, onToggle(!selected). */
public final class AppRowClick implements Function0 {
    public final Function1 onToggle;
    public final boolean selected;
    public final int kind;

    public AppRowClick(Function1 onToggle, boolean selected, int kind) {
        this.onToggle = onToggle;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(!selected);
        return kotlin.Unit.INSTANCE;
    }
}
