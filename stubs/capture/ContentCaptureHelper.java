// androidx.core.view.contentcapture.ContentCaptureSessionCompat's calls.
package capture;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class ContentCaptureHelper {
    /** session.newAutofillId(hostId, virtualChildId). */
    public static AutofillId findAutofillId(ContentCaptureSession session, AutofillId hostId, int virtualChildId) {
        return session.newAutofillId(hostId, virtualChildId);
    }

    /** session.notifyViewTextChanged(id, text). */
    public static void setAutofillText(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }
}
