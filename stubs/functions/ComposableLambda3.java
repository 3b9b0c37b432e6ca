// Stand-in name for kotlin.jvm.functions.Function3 as a composable lambda (scope, composer, changed) (readable invented name).
package functions;

public interface ComposableLambda3 {
    Object invoke(Object scope, Object composer, Object changed);
}
