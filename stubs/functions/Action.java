// Stand-in name for kotlin.jvm.functions.Function0 (invented in the decompiled code): implemented through invoke().
package functions;

public interface Action extends lsfg.ui.Action {
}
