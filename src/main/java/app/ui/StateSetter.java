/*
 * Writes its argument into the captured state. Kinds 0 and 1 both take a non-null String, and any
 * other kind takes an Integer.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
	public final int kind;

	public final androidx.compose.runtime.MutableState state;

	public StateSetter(androidx.compose.runtime.MutableState state, int id) {
		this.kind = id;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				String name = (String) obj;
				Intrinsics.checkNotNullParameter(name, "it");
				state.setValue(name);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				String name = (String) obj;
				Intrinsics.checkNotNullParameter(name, "it");
				state.setValue(name);
				return kotlin.Unit.INSTANCE;
			}
			default: {
				// A null Integer throws NullPointerException at intValue before the state is set.
				Integer i = (Integer) obj;
				i.intValue();
				state.setValue(i);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
