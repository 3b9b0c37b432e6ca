// Stand-in name for kotlin.Result (invented in the decompiled code): exceptionOrNull.
package runtime;

public class ResultKt extends core.ResultKt {
}
