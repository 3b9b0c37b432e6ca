/*
 * Wraps one navigation step as a no-argument function whose effect is fixed by the index given at
 * construction; each call either pushes one route or pops the back stack.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * index picks the effect: 4 to 10 call androidx.navigation.NavHostController.l with a route name, and every other value,
 * including ones past 15, calls nav.popBackStack() (back).
 */
public final class NavigateAction implements Function0 {
	public final int index;
	public final androidx.navigation.NavHostController nav;

	public NavigateAction(androidx.navigation.NavHostController c, int i) {
		this.index = i;
		this.nav = c;
	}

	@Override
	public final Object invoke() {
		// Indices 0 to 3 and 11 to 15 act the same as the default, so only 4 to 10 push a route;
		// for example index 2, used by the frame-generation header, and 13, used by the benchmark
		// header, both pop.
		switch (this.index) {
			case 0: 
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 1:
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 2:
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 3:
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 4:
				// Each route string must match a destination on the controller's graph; navigate
				// fails on a name the graph lacks.
				nav.navigate("params_framegen_pacing");
				return kotlin.Unit.INSTANCE;
			case 5:
				nav.navigate("overlay_display");
				return kotlin.Unit.INSTANCE;
			case 6:
				nav.navigate("automatic_overlay");
				return kotlin.Unit.INSTANCE;
			case 7:
				nav.navigate("app_picker");
				return kotlin.Unit.INSTANCE;
			case 8: 
				nav.navigate("tutorial");
				return kotlin.Unit.INSTANCE;
			case 9: 
				nav.navigate("benchmark");
				return kotlin.Unit.INSTANCE;
			case 10: 
				nav.navigate("legal");
				return kotlin.Unit.INSTANCE;
			case 11: 
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 12: 
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 13:
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 14: 
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			case 15: 
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
			default:
				nav.popBackStack();
				return kotlin.Unit.INSTANCE;
		}
	}
}
