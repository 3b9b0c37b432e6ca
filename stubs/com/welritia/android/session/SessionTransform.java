// Minimal declaration of the app's SessionTransform (the value formatters, kinds 2-5, as written there) while src/main/java/com/welritia/android/session/SessionTransform.java does not compile; delete this file when that one does.
package com.welritia.android.session;

import java.util.Arrays;

public final class SessionTransform implements P1.c_2 {
    public final int kind;

    public SessionTransform(int i) { this.kind = i; }

    @Override public final Object l(Object p) {
        switch (kind) {
            case 2: {
                float it = ((Float) p).floatValue();
                float val = it;
                return String.format("%.2f", Arrays.copyOf(new Object[]{ val }, 1));
            }
            case 3: {
                float it2 = ((Float) p).floatValue();
                float val2 = it2;
                // Appends a multiplication sign, so 2.0 becomes "2.0×".
                return String.format("%.1f\u00d7", Arrays.copyOf(new Object[]{ val2 }, 1));
            }
            case 4: {
                float it3 = ((Float) p).floatValue();
                return String.format("%.1f ms", Arrays.copyOf(new Object[]{ it3 }, 1));
            }
            default: {
                // The int cast truncates toward zero: 2.9 gives "2" and -2.9 gives "-2".
                return String.valueOf((int) ((Float) p).floatValue());
            }
        }
    }
}
