// compose-ui TextInputServiceAndroid; declaration alone (library case of TaskRunner).
package input;

public abstract class ImeSession {
    /** The pending command runnable. */
    public Object pendingRequest;
    public ImeBinding binding;
    /** The queued text input commands. */
    public androidx.compose.runtime.collection.MutableVector requests;
}
