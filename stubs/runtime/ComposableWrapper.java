// Stand-in name for androidx.compose.runtime.internal.ComposableLambda (readable invented name).
package runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda that real Compose can call: every call goes to the real ComposableLambda, which
 * keeps its own restart scope and calls the Java body with the composer wrapped (Q.a_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableWrapper implements Function2, Function3, Function4 {
    /** The real lambda. */
    public final ComposableLambda lambda;
    private final Function2 f2;
    private final Function3 f3;
    private final Function4 f4;

    protected ComposableWrapper(ComposableLambda lambda) {
        this.lambda = lambda;
        f2 = lambda;
        f3 = lambda;
        f4 = lambda;
    }

    @Override public Object invoke(Object composer, Object changed) {
        return f2.invoke(composer, changed);
    }

    @Override public Object invoke(Object p1, Object composer, Object changed) {
        return f3.invoke(p1, composer, changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return f4.invoke(p1, p2, composer, changed);
    }

    /** Equal wrappers of one remembered lambda compare as unchanged, as the lambda itself would. */
    @Override public boolean equals(Object other) {
        return other instanceof ComposableWrapper && ((ComposableWrapper) other).lambda == lambda;
    }

    @Override public int hashCode() {
        return lambda.hashCode();
    }
}
