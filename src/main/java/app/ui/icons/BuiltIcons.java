package app.ui.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icons the main screen builds itself: each is built by its first reader and kept here. */
public final class BuiltIcons {
    /** Filled.Refresh (DllPickerSection). */
    public static ImageVector refresh;
    /** Filled.Timeline (FrameGenCard). */
    public static ImageVector timeline;
    /** Filled.ChevronRight (StatusCard). */
    public static ImageVector chevronRight;

    private BuiltIcons() {
    }
}
