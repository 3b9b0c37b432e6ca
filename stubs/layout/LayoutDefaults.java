// Stand-in name for androidx.activity.compose.ComponentActivityKt's DefaultActivityContentLayoutParams (readable invented name).
package layout;

import android.view.ViewGroup;

public class LayoutDefaults {
    /** DefaultActivityContentLayoutParams: WRAP_CONTENT both ways (private in the library). */
    public static final ViewGroup.LayoutParams contentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
