/*
 * Renders one row of a lazy list of target apps. The list calls invoke with the row index and the
 * composer, and AppRow draws the app at that index. A click saves the app's package name as
 * target_pkg, refreshes the overlay from the store, then leaves the screen.
 */
package app.ui.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.ui.AppTarget;
import app.ui.OverlayRefresher;

import java.util.List;

import lsfg.settings.SettingsStore;

/** A target-picker row (kind 1): choosing the app stores target_pkg, refreshes and goes back. */
public final class SettingsListRow implements Function4 {
    public final List apps;
    public final SettingsStore store;
    public final androidx.navigation.NavHostController nav;
    public final int kind;

    public SettingsListRow(List apps, SettingsStore store, androidx.navigation.NavHostController nav, int kind) {
        this.apps = apps;
        this.store = store;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The boxed index must lie within apps, or get throws.
        AppTarget target = (AppTarget) apps.get((Integer) index);
        app.ui.settings.ComposeElementsKt.AppRow(target, (Function0) () -> {
            store.prefs.edit().putString("target_pkg", target.packageName).apply();
            OverlayRefresher.refresh(store);
            nav.popBackStack();
            return kotlin.Unit.INSTANCE;
        }, (runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
