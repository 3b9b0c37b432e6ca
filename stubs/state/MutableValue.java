// Stand-in name for androidx.compose.runtime.MutableState (second readable invented name): the same as I.f0_2.
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MutableValue extends runtime.MutableState, ComposeState {

    /** mutableStateOf(value, policy), seen under every stand-in name of MutableState. */
    static MutableValue of(Object value, SnapshotMutationPolicy<Object> policy) {
        androidx.compose.runtime.MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, policy);
        return new MutableValue() {
            @Override public Object getValue() { return state.getValue(); }
            @Override public void setValue(Object v) { state.setValue(v); }
            @Override public Object component1() { return state.component1(); }
            @Override public Function1<Object, Unit> component2() { return state.component2(); }
        };
    }
}
