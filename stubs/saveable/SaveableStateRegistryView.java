// androidx.compose.runtime.saveable.SaveableStateRegistry as the Java reads it from LocalSaveableStateRegistry.
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface SaveableStateRegistryView extends SaveableStateRegistry {

    /** The real registry seen as this view. */
    static SaveableStateRegistryView of(SaveableStateRegistry registry) {
        if (registry == null || registry instanceof SaveableStateRegistryView) {
            return (SaveableStateRegistryView) registry;
        }
        // Each call wraps anew, so two reads of one registry give distinct objects, unlike
        // Compose, which returns the same registry.
        return new SaveableStateRegistryView() {
            @Override public boolean canBeSaved(Object value) { return registry.canBeSaved(value); }
            @Override public Object consumeRestored(String key) { return registry.consumeRestored(key); }
            @Override public Map<String, List<Object>> performSave() { return registry.performSave(); }
            @Override public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) { return registry.registerProvider(key, valueProvider); }
        };
    }
}
