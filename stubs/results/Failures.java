// Stand-in name for kotlin.ResultKt (invented in the decompiled code): create = createFailure.
package results;

public class Failures extends ResultFactory {
    public static Object create(Throwable exception) {
        return createFailure(exception);
    }
}
