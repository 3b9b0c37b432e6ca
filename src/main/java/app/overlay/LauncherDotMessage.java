package app.overlay;

import benchmark.Completed;

import com.welritia.android.session.DebugLog;
import com.welritia.android.session.LsfgForegroundService;

import lambdas.IndexedLambda;

/**
 * Message posted on the service's handler (R8 merged it with the launcher-dot message built as
 * (Context, 2, package)). Built as (service, host, completed) it ends the session whose benchmark
 * has completed, as STOP_SESSION does; the report stays published for the main screen.
 */
public final class LauncherDotMessage implements Runnable {
    public final LsfgForegroundService service;
    public final IndexedLambda host;
    public final Completed completed;

    public LauncherDotMessage(LsfgForegroundService service, IndexedLambda host, Completed completed) {
        this.service = service;
        this.host = host;
        this.completed = completed;
    }

    @Override
    public final void run() {
        DebugLog.info("LsfgFGS", "benchmark done, ending session");
        service.teardownPipeline();
        service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
