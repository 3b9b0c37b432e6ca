// androidx.core.view.WindowInsetsControllerCompat.Impl (private in the library): the base, which does nothing.
package insets;

public class InsetsControllerImpl {
    /** setAppearanceLightStatusBars(light). */
    public void setAppearanceLightStatusBars(boolean light) {
    }

    /** setAppearanceLightNavigationBars(light). */
    public void setAppearanceLightNavigationBars(boolean light) {
    }
}
