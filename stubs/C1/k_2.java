// Stand-in name for kotlin.Result (obfuscated in the decompiled code): a(r) = Result.exceptionOrNull.
package C1;

public class k_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
