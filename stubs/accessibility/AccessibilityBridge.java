// Stand-in name for compose-ui AndroidContentCaptureManager (readable invented name); declaration alone (library case of TaskRunner).
package accessibility;

public abstract class AccessibilityBridge {
    public platform.ComposeView owner;
    public platform.SemanticsSnapshot lastSnapshot;
    public scatter.ScatterMap previousNodes;
    public boolean pendingDiff;
    public capture.ContentCaptureRef contentCapture;

    public abstract boolean hasPendingChanges();

    public abstract void diffSemantics(semantics.SemanticsNode node, platform.SemanticsSnapshot snapshot);

    public abstract scatter.ScatterMap snapshotNodes();

    public abstract void diffChildren(semantics.SemanticsNode node, platform.SemanticsSnapshot snapshot);
}
