// Minimal declaration of the app's LauncherHandle while src/main/java/com/welritia/android/session/LauncherHandle.java does not compile; delete this file when that one does.
package com.welritia.android.session;

import android.os.Handler;
import android.os.Looper;

public final class LauncherHandle {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Slides the launcher panel; the panel comes with the launcher's issue. */
    public final void animateTo(float target) {
    }

    /** Removes the launcher's views; they come with the launcher's issue. */
    public final void teardown() {
    }
}
