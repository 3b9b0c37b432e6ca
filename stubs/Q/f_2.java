// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaKt (obfuscated in the decompiled code).
package Q;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static a_2 b(int key, Object block, runtime.Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, a_2.body(block), composer, 0));
    }
}
