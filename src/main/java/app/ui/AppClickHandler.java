package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.welritia.android.session.SessionState;
import lsfg.settings.SettingsStore;

/**
 * Switches one app in the auto-enabled list, stores the list, newline-joined, as auto_enabled_apps,
 * and hands it to the screens' config and to the session side.
 */
public final class AppClickHandler implements Function1 {
    public final SnapshotStateList selection;
    public final AppTarget app;
    public final SettingsStore store;
    public final Context context;

    public AppClickHandler(SnapshotStateList selection, AppTarget app, SettingsStore store, Context context) {
        this.selection = selection;
        this.app = app;
        this.store = store;
        this.context = context;
    }

    @Override
    public Object invoke(Object checked) {
        if ((Boolean) checked) {
            if (!selection.contains(app.packageName)) selection.add(app.packageName);
        } else {
            selection.remove(app.packageName);
        }
        store.prefs.edit().putString("auto_enabled_apps", String.join("\n", (Iterable) selection)).apply();
        OverlayRefresher.refresh(store);
        // A running accessibility service offers the launcher for the new list, as just loaded.
        SessionState.autoEnabledApps = OverlayRefresher.state(store).getValue().autoEnabledApps;
        return kotlin.Unit.INSTANCE;
    }
}
