package app.overlay;

import android.content.Context;
import android.util.Log;

import com.welritia.android.session.LauncherHandle;
import com.welritia.android.session.LauncherRunnable;
import com.welritia.android.session.SessionState;

/**
 * Message posted on the main thread. Kind 2 (context, target package) recreates the launcher for
 * the target, so a new overlay mode takes effect. The benchmark's completion message,
 * benchmark.BenchmarkDoneMessage, extends it.
 */
public class LauncherDotMessage implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public LauncherDotMessage(Context context, int kind, String targetPackage) {
        this.first = context;
        this.kind = kind;
        this.second = targetPackage;
    }

    protected LauncherDotMessage(int kind, Object first, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            LauncherHandle old = SessionState.activeSession;
            if (old != null) {
                old.teardown();
            }
            SessionState.activeSession = null;
            SessionState.targetPackage = (String) second;
            Log.i("AutoOverlayCtrl", "launcher recreated for " + second);
            new LauncherRunnable((Context) first, 0).run();
        }
    }
}
