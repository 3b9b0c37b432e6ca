// Stand-in name for kotlin.jvm.functions.Function1 (invented in the decompiled code): implemented through onValue(v).
package functions;

public interface ValueHandler extends ClickHandler {
    Object onValue(Object value);

    @Override
    default Object invoke(Object value) {
        return onValue(value);
    }
}
