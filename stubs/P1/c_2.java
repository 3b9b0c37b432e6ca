// Stand-in name for kotlin.jvm.functions.Function1 (obfuscated in the decompiled code): l(v) = invoke(v).
package P1;

public interface c_2 extends functions.ValueHandler {
    Object l(Object value);

    @Override
    default Object invoke(Object value) {
        return l(value);
    }

    @Override
    default Object onValue(Object value) {
        return l(value);
    }
}
