// androidx.core.view.contentcapture.ContentCaptureSessionCompat (its fields are private in the library): its view's
// autofill id and platform session.
package contentcapture;

import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.autofill.AutofillIdCompat;

public class ContentCaptureRef {
    /** The host view's AutofillIdCompat. */
    public AutofillIdCompat viewId;
    /** The platform session. */
    public ContentCaptureSession session;
}
