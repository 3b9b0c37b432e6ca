// compose-ui's AndroidComposeView (internal in the library); only a library case of StatusPoller names it, so this is
// its declaration alone.
package platform;

import android.content.Context;
import android.view.MotionEvent;

public abstract class AndroidComposeView extends android.view.View {
    /** previousMotionEvent. */
    public MotionEvent previousMotionEvent;
    /** relayoutTime: the event time of the resend. */
    public long relayoutTime;

    protected AndroidComposeView(Context context) {
        super(context);
    }

    /** sendSimulatedEvent(event, action, eventTime, forceHover). */
    public abstract void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover);
}
