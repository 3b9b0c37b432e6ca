/*
 * Compose calls this as (composer, changed) to draw one of eleven screens. kind values 0 through 9
 * each pick a named screen, and any other value, including negatives, falls through to
 * ToolsScreen.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.ui.settings.AppListScreens;
import app.ui.settings.ComposeElementsKt;
import app.ui.settings.SettingsRows;

/**
 * Draws one screen chosen by kind; every branch receives the same nav and flags with bit 0x1
 * set, passed through updateChangedFlags.
 */
public final class ComposableRouter implements Function2 {
	public final int kind;
	public final androidx.navigation.NavHostController nav;
	/**
	 * The changed mask captured when the lambda was built; it is what each screen receives, not
	 * the value Compose passes in.
	 */
	public final int flags;

	public ComposableRouter(androidx.navigation.NavHostController nav, int flags, int kind) {
		this.kind = kind;
		this.nav = nav;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int integerValue;
		runtime.Composer composer = (runtime.Composer) obj;
		((Integer) obj2).intValue();
		switch (kind) {
			case 0:
				// Every branch computes the same value, so the result depends only on flags, not
				// on kind.
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.InstalledAppsScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 1:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				AppListScreens.AppListScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 2:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				SettingsRows.PrimaryScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 3:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.ExtractionScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 4:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				FrameGenSessionScreen.Screen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 5:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				AppListScreens.InfoScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 6:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				SettingsRows.SecondaryScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 7:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.NpuScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 8:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.showPictureSettings(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 9:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.CapabilityScreen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			// Covers kind 10 and any value not listed above.
			default:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ToolsScreen.Screen(nav, composer, integerValue);
				return kotlin.Unit.INSTANCE;
		}
	}
}
