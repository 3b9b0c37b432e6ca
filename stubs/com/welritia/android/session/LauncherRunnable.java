// Minimal declaration of the app's LauncherRunnable (the launcher dot) while src/main/java/com/welritia/android/session/LauncherRunnable.kt
// does not compile; delete this file when that one does. It shows nothing.
package com.welritia.android.session;

import android.content.Context;

public final class LauncherRunnable implements Runnable {
    public LauncherRunnable(Context context, int openType) {
    }

    @Override
    public void run() {
    }
}
