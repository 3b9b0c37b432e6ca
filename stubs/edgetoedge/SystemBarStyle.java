// Stand-in name for androidx.activity.SystemBarStyle (readable invented name): holds the real style.
package edgetoedge;

import functions.ClickHandler;

public class SystemBarStyle {
    /** The real style. */
    public final androidx.activity.SystemBarStyle real;

    /** SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
    @SuppressWarnings("unchecked")
    public SystemBarStyle(int lightScrim, int darkScrim, ClickHandler detectDarkMode) {
        real = androidx.activity.SystemBarStyle.Companion.auto(lightScrim, darkScrim, (kotlin.jvm.functions.Function1) detectDarkMode);
    }
}
