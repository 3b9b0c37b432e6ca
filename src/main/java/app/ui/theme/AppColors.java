package app.ui.theme;

/** The palette under the name FrameGenInfo reads (swatch01 is the accent). */
public abstract class AppColors extends MaterialColors {
}
