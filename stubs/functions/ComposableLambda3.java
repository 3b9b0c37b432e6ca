// Stand-in name for kotlin.jvm.functions.Function3 (invented in the decompiled code): implemented through invoke.
package functions;

public interface ComposableLambda3 extends C1.c_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
