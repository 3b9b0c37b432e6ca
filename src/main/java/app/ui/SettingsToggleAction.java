package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * index picks the effect: 4 to 10 call o1.B_2.l with a route name, and every other value,
 * including ones past 15, calls store.m().
 */
public final class SettingsToggleAction implements Function0 {
	public final int index;
	public final o1.B_2 store;

	public SettingsToggleAction(o1.B_2 c, int i) {
		this.index = i;
		this.store = c;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0: 
				store.m();
				return kotlin.Unit.INSTANCE;
			case 1:
				store.m();
				return kotlin.Unit.INSTANCE;
			case 2:
				store.m();
				return kotlin.Unit.INSTANCE;
			case 3:
				store.m();
				return kotlin.Unit.INSTANCE;
			case 4:
				o1.B_2.l(store, "params_framegen_pacing", null, 6);
				return kotlin.Unit.INSTANCE;
			case 5:
				o1.B_2.l(store, "overlay_display", null, 6);
				return kotlin.Unit.INSTANCE;
			case 6:
				o1.B_2.l(store, "automatic_overlay", null, 6);
				return kotlin.Unit.INSTANCE;
			case 7:
				o1.B_2.l(store, "app_picker", null, 6);
				return kotlin.Unit.INSTANCE;
			case 8: 
				o1.B_2.l(store, "tutorial", null, 6);
				return kotlin.Unit.INSTANCE;
			case 9: 
				o1.B_2.l(store, "benchmark", null, 6);
				return kotlin.Unit.INSTANCE;
			case 10: 
				o1.B_2.l(store, "legal", null, 6);
				return kotlin.Unit.INSTANCE;
			case 11: 
				store.m();
				return kotlin.Unit.INSTANCE;
			case 12: 
				store.m();
				return kotlin.Unit.INSTANCE;
			case 13:
				store.m();
				return kotlin.Unit.INSTANCE;
			case 14: 
				store.m();
				return kotlin.Unit.INSTANCE;
			case 15: 
				store.m();
				return kotlin.Unit.INSTANCE;
			default:
				store.m();
				return kotlin.Unit.INSTANCE;
		}
	}
}
