/*
 * Dismisses the tutorial prompt by storing "tutorial_prompt_shown" as true, which CrashMarkerTask
 * checks before showing it again, and by setting the prompt state to false; kind has no effect.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import lsfg.settings.SettingsStore;

public final class TutorialDismissAction implements Function0 {
	public final int kind;
	public final SettingsStore settings;
	public final androidx.compose.runtime.MutableState promptState;

	public TutorialDismissAction(SettingsStore store, androidx.compose.runtime.MutableState state, int kind) {
		this.kind = kind;
		this.settings = store;
		this.promptState = state;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: 
			default:
				settings.prefs.edit().putBoolean("tutorial_prompt_shown", true).apply();
				promptState.setValue(Boolean.FALSE);
				return kotlin.Unit.INSTANCE;
		}
	}
}
