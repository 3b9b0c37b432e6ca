// Stand-in name for androidx.activity.compose.ComponentActivityKt.DefaultActivityContentLayoutParams (private in the library; readable invented name).
package layout;

import android.view.ViewGroup;

public final class LayoutDefaults {
    /** ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT), as setContent uses. */
    public static final ViewGroup.LayoutParams contentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
