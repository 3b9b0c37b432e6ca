// Stand-in name for kotlin.Result (invented in the decompiled code): Result.exceptionOrNull.
package core;

public class ResultKt extends C1.k_2 {
    public static Throwable exceptionOrNull(Object result) {
        return a(result);
    }
}
