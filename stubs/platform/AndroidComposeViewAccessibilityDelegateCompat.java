// compose-ui's AndroidComposeViewAccessibilityDelegateCompat (internal in the library); declaration alone (library case
// of TaskRunner).
package platform;

public abstract class AndroidComposeViewAccessibilityDelegateCompat {
    public AndroidComposeView view;
    public boolean checkingForSemanticsChanges;

    public abstract void checkForSemanticsChanges();
}
