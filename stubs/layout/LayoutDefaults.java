// androidx.activity.compose.ComponentActivityKt's DefaultActivityContentLayoutParams (private in the library).
package layout;

import android.view.ViewGroup;

public class LayoutDefaults {
    /** DefaultActivityContentLayoutParams: WRAP_CONTENT both ways (private in the library). */
    public static final ViewGroup.LayoutParams contentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
