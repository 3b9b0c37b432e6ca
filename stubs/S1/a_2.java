// Stand-in name for an R8-merged library class: j(t) = kotlin.ResultKt.createFailure.
package S1;

public final class a_2 {
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
