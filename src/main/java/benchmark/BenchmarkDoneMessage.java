package benchmark;

import com.welritia.android.session.DebugLog;
import com.welritia.android.session.LsfgForegroundService;

/**
 * A main-thread message of the same type as app.overlay.LauncherDotMessage, built as (service, host,
 * completed): posted on the service's handler when a benchmark completes, it ends the session as
 * STOP_SESSION does; the report stays published for the main screen.
 */
public final class BenchmarkDoneMessage extends app.overlay.LauncherDotMessage {
    public final Completed completed;

    public BenchmarkDoneMessage(LsfgForegroundService service, BenchmarkHost host, Completed completed) {
        super(0, service, host);
        this.completed = completed;
    }

    @Override
    public void run() {
        LsfgForegroundService service = (LsfgForegroundService) first;
        DebugLog.info("LsfgFGS", "benchmark done, ending session");
        service.teardownPipeline();
        service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
