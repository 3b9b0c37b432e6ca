// Stand-in name for kotlin.jvm.functions.Function3 (obfuscated in the decompiled code): i(a, b, c) = invoke;
// the session code calls the same invoke as onSurfaceChanged(surface, width, height).
package P1;

public interface f_2 extends functions.ComposableLambda3 {
    Object i(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return i(first, second, third);
    }

    default Object onSurfaceChanged(Object first, Object second, Object third) {
        return i(first, second, third);
    }
}
