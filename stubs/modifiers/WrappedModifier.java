// A Modifier that wraps a real one (the Java views of some foundation and scroll modifiers).
package modifiers;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A real Modifier (it hands every call to the one it wraps), so it goes to real Compose as it is. */
public class WrappedModifier implements Modifier {
    /** The real modifier. */
    public final Modifier real;

    public WrappedModifier(Modifier real) {
        this.real = real;
    }

    /** The Java view of a real modifier. */
    public static WrappedModifier of(Modifier modifier) {
        return modifier instanceof WrappedModifier ? (WrappedModifier) modifier : new WrappedModifier(modifier);
    }

    /** The real modifier behind a stand-in. */
    public static Modifier real(Modifier modifier) {
        return modifier instanceof WrappedModifier ? ((WrappedModifier) modifier).real : modifier;
    }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return real.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return real.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return real.all(predicate); }
    @Override public Modifier then(Modifier other) { return real.then(real(other)); }
    @Override public boolean equals(Object other) { return other instanceof WrappedModifier && real.equals(((WrappedModifier) other).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
