// R.m_2: androidx.compose.runtime.saveable.SaveableStateRegistryKt (LocalSaveableStateRegistry as a).
package R;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class m_2 {
    private m_2() {
    }

    /** LocalSaveableStateRegistry; its value reads as R.k_2. */
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(SaveableStateRegistryKt.getLocalSaveableStateRegistry()) {
        @Override
        public Object toJava(Object value) {
            return k_2.of((SaveableStateRegistry) value);
        }
    };
}
