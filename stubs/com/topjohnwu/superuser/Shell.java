// Stand-in for libsu's com.topjohnwu.superuser.Shell (libsu is not served): there is no su here, so root is never granted unless a test sets it.
package com.topjohnwu.superuser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class Shell {
    /** libsu's Shell.Task: a job run with the root shell's streams. */
    public interface Task {
        void run(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;
    }

    private static volatile boolean rootGranted;

    /** Whether the app was granted root; false unless a test says otherwise. */
    public static Boolean isAppGrantedRoot() {
        return rootGranted;
    }

    /** Used only by tests, in place of a su that grants or denies. */
    public static void setRootGrantedForTests(boolean granted) {
        rootGranted = granted;
    }
}
