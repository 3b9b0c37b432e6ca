// Minimal declaration of the app's benchmark.BenchmarkRunner (also BenchmarkController) while src/main/java/benchmark/BenchmarkRunner.kt does not compile; delete this file when that one does.
package benchmark;

import java.util.concurrent.atomic.AtomicReference;

public final class BenchmarkRunner {
    /** The current benchmark state, polled by the overlay and the main screen. */
    public static final AtomicReference<BenchmarkState> progress = new AtomicReference<>(Idle.INSTANCE);

    /** Set to stop a running benchmark (SessionActions case 3). */
    public static volatile boolean cancelled;

    private BenchmarkRunner() {
    }
}
