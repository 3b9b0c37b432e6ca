// compose-ui's AndroidContentCaptureManager (internal in the library); declaration alone (library case of TaskRunner).
package contentcapture;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

/**
 * Abstract here, with no method bodies, unlike compose-ui's class, which is concrete.
 */
public abstract class AndroidContentCaptureManager {
    public platform.AndroidComposeView owner;
    public platform.SemanticsNodeCopy lastSnapshot;
    public MutableIntObjectMap previousNodes;
    public boolean pendingDiff;
    public ContentCaptureRef contentCapture;

    public abstract boolean hasPendingChanges();

    public abstract void diffSemantics(semantics.SemanticsNode node, platform.SemanticsNodeCopy snapshot);

    public abstract IntObjectMap snapshotNodes();

    public abstract void diffChildren(semantics.SemanticsNode node, platform.SemanticsNodeCopy snapshot);
}
