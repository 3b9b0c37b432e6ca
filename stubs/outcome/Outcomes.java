// Stand-in name for kotlin.Result (invented in the decompiled code): exceptionOrNull.
package outcome;

public class Outcomes extends core.ResultKt {
}
