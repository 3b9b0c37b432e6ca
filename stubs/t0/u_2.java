// Stand-in name for compose-ui AndroidComposeView (obfuscated in the decompiled code); only a library case of StatusPoller names
// it, so this is its declaration alone.
package t0;

import android.content.Context;
import android.view.MotionEvent;

public abstract class u_2 extends android.view.View {
    /** previousMotionEvent. */
    public MotionEvent v0;
    /** lastDownPointerPosition / relayout time of the resend. */
    public long w0;

    protected u_2(Context context) {
        super(context);
    }

    /** sendSimulatedEvent(event, action, eventTime, forceHover). */
    public abstract void G(MotionEvent event, int action, long eventTime, boolean forceHover);
}
