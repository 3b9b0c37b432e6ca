// compose-ui's InputMethodManagerImpl (internal in the library); declaration alone (library case of TaskRunner).
package input;

public abstract class InputMethodManagerImpl {
    /** The lazy InputMethodManager. */
    public Object inputMethodLazy;
    /** The host view. */
    public Object hostView;
    /** The software keyboard controller holder. */
    public Object hostController;
}
