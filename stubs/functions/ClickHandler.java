// Stand-in name for kotlin.jvm.functions.Function1 (invented in the decompiled code): accept(v) = invoke(v).
package functions;

public interface ClickHandler extends C1.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    default Object accept(Object value) {
        return invoke(value);
    }
}
