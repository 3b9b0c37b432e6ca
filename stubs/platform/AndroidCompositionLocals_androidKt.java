// Stand-in name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (its LocalContext under the obfuscated field b).
package platform;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext. */
    public static final I.b1_2 b = new I.b1_2(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
}
