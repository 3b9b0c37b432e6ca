// androidx.core.view.contentcapture.ContentCaptureSessionCompat: its view
// id and platform session.
package capture;

import android.view.contentcapture.ContentCaptureSession;

public class ContentCaptureRef {
    /** The host view's AutofillIdCompat. */
    public Object viewId;
    /** The platform session. */
    public ContentCaptureSession session;
}
