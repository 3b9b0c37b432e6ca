// Stand-in name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (its LocalContext under the obfuscated field b).
package platform;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext. */
    public static final runtime.CompositionLocalKey b = new runtime.CompositionLocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
}
