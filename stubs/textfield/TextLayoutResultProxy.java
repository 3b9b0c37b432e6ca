// compose-foundation's TextLayoutResultProxy as a library case of AppListScreens reads it; declaration alone.
package textfield;

public abstract class TextLayoutResultProxy {
    public textlayout.TextLayoutResult value;
}
