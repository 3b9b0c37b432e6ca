// Stand-in name for compose-ui AndroidComposeView (readable invented name); declaration alone (library case of TaskRunner).
package platform;

public abstract class LayoutOwner {
    public ComposeView view;
    public boolean pendingLayout;

    /** checkForSemanticsChanges. */
    public abstract void checkSemantics();
}
