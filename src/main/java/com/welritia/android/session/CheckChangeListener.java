/*
 * Adapts a compound button's check-state callback to a Kotlin function, passing each new checked
 * state to it as a boxed Boolean.
 */
package com.welritia.android.session;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 settings;

    public CheckChangeListener(Function1 settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean b) {
        settings.invoke(Boolean.valueOf(b));
    }
}
