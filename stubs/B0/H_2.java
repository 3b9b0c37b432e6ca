// Stand-in name for androidx.compose.ui.text.TextLayoutResult (obfuscated in the decompiled code); only library cases of
// AppListScreens name it, so this is its declaration alone.
package B0;

public abstract class H_2 {
    /** multiParagraph. */
    public o_2 b;

    /** getLineForOffset. */
    public abstract int e(int offset);

    /** getLineStart. */
    public abstract int h(int line);

    /** getLineEnd. */
    public abstract int d(int line, boolean visibleEnd);

    /** getBidiRunDirection. */
    public abstract Object a(int offset);

    /** getParagraphDirection. */
    public abstract Object i(int offset);
}
