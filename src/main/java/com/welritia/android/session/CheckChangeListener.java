package com.welritia.android.session;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final P1.c_2 settings;

    public CheckChangeListener(P1.c_2 settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean b) {
        // Runs on every change, including ones made from code.
        settings.l(Boolean.valueOf(b));
    }
}
