// androidx.compose.ui.geometry.Rect as a library case of AppListScreens reads it; declaration alone.
package geometry;

public abstract class Rect {
    /** translate(offset). */
    public abstract Rect translate(long offset);
}
