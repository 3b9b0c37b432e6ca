package lambdas;

import benchmark.BenchmarkState;
import benchmark.BenchmarkTask;
import benchmark.Completed;
import benchmark.Failed;

import com.welritia.android.session.DebugLog;

/**
 * R8 lambda group of the app, built as IndexedLambda(14, service) for the benchmark's host (the
 * service that runs it; also named common.BenchmarkHost and common.ServiceHolder). The runner
 * finishes it on the main thread with the benchmark's end state.
 */
public final class IndexedLambda {
    public final int index;
    public final Object service;

    public IndexedLambda(int index, Object service) {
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
