/*
 * Renders one row of a lazy app list for a given index. It looks up the AppTarget at that index in
 * the captured list and marks it selected when its package name appears in the shared selection
 * list. It then hands the app, that flag and a click handler to AppListScreens.AppRow. The handler
 * is built from the selection, the settings store, the app and the context, and is remembered
 * across recompositions. It is rebuilt only when the app, store or context instance changes.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.ui.settings.AppListScreens;
import lsfg.settings.SettingsStore;

import android.content.Context;

import java.util.List;

/**
 * Item callback whose four arguments are, in order, the item scope, the index, the composer and
 * the changed flags. The four captured fields are set once in the constructor and are used by
 * every invocation.
 */
public final class AppListItems extends kotlin.jvm.internal.Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final Context context;
    public final List $items;
    public final SettingsStore settingsStore;
    public final SnapshotStateList selection;

    public AppListItems(List list, SnapshotStateList selection, SettingsStore settingsStore, Context context) {
        // super(4) records an arity of four, matching the Function4 interface this class
        // implements.
        super(4);
        this.$items = list;
        this.selection = selection;
        this.settingsStore = settingsStore;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 of the flags carry the item-scope change state and bits 48 the index state. Each
        // is filled in from composer.changed only when the caller left it unknown, so the skip
        // test below always sees a definite value.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((48 & intValue2) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal exactly 146. For example, a caller passing 128
        // with an unchanged scope and index ends with 128 | 2 | 16 = 146 and may skip, while a
        // changed index gives 128 | 2 | 32 = 162 and draws.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws for an index outside $items, so the item count the list is laid out
            // with has to come from this same list.
            AppTarget installedApp = (AppTarget) this.$items.get(intValue);
            composer.startReplaceGroup(347424122);
            String str = installedApp.packageName;
            SnapshotStateList selection = this.selection;
            // Selection is matched by package name, so two entries sharing a package name always
            // show the same selected state.
            boolean contains = selection.contains(str);
            composer.startReplaceGroup(-681522855);
            boolean appChanged = composer.changed(installedApp);
            SettingsStore settingsStore = this.settingsStore;
            boolean i = appChanged | composer.changedInstance(settingsStore);
            Context context = this.context;
            boolean handlerInputsChanged = i | composer.changedInstance(context);
            Object clickHandler = composer.rememberedValue();
            // The handler is rebuilt when any of the three inputs changed or when nothing has been
            // stored yet, which is what the Empty marker means. Otherwise the remembered object
            // keeps its identity and AppRow receives the same callback.
            if (handlerInputsChanged || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickHandler = new AppClickHandler(selection, installedApp, settingsStore, context);
                composer.updateRememberedValue(clickHandler);
            }
            // This closes the inner group opened for the handler, and the end after AppRow closes
            // the outer one. The two ends must stay in this order around the AppRow call.
            composer.end(false);
            AppListScreens.AppRow(installedApp, contains, (Function1) clickHandler, composer, 0);
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
