/*
 * Tears down the active session if there is one, then clears SessionState.activeSession so a later
 * run finds nothing left to tear down.
 */
package com.welritia.android.session;

public final class SessionTeardownTask implements Runnable {
    @Override
    public void run() {
        LauncherHandle sess = SessionState.activeSession;
        if (sess != null) {
            sess.teardown();
        }
        SessionState.activeSession = null;
    }
}
