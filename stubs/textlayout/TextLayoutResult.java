// androidx.compose.ui.text.TextLayoutResult as a library case of AppListScreens reads it; declaration alone.
package textlayout;

public abstract class TextLayoutResult {
    public MultiParagraph multiParagraph;

    public abstract int getLineForOffset(int offset);

    public abstract int getLineStart(int line);

    public abstract int getLineEnd(int line, boolean visibleEnd);

    public abstract Object getBidiRunDirection(int offset);

    public abstract Object getParagraphDirection(int offset);
}
