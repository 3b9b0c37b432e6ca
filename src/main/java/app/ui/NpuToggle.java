/*
 * Stores a requested NPU post-processing setting, forced to false when unsupported, then refreshes
 * the overlay with the same store.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import lsfg.settings.SettingsStore;

public final class NpuToggle implements Function1 {

    public final SettingsStore store;

    public final boolean supported;

    public NpuToggle(SettingsStore store, boolean supported) {
        this.store = store;
        this.supported = supported;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        // Worked cases: true with supported true stores true; true with supported false, or any
        // false request, stores false.
        if (enabled && this.supported) {
            enabled = true;
        } else {
            enabled = false;
        }
        SettingsStore store = this.store;
        store.setNpuPostProcessing(enabled);
        OverlayRefresher.refresh(store);
        return kotlin.Unit.INSTANCE;
    }
}
