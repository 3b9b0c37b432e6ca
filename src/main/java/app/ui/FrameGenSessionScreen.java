package app.ui;

/** TEMPORARY title-only screen (screensB writes the real one). */
public final class FrameGenSessionScreen {
    public static void Screen(o1.B_2 nav, I.r_2 composer, int changed) {
        app.ui.settings.FrameGenSessionScreenTitle.Screen(nav, composer, changed);
    }
}
