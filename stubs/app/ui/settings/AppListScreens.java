// Minimal declaration of the app's app.ui.settings.AppListScreens (resolvePreset only, as written there) while src/main/java/app/ui/settings/AppListScreens.java does not compile; delete this file when that one does.
package app.ui.settings;

import lsfg.settings.PacingParams;
import lsfg.settings.PacingPreset;

public final class AppListScreens {
    /** Returns null when the key has no entry in the configuration map (as written there). */
    public static final Object getLocalValue(z0.i_2 semanticsConfiguration, z0.r_2 semanticsKey) {
        return semanticsConfiguration.j.get(semanticsKey);
    }

    public static PacingParams resolvePreset(PacingPreset preset, PacingParams pacingParams) {
        Q1.j_2.f("preset", preset);
        // This depends on the declaration order of PacingPreset, so reordering its constants
        // changes which parameters each preset gets.
        int ordinal = preset.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinal 3 skips every assignment and returns the caller's pacingParams as
                    // given.
                    if (ordinal != 3) {
                        throw new C1.d_2();
                    }
                } else {
                    pacingParams = new PacingParams(0.2F, 3.0F, 1.5F, 2);
                }
            } else {
                pacingParams = new PacingParams(0.125F, 4.0F, 2.0F, 4);
            }
        } else {
            pacingParams = new PacingParams(0.08F, 6.0F, 3.0F, 6);
        }
        return pacingParams;
    }
}
