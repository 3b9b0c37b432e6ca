package com.welritia.android.session;

import android.widget.TextView;

/** Sets a TextView's text when run (index 4; any other index does nothing). */
public final class SetTextRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final Object value;

    public SetTextRunnable(Object target, int index, Object value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public void run() {
        if (index == 4) {
            ((TextView) target).setText((CharSequence) value);
        }
    }
}
