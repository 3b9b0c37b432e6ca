// Stand-in name for an R8-merged library class (obfuscated in the decompiled code): material-icons getters, each
// building its vector once.
package D1;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public class A_2 {
    private static g0.f_2 forward, info, refresh, settings, lock, add;

    private static g0.f_2 of(ImageVector vector) {
        return new g0.f_2(vector);
    }

    /** Icons.AutoMirrored.Filled.ArrowForward (onboarding "Continue"). */
    public static synchronized g0.f_2 K() {
        if (forward == null) forward = of(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE));
        return forward;
    }

    /** Icons.Filled.Info (legal notice). */
    public static synchronized g0.f_2 H() {
        if (info == null) info = of(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
        return info;
    }

    /** Icons.Filled.Refresh (reset). */
    public static synchronized g0.f_2 F() {
        if (refresh == null) refresh = of(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return refresh;
    }

    /** Icons.Filled.Settings (frame generation tuning). */
    public static synchronized g0.f_2 L() {
        if (settings == null) settings = of(androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE));
        return settings;
    }

    /** Icons.Filled.Lock (trusted capture). */
    public static synchronized g0.f_2 O() {
        if (lock == null) lock = of(androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE));
        return lock;
    }

    /** Icons.Filled.Add (multiplier and upscale factor). */
    public static synchronized g0.f_2 J() {
        if (add == null) add = of(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE));
        return add;
    }
}
