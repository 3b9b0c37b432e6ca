// A (Providable)CompositionLocal as the Java holds it: the real local, and the conversion of its value for a local
// whose Java type wraps the real one.
package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class CompositionLocalKey {
    /** The real composition local. */
    public final CompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public CompositionLocalKey(CompositionLocal<?> local) {
        real = (CompositionLocal<Object>) local;
    }

    /** provides(value). */
    @SuppressWarnings("unchecked")
    public final ProvidedValue<Object> provides(Object value) {
        return ((ProvidableCompositionLocal<Object>) real).provides(toReal(value));
    }

    /** The local's value as the Java reads it. */
    public Object toJava(Object value) {
        return value;
    }

    /** The real value for a value the Java provides. */
    public Object toReal(Object value) {
        return value;
    }
}
