/*
 * Restarts shader extraction for the DLL already stored in LsfgConfig.dllUri. It clears
 * shaders_ready, refreshes the overlay, puts the parsed URI into uriState and sets extractionState
 * to ExtractionRunning. With no stored URI it changes nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import android.net.Uri;

import lsfg.settings.LsfgConfig;
import lsfg.settings.SettingsStore;

public final class ReloadShadersAction implements Function0 {
    public final androidx.compose.runtime.MutableState $uriState;
    public final State $shaderConfig$delegate;
    public final androidx.compose.runtime.MutableState $extractionState;
    public final SettingsStore $store;

    public ReloadShadersAction(
        SettingsStore store,
        androidx.compose.runtime.MutableState shaderConfigState,
        androidx.compose.runtime.MutableState uriState,
        androidx.compose.runtime.MutableState extractionState) {
        this.$store = store;
        this.$shaderConfig$delegate = shaderConfigState;
        this.$uriState = uriState;
        this.$extractionState = extractionState;
    }

    @Override
    public final Object invoke() {
        String uriStr = ((LsfgConfig) this.$shaderConfig$delegate.getValue()).dllUri;
        if (uriStr == null) return kotlin.Unit.INSTANCE;
        Uri parsed = Uri.parse(uriStr);
        if (parsed == null) return kotlin.Unit.INSTANCE;
        SettingsStore store = this.$store;
        // The prefs flag is cleared and the overlay refreshed before the states change, the same
        // order DllPickResultHandler uses after a pick.
        store.prefs.edit().putBoolean("shaders_ready", false).apply();
        OverlayRefresher.refresh(store);
        this.$uriState.setValue(parsed);
        this.$extractionState.setValue(ExtractionRunning.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
