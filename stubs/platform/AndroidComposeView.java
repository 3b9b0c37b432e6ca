// compose-ui's AndroidComposeView (internal in the library); only library cases of StatusPoller and TaskRunner name it,
// so this is its declaration alone.
package platform;

import android.content.Context;
import android.view.MotionEvent;

public abstract class AndroidComposeView extends android.view.View {
    /** previousMotionEvent. */
    public MotionEvent previousMotionEvent;
    /** relayoutTime: the event time of the resend. */
    public long relayoutTime;
    /** hoverExitReceived. */
    public boolean hoverExitPending;
    /** previousMotionEvent as the hover-exit check reads it. */
    public MotionEvent lastHoverEvent;

    protected AndroidComposeView(Context context) {
        super(context);
    }

    /** sendSimulatedEvent(event, action, eventTime, forceHover). */
    public abstract void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover);

    /** measureAndLayout(sendPointerUpdate). */
    public abstract void measureAndLayout(boolean sendPointerUpdate);

    /** dispatchHoverEvent(event). */
    public abstract boolean dispatchHover(MotionEvent event);

    public abstract SemanticsOwner getSemanticsOwner();

    public abstract static class SemanticsOwner {
        /** unmergedRootSemanticsNode. */
        public abstract semantics.SemanticsNode rootNode();
    }
}
