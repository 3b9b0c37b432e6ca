// Stand-in name for kotlin.ResultKt (invented in the decompiled code): createFailure.
package lsfg.util;

public class ResultFactory extends results.ResultFactory {
}
