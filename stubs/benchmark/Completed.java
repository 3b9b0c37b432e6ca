// Minimal declaration of the app's benchmark.Completed while src/main/java/benchmark/Completed.java does not compile; delete this file when that one does.
package benchmark;

import java.io.File;

public final class Completed extends BenchmarkState {
    public final File reportFile;

    public Completed(File reportFile) {
        this.reportFile = reportFile;
    }
}
