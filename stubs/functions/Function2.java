// Stand-in name for kotlin.jvm.functions.Function2 (invented in the decompiled code): implemented through invoke.
package functions;

public interface Function2 extends C1.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
