/*
 * Compose calls this as (composer, changed) to draw one settings element from a captured value and
 * callback. kind picks the element and how changed and config are cast: kind 0 draws AppRow with
 * an AppTarget and a Function0. Kinds 1 to 4 and the default each pass a Function1 with a
 * ConfigItem, FramegenStage, ColorPreset, OverlayMode or NpuPreset. The incoming changed argument
 * is discarded; the stored flags with bit 0x1 set go through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.settings.ComposeElementsKt;
import lsfg.settings.ColorPreset;
import lsfg.settings.ConfigItem;
import lsfg.settings.FramegenStage;
import lsfg.settings.NpuPreset;
import lsfg.settings.OverlayMode;

public final class SettingsScreenRouter implements Function2 {
	public final int kind;
	/**
	 * Holds the element's value argument, cast according to kind.
	 */
	public final Object changed;
	public final kotlin.Function config;
	public final int flags;

	/**
	 * Parameter order is value, callback, flags, kind.
	 */
	public SettingsScreenRouter(Object b, kotlin.Function c, int i, int j) {
		this.kind = j;
		this.changed = b;
		this.config = c;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int integerValue;
		runtime.Composer composer = (runtime.Composer) obj;
		((Integer) obj2).intValue();
		switch (this.kind) {
			case 0:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.AppRow((AppTarget) changed, (Function0) config, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 1:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.alignmentSelector((ConfigItem) changed, (Function1) config, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 2:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.modeSelector((FramegenStage) changed, (Function1) config, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 3:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.FilterSelector((ColorPreset) changed, (Function1) config, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			case 4:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.TopBar((OverlayMode) changed, (Function1) config, composer, integerValue);
				return kotlin.Unit.INSTANCE;
			// Covers kind 5 and any value not listed above.
			default:
				integerValue = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
				ComposeElementsKt.showModeSelector((NpuPreset) changed, (Function1) config, composer, integerValue);
				return kotlin.Unit.INSTANCE;
		}
	}
}
