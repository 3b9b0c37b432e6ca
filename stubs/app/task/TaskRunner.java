// Minimal declaration of the app's merged app.task.TaskRunner while src/main/java/app/task/TaskRunner.java does not compile; delete this file when that one does.
package app.task;

import com.welritia.android.session.OverlayManager;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 10 resizes the session overlay to the display; the launcher (9) and drawer (12) kinds come with their issues. */
    @Override
    public void run() {
        if (kind == 10) {
            ((OverlayManager) target).syncGeometry();
        }
    }
}
