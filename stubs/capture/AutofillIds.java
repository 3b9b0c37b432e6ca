// androidx.core.view.autofill.AutofillIdCompat.
package capture;

import android.view.autofill.AutofillId;
import androidx.core.view.autofill.AutofillIdCompat;

public class AutofillIds {
    /** AutofillIdCompat.toAutofillId(). */
    public static AutofillId toAutofillId(Object id) {
        return ((AutofillIdCompat) id).toAutofillId();
    }
}
