// androidx.activity.SystemBarStyle.Companion's default detectDarkMode lambda (internal in the library).
package edgetoedge;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

public class EdgeToEdgeDefaults {
    /** The library's detectDarkMode: the night bit of the resources' configuration. */
    public static final Function1<Resources, Boolean> detectDarkMode =
            SystemBarStyle.Companion.auto(0, 0).getDetectDarkMode$activity_release();
}
