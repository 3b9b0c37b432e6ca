/*
 * Changes one Compose state according to a mode fixed at construction. Modes 0 and 1 set an empty
 * string; 2, 4 and 6 set false; 3 and 5 flip a Boolean; 7, 8 and every other value set null. Each
 * instance therefore always performs the same single update.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int i4) {
        this.mode = i4;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.state.setValue("");
                return unit;
            case 1:
                this.state.setValue("");
                return unit;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                MutableState mutableState = this.state;
                // Modes 3 and 5 require the state to hold a non-null Boolean. Any other value
                // fails the cast or the unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Modes 7, 8 and the default all store null, so the state must accept a null
                // value.
                this.state.setValue(null);
                return unit;
            case 8:
                List list = ToolsScreen.ENTRIES;
                this.state.setValue(null);
                return unit;
            default:
                List list2 = ToolsScreen.ENTRIES;
                this.state.setValue(null);
                return unit;
        }
    }
}
