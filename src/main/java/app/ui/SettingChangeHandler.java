/*
 * Applies one change from a settings control to the SettingsStore, with kind choosing the setting.
 * It then calls OverlayRefresher.refresh with the same store, so every branch ends with a refresh
 * after the write. Kinds 0 and 1 go through store setters. Kinds 2, 3, 4 and every other value
 * write a clamped float directly into the store's prefs under a fixed key.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SettingChangeHandler implements Function1 {
    /**
     * 0 sets the post-processing flag and 1 sets the preset. 2, 3 and 4 write strength, saturation
     * and vibrance, and any other value writes vignette.
     */
    public final int kind;
    public final lsfg.settings.SettingsStore settings;

    public SettingChangeHandler(lsfg.settings.SettingsStore settingsStore, int i) {
        this.kind = i;
        this.settings = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing a null argument here throws NullPointerException before the store is
                // touched.
                boolean z = (Boolean) obj;
                lsfg.settings.SettingsStore settings = this.settings;
                settings.setCpuPostProcessing(z);
                OverlayRefresher.refresh(settings);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                lsfg.settings.ColorPreset colorPreset = (lsfg.settings.ColorPreset) obj;
                Intrinsics.checkNotNullParameter(colorPreset, "it");
                lsfg.settings.SettingsStore settings = this.settings;
                settings.setCpuPostProcessingPreset(colorPreset);
                OverlayRefresher.refresh(settings);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                float floatValue = (Float) obj;
                lsfg.settings.SettingsStore settings = this.settings;
                // Values outside 0..1 are clamped before they are stored. For example, 1.4 is
                // saved as 1.0 and -0.2 as 0.0.
                settings.prefs.edit().putFloat("cpu_strength", kotlin.ranges.RangesKt.coerceIn(floatValue, 0.0F, 1.0F)).apply();
                OverlayRefresher.refresh(settings);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                float floatValue = (Float) obj;
                lsfg.settings.SettingsStore settings = this.settings;
                settings.prefs.edit().putFloat("cpu_saturation", kotlin.ranges.RangesKt.coerceIn(floatValue, 0.0F, 1.0F)).apply();
                OverlayRefresher.refresh(settings);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                float floatValue = (Float) obj;
                lsfg.settings.SettingsStore settings = this.settings;
                settings.prefs.edit().putFloat("cpu_vibrance", kotlin.ranges.RangesKt.coerceIn(floatValue, 0.0F, 1.0F)).apply();
                OverlayRefresher.refresh(settings);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind not matched above, including values above 4 and negative ones, writes the
            // vignette key.
            default: {
                float floatValue = (Float) obj;
                lsfg.settings.SettingsStore settings = this.settings;
                settings.prefs.edit().putFloat("cpu_vignette", kotlin.ranges.RangesKt.coerceIn(floatValue, 0.0F, 1.0F)).apply();
                OverlayRefresher.refresh(settings);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
