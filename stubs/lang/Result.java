// Stand-in name for kotlin.Result (invented in the decompiled code): exceptionOrNull.
package lang;

public class Result extends core.ResultKt {
}
