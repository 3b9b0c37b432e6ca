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
				// Persisting this flag stops CrashMarkerTask from raising the tutorial prompt
				// again.
				B.m_2.n(settings.prefs, "tutorial_prompt_shown", true);
				promptState.setValue(Boolean.FALSE);
				return kotlin.Unit.INSTANCE;
		}
	}
}
