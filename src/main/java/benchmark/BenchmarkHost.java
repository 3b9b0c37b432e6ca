package benchmark;

import com.welritia.android.session.DebugLog;

/**
 * The benchmark's host (the service that runs it), built as BenchmarkHost(14, service). The runner
 * finishes it on the main thread with the benchmark's end state.
 */
public final class BenchmarkHost {
    public final int index;
    public final Object service;

    public BenchmarkHost(int index, Object service) {
        this.index = index;
        this.service = service;
    }

    /** A completed run goes on to BenchmarkTask kind 1 (report published, session ended); a failure is logged. */
    public final void finish(BenchmarkState state) {
        if (state instanceof Completed) {
            new BenchmarkTask(1, this, state, false).invoke();
        } else {
            DebugLog.warning("LsfgFGS", "benchmark failed \u2014 " + ((Failed) state).message, null);
        }
    }
}
