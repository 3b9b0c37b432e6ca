/*
 * Progress state for a benchmark in flight. It records which run out of how many is going, that
 * run's multiplier and precision, and the current phase with its start time and duration. All
 * seven fields take part in equals and hashCode, so a new phase or a new run gives an unequal
 * value.
 */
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Running)) {
            return false;
        }
        Running running = (Running) obj;
        // The enums are compared with == because each constant is a single instance.
        return this.runIndex == running.runIndex && this.totalRuns == running.totalRuns && this.multiplier == running.multiplier && this.precision == running.precision && this.phase == running.phase && this.phaseStartedAtMs == running.phaseStartedAtMs && this.phaseDurationMs == running.phaseDurationMs;
    }

    public final int hashCode() {
        // precision and phase are dereferenced, so both must be non-null or hashCode throws. Enum
        // constants use identity hash codes, so this value can differ between processes.
        return Long.hashCode(this.phaseDurationMs) + (((this.phase.hashCode() + ((this.precision.hashCode() + ((Integer.hashCode(this.runIndex) * 31 + Integer.hashCode(this.totalRuns)) * 31 + Integer.hashCode(this.multiplier)) * 31) * 31)) * 31) + Long.hashCode(this.phaseStartedAtMs)) * 31;
    }

    public final String toString() {
        return "Running(runIndex=" + this.runIndex + ", totalRuns=" + this.totalRuns + ", multiplier=" + this.multiplier + ", precision=" + this.precision + ", phase=" + this.phase + ", phaseStartedAtMs=" + this.phaseStartedAtMs + ", phaseDurationMs=" + this.phaseDurationMs + ")";
    }
}
