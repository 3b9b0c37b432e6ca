// compose-ui's TextInputServiceAndroid (internal in the library); declaration alone (library case of TaskRunner).
package input;

public abstract class TextInputServiceAndroid {
    /** The pending command runnable. */
    public Object frameCallback;
    public InputMethodManagerImpl inputMethodManager;
    /** The queued text input commands. */
    public androidx.compose.runtime.collection.MutableVector textInputCommandQueue;
}
