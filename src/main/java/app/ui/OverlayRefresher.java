package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

/** Holds the one config state the screens observe; every settings write ends in refresh(store). */
public final class OverlayRefresher {
    private static MutableState<LsfgConfig> state;

    /** The config state, loaded from the store on first use. */
    public static synchronized MutableState<LsfgConfig> state(SettingsStore store) {
        if (state == null) {
            state = SnapshotStateKt.mutableStateOf(store.loadConfig(), SnapshotStateKt.structuralEqualityPolicy());
        }
        return state;
    }

    /** Reloads the stored config into the state. */
    public static void refresh(SettingsStore store) {
        state(store).setValue(store.loadConfig());
    }
}
