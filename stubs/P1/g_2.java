// Stand-in name for kotlin.jvm.functions.Function4 (obfuscated in the decompiled code): h(a, b, c, d) = invoke.
package P1;

public interface g_2 extends C1.c_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, fourth);
    }
}
