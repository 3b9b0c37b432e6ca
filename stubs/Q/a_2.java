// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (obfuscated in the decompiled code).
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a_2 extends runtime.ComposableWrapper {

    /** composableLambdaInstance(key, tracked, block) around a Java composable body. */
    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, body(block)));
    }

    a_2(ComposableLambda lambda) {
        super(lambda);
    }

    /** The body that real Compose calls: it wraps the composer, then runs the Java lambda. */
    @SuppressWarnings("rawtypes")
    static Object body(Object block) {
        return new JavaBody(block);
    }

    /**
     * Calls a Java composable lambda; the two last arguments are the composer real Compose passed and
     * the changed flags. The composer is wrapped first, and a layout scope (first argument) too.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Object block, Object... args) {
        int n = args.length;
        args[n - 2] = runtime.Composer.of((Composer) args[n - 2]);
        if (n > 2) args[0] = r.Scopes.scope(args[0]); // a Row/Column/LazyItem scope as the Java casts it
        switch (n) {
            case 2:
                if (block instanceof P1.e_2) return ((P1.e_2) block).j(args[0], args[1]);
                return ((Function2) block).invoke(args[0], args[1]);
            case 3:
                if (block instanceof P1.f_2) return ((P1.f_2) block).i(args[0], args[1], args[2]);
                if (block instanceof functions.ComposableLambda3) return ((functions.ComposableLambda3) block).invoke(args[0], args[1], args[2]);
                return ((Function3) block).invoke(args[0], args[1], args[2]);
            default:
                if (block instanceof P1.g_2) return ((P1.g_2) block).h(args[0], args[1], args[2], args[3]);
                return ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
        }
    }

    /**
     * The body handed to real Compose. It declares the arity of the Java lambda (FunctionBase), since Kotlin
     * checks a function's arity before it calls it as a FunctionN, and this class implements several.
     */
    @SuppressWarnings("rawtypes")
    private static final class JavaBody implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
        private final Object block;
        private final int arity;

        JavaBody(Object block) {
            this.block = block;
            arity = block instanceof Function4 ? 4
                    : block instanceof Function3 || block instanceof functions.ComposableLambda3 ? 3 : 2;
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
