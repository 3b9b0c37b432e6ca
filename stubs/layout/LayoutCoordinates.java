// androidx.compose.ui.layout.LayoutCoordinates as a library case of AppListScreens reads it; declaration alone.
package layout;

public interface LayoutCoordinates {
    /** The offset in root coordinates. */
    long localToRoot(long offset);
}
