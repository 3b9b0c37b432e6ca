// S1.a_2: j(t) = kotlin.ResultKt.createFailure, F(r) = kotlin.ResultKt.throwOnFailure.
package S1;

public class a_2 extends results.ResultFactory {
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
