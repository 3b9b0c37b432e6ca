// androidx.compose.runtime.saveable.SaveableStateRegistryKt's LocalSaveableStateRegistry as the Java holds it.
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class SaveableStateRegistryLocal {
    private SaveableStateRegistryLocal() {
    }

    /** LocalSaveableStateRegistry; its value reads as SaveableStateRegistryView. */
    public static final runtime.CompositionLocalKey local = new runtime.CompositionLocalKey(SaveableStateRegistryKt.getLocalSaveableStateRegistry()) {
        @Override
        public Object toJava(Object value) {
            // Gives a forwarding wrapper, while Compose's local yields the provided registry
            // object itself.
            return SaveableStateRegistryView.of((SaveableStateRegistry) value);
        }
    };
}
