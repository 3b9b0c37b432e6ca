// compose-foundation's LegacyTextFieldState as a library case of AppListScreens reads it; declaration alone.
package textfield;

public abstract class LegacyTextFieldState {
    public abstract layout.LayoutCoordinates getLayoutCoordinates();

    public abstract TextLayoutResultProxy getLayoutResult();
}
