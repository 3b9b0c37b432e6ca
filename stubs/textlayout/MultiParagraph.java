// androidx.compose.ui.text.MultiParagraph as a library case of AppListScreens reads it; declaration alone.
package textlayout;

public abstract class MultiParagraph {
    public float height;

    public abstract int getLineForVerticalPosition(float y);

    public abstract float getLineTop(int line);

    public abstract float getLineBottom(int line);

    /** The packed text range inside rect. */
    public abstract long getRangeForRect(geometry.Rect rect, int granularity, TextInclusionStrategy inclusionStrategy);
}
