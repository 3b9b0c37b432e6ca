// An androidx.compose.runtime.saveable.Saver that holds the real saver, made from the Java's save and restore lambdas.
package saveable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SaverWrapper implements Saver<Object, Object> {
    private final Saver<Object, Object> saver;

    public SaverWrapper(Saver<Object, Object> saver) {
        this.saver = saver;
    }

    /** Saver(save, restore); save is a (scope, value) lambda, restore a (saved) lambda. */
    public SaverWrapper(Object save, int mask, Object restore) {
        this(SaverKt.Saver(
                save instanceof Function2 ? (Function2) save : (Function2<SaverScope, Object, Object>) (scope, value) -> ((Function2) save).invoke(scope, value),
                restore instanceof Function1 ? (Function1) restore : (Function1<Object, Object>) saved -> ((Function1) restore).invoke(saved)));
    }

    @Override public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override public Object restore(Object value) {
        return saver.restore(value);
    }
}
