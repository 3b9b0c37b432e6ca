/*
 * Fills a lazy list scope with one row per entry of apps. The row count comes from apps.size(),
 * each key from ItemKeyProvider applying AppKeyFactory(1) to the index and its entry, and each row
 * from AppListItems, which gets the same selection list, store and context the click handlers
 * write through.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** The auto-enabled list's LazyColumn content: one AppListItems row a filtered app, keyed "pkg#index". */
public final class AutoEnabledListContent implements Function1 {
    public final List apps;
    public final SnapshotStateList selection;
    public final lsfg.settings.SettingsStore store;
    public final android.content.Context context;

    public AutoEnabledListContent(List apps, SnapshotStateList selection, lsfg.settings.SettingsStore store, android.content.Context context) {
        this.apps = apps;
        this.selection = selection;
        this.store = store;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        lazy.LazyListScopeWrapper listScope = (lazy.LazyListScopeWrapper) obj;
        // The same list backs the count, the keys and the rows, so index i names one entry in all
        // three; the size is read each time this content runs.
        listScope.items(apps.size(), new ItemKeyProvider(new AppKeyFactory(1), apps, 0), new lazy.NullContentType(6, apps),
                new runtime.ComposableWrapper(0x5e4c0004, new AppListItems(apps, selection, store, context), true));
        return kotlin.Unit.INSTANCE;
    }
}
