// kotlin.Result.exceptionOrNull, whose JVM name is mangled so that Java cannot call it.
package core;

public class ResultKt {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
