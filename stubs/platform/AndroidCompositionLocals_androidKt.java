// androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext as the field b.
package platform;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext. */
    public static final runtime.CompositionLocalKey b = new runtime.CompositionLocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
}
