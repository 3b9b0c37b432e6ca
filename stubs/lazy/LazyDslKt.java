// Replacement for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn as the Java calls it: the content lambda gets
// the list scope as LazyListScopeWrapper.
package lazy;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /**
     * LazyColumn(modifier, verticalArrangement, content). The compiled call passes null/false placeholders for the
     * arguments it leaves at their defaults (state, contentPadding, reverseLayout, horizontalAlignment, flingBehavior,
     * userScrollEnabled); they take them here.
     */
    public static void LazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1<Object, ?> content,
            runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, verticalArrangement, null, null,
                true, scope -> {
                    content.invoke(new LazyListScopeWrapper(scope));
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, 2 | 4 | 8 | 32 | 64 | 128);
    }
}
