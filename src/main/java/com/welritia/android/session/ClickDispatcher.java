package com.welritia.android.session;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener whose action is chosen by a fixed case number.
 */
public final class ClickDispatcher implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public ClickDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Kinds 0 to 2 cast target to Function0, and any other kind casts it to LauncherHandle. A
		// mismatched target throws ClassCastException.
		switch (kind) {
			case 0:
				((Function0) target).invoke();
				return;
			case 1:
				((Function0) target).invoke();
				return;
			case 2:
				((Function0) target).invoke();
				return;
			default:
				((LauncherHandle) target).animateTo(0f);
		}
	}
}
