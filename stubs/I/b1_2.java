// Stand-in name for androidx.compose.runtime.(Providable)CompositionLocal (obfuscated in the decompiled code): holds the real local.
package I;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class b1_2 {
    /** The real composition local. */
    public final CompositionLocal<Object> a;

    @SuppressWarnings("unchecked")
    public b1_2(CompositionLocal<?> local) {
        a = (CompositionLocal<Object>) local;
    }

    /** provides(value). */
    public final ProvidedValue<Object> a(Object value) {
        return ((ProvidableCompositionLocal<Object>) a).provides(toReal(value));
    }

    /** The local's value as the Java reads it; a local whose Java type wraps the real one converts here. */
    public Object toJava(Object value) {
        return value;
    }

    /** The real value for a value the Java provides. */
    public Object toReal(Object value) {
        return value;
    }
}
