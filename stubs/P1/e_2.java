// Stand-in name for kotlin.jvm.functions.Function2 (obfuscated in the decompiled code): j(a, b) = invoke(a, b).
package P1;

public interface e_2 extends functions.Function2 {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
