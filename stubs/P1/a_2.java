// Stand-in name for kotlin.jvm.functions.Function0 (obfuscated in the decompiled code): c() = invoke().
package P1;

public interface a_2 extends functions.Action {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
