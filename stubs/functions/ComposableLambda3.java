// Stand-in name for kotlin.jvm.functions.Function3 as a composable lambda (scope, composer, changed) (readable invented name).
package functions;

/** Handed to real Compose only through Q.a_2, which wraps the composer. */
public interface ComposableLambda3 {
    Object invoke(Object scope, Object composer, Object changed);
}
