// Stand-in name for androidx.activity.EdgeToEdge's default scrims (readable invented name).
package edgetoedge;

import androidx.activity.EdgeToEdge;

public class ScrimColors {
    /** DefaultLightScrim. */
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    /** DefaultDarkScrim. */
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
}
