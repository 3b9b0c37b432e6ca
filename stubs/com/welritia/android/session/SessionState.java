// TEMPORARY minimal declaration of the app's SessionState while src/main/java/.../SessionState.java does not compile (it needs
// the launcher's LauncherRunnable/SessionTeardownTask); delete this file when that one does.
package com.welritia.android.session;

public final class SessionState {
    /** The app chosen on the main screen. */
    public static volatile String targetPackage;
}
