// Stand-in name for androidx.compose.runtime.saveable.SaveableStateRegistry (obfuscated in the decompiled code).
package R;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface k_2 extends SaveableStateRegistry {

    /** The real registry seen as this stand-in. */
    static k_2 of(SaveableStateRegistry registry) {
        if (registry == null || registry instanceof k_2) {
            return (k_2) registry;
        }
        return new k_2() {
            @Override public boolean canBeSaved(Object value) { return registry.canBeSaved(value); }
            @Override public Object consumeRestored(String key) { return registry.consumeRestored(key); }
            @Override public Map<String, List<Object>> performSave() { return registry.performSave(); }
            @Override public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) { return registry.registerProvider(key, valueProvider); }
        };
    }
}
