// androidx.compose.runtime.internal.ComposableLambda around a Java composable lambda: made with
// composableLambdaInstance or rememberComposableLambda, and called with the composer wrapped.
package runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda that real Compose can call: every call goes to the real ComposableLambda, which
 * keeps its own restart scope and calls the Java body with the composer wrapped.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableWrapper implements Function2, Function3, Function4 {
    /** The real lambda. */
    public final ComposableLambda lambda;

    /** composableLambdaInstance(key, tracked, block) around a Java composable body. */
    public ComposableWrapper(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new JavaBody(block)));
    }

    protected ComposableWrapper(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** rememberComposableLambda(key, true, block). */
    public static ComposableWrapper remember(int key, Object block, Composer composer) {
        return new ComposableWrapper(ComposableLambdaKt.rememberComposableLambda(key, true, new JavaBody(block), composer, 0));
    }

    /**
     * Calls a Java composable lambda; the two last arguments are the composer real Compose passed and
     * the changed flags. The composer is wrapped first.
     */
    public static Object call(Object block, Object... args) {
        int n = args.length;
        args[n - 2] = Composer.of((androidx.compose.runtime.Composer) args[n - 2]);
        switch (n) {
            case 2:
                return ((Function2) block).invoke(args[0], args[1]);
            case 3:
                return ((Function3) block).invoke(args[0], args[1], args[2]);
            default:
                return ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
        }
    }

    @Override public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) lambda).invoke(p1, composer, changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) lambda).invoke(p1, p2, composer, changed);
    }

    /** Equal wrappers of one remembered lambda compare as unchanged, as the lambda itself would. */
    @Override public boolean equals(Object other) {
        return other instanceof ComposableWrapper && ((ComposableWrapper) other).lambda == lambda;
    }

    @Override public int hashCode() {
        return lambda.hashCode();
    }

    /**
     * The body handed to real Compose. It declares the arity of the Java lambda (FunctionBase), since Kotlin
     * checks a function's arity before it calls it as a FunctionN, and this class implements several.
     */
    private static final class JavaBody implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
        private final Object block;
        private final int arity;

        JavaBody(Object block) {
            this.block = block;
            arity = block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override public int getArity() {
            return arity;
        }

        @Override public Object invoke(Object composer, Object changed) {
            return call(block, composer, changed);
        }

        @Override public Object invoke(Object p1, Object composer, Object changed) {
            return call(block, p1, composer, changed);
        }

        @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return call(block, p1, p2, composer, changed);
        }
    }
}
