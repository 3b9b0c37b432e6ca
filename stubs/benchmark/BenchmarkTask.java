// Minimal declaration of the app's benchmark.BenchmarkTask while src/main/java/benchmark/BenchmarkTask.java does not compile; delete this file when that one does.
package benchmark;

import android.content.Context;

public final class BenchmarkTask implements functions.Action {
    public final Context context;
    public final int kind;
    public final Object first;

    public BenchmarkTask(Context context, int kind, Object first) {
        this.context = context;
        this.kind = kind;
        this.first = first;
    }

    /** The benchmark runner is not written yet: a started benchmark ends at once as failed. */
    @Override
    public Object invoke() {
        BenchmarkRunner.progress.set(new Failed("Benchmark is not available in this build"));
        return kotlin.Unit.INSTANCE;
    }
}
