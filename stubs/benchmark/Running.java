// Minimal declaration of the app's benchmark.Running while src/main/java/benchmark/Running.java does not compile; delete this file when that one does.
package benchmark;

public final class Running extends BenchmarkState {
    public final int multiplier;
    public final Phase phase;
    public final long phaseDurationMs;
    public final long phaseStartedAtMs;
    public final Precision precision;
    public final int runIndex;
    public final int totalRuns;

    public Running(int runIndex, int totalRuns, int multiplier, Precision precision, Phase phase, long phaseStartedAtMs, long phaseDurationMs) {
        this.runIndex = runIndex;
        this.totalRuns = totalRuns;
        this.multiplier = multiplier;
        this.precision = precision;
        this.phase = phase;
        this.phaseStartedAtMs = phaseStartedAtMs;
        this.phaseDurationMs = phaseDurationMs;
    }
}
