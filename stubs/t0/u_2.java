// Stand-in name for androidx.compose.ui.platform.AndroidComposeView (obfuscated): v0 = previous motion event, w0 = its time, G = sendSimulatedEvent. These are library internals no call hands on to; only StatusPoller's library case names them.
package t0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class u_2 extends View {
    public MotionEvent v0;
    public long w0;

    public u_2(Context context) {
        super(context);
    }

    public void G(MotionEvent event, int action, long eventTime, boolean forceHover) {
    }
}
