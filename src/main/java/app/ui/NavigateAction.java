package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * index picks the effect: 4 to 10 call o1.B_2.l with a route name, and every other value,
 * including ones past 15, calls nav.m() (back).
 */
public final class NavigateAction implements Function0 {
	public final int index;
	public final o1.B_2 nav;

	public NavigateAction(o1.B_2 c, int i) {
		this.index = i;
		this.nav = c;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0: 
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 1:
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 2:
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 3:
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 4:
				o1.B_2.l(nav, "params_framegen_pacing", null, 6);
				return kotlin.Unit.INSTANCE;
			case 5:
				o1.B_2.l(nav, "overlay_display", null, 6);
				return kotlin.Unit.INSTANCE;
			case 6:
				o1.B_2.l(nav, "automatic_overlay", null, 6);
				return kotlin.Unit.INSTANCE;
			case 7:
				o1.B_2.l(nav, "app_picker", null, 6);
				return kotlin.Unit.INSTANCE;
			case 8: 
				o1.B_2.l(nav, "tutorial", null, 6);
				return kotlin.Unit.INSTANCE;
			case 9: 
				o1.B_2.l(nav, "benchmark", null, 6);
				return kotlin.Unit.INSTANCE;
			case 10: 
				o1.B_2.l(nav, "legal", null, 6);
				return kotlin.Unit.INSTANCE;
			case 11: 
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 12: 
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 13:
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 14: 
				nav.m();
				return kotlin.Unit.INSTANCE;
			case 15: 
				nav.m();
				return kotlin.Unit.INSTANCE;
			default:
				nav.m();
				return kotlin.Unit.INSTANCE;
		}
	}
}
