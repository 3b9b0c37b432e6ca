/*
 * Sets the capture source in the shared settings store to one of three values, chosen by the
 * variant number, then passes the same store to OverlayRefresher.refresh. Variant 0 selects
 * MEDIA_PROJECTION, 1 selects SHIZUKU, and any other value, such as 2, selects ROOT.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SelectCaptureMode implements Function0 {
    public final int variant;
    public final lsfg.settings.SettingsStore model;

    public SelectCaptureMode(lsfg.settings.SettingsStore settingsStore, int i) {
        this.variant = i;
        this.model = settingsStore;
    }

    @Override
    public final Object invoke() {
        // The default branch takes every variant other than 0 and 1, so an unexpected number such
        // as 5 selects ROOT rather than throwing.
        switch (this.variant) {
            case 0:
                lsfg.settings.SettingsStore settingsStore = this.model;
                settingsStore.setCaptureSource(lsfg.settings.CaptureSource.MEDIA_PROJECTION);
                OverlayRefresher.refresh(settingsStore);
                return kotlin.Unit.INSTANCE;
            case 1:
                lsfg.settings.SettingsStore settingsStore2 = this.model;
                settingsStore2.setCaptureSource(lsfg.settings.CaptureSource.SHIZUKU);
                OverlayRefresher.refresh(settingsStore2);
                return kotlin.Unit.INSTANCE;
            default:
                lsfg.settings.SettingsStore settingsStore3 = this.model;
                settingsStore3.setCaptureSource(lsfg.settings.CaptureSource.ROOT);
                OverlayRefresher.refresh(settingsStore3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
