/*
 * Holds the measurements of one benchmark run as an immutable value: frame totals and rates,
 * optional pacing, profile and vsync figures, and the settings the run used. Equality, hashing and
 * the text form all cover the same fifteen fields, so two results are equal only when every
 * setting and every measurement matches.
 */
package benchmark;

import kotlin.jvm.internal.Intrinsics;

public final class BenchmarkRunResult {
    /**
     * May be null; equals treats two nulls as equal and hashCode counts a null as 0.
     */
    public final PacingStats pacingMs;
    public final ProfileStats profile;
    /**
     * Boxed so a run can carry no alignment figure; a null equals another null and hashes as 0.
     */
    public final Double vsyncAlignmentPercent;
    public final int multiplier;
    public final float flowScale;
    public final boolean performanceMode;
    public final boolean framegenFp16;
    public final long runDurationMs;
    public final long totalUniqueCaptures;
    public final long totalGeneratedFrames;
    public final long totalPostedFrames;
    public final double realFps;
    public final double generatedFps;
    public final double postedFps;
    public final int stallCount;

    /**
     * Takes every measurement from the caller except flowScale and performanceMode, which each
     * instance sets to 0.7 and true. pacingStats, profileStats and vsyncAlignmentPercent may be
     * null.
     */
    public BenchmarkRunResult(int multiplier, boolean framegenFp16, long runDurationMs, long totalUniqueCaptures, long totalGeneratedFrames, long totalPostedFrames, double realFps, double generatedFps, double postedFps, PacingStats pacingStats, ProfileStats profileStats, Double vsyncAlignmentPercent, int stallCount) {
        this.multiplier = multiplier;
        this.flowScale = 0.7f;
        this.performanceMode = true;
        this.framegenFp16 = framegenFp16;
        this.runDurationMs = runDurationMs;
        this.totalUniqueCaptures = totalUniqueCaptures;
        this.totalGeneratedFrames = totalGeneratedFrames;
        this.totalPostedFrames = totalPostedFrames;
        this.realFps = realFps;
        this.generatedFps = generatedFps;
        this.postedFps = postedFps;
        this.pacingMs = pacingStats;
        this.profile = profileStats;
        this.vsyncAlignmentPercent = vsyncAlignmentPercent;
        this.stallCount = stallCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenchmarkRunResult)) {
            return false;
        }
        BenchmarkRunResult benchmarkRunResult = (BenchmarkRunResult) obj;
        // The rates and flowScale go through Double.compare and Float.compare rather than ==, so a
        // NaN rate equals another NaN and 0.0 differs from -0.0, which matches how Double.hashCode
        // and Float.hashCode treat them.
        return this.multiplier == benchmarkRunResult.multiplier && Float.compare(this.flowScale, benchmarkRunResult.flowScale) == 0 && this.performanceMode == benchmarkRunResult.performanceMode && this.framegenFp16 == benchmarkRunResult.framegenFp16 && this.runDurationMs == benchmarkRunResult.runDurationMs && this.totalUniqueCaptures == benchmarkRunResult.totalUniqueCaptures && this.totalGeneratedFrames == benchmarkRunResult.totalGeneratedFrames && this.totalPostedFrames == benchmarkRunResult.totalPostedFrames && Double.compare(this.realFps, benchmarkRunResult.realFps) == 0 && Double.compare(this.generatedFps, benchmarkRunResult.generatedFps) == 0 && Double.compare(this.postedFps, benchmarkRunResult.postedFps) == 0 && Intrinsics.areEqual(this.pacingMs, benchmarkRunResult.pacingMs) && Intrinsics.areEqual(this.profile, benchmarkRunResult.profile) && Intrinsics.areEqual(this.vsyncAlignmentPercent, benchmarkRunResult.vsyncAlignmentPercent) && this.stallCount == benchmarkRunResult.stallCount;
    }

    public final int hashCode() {
        // Folds the fields in with the usual multiplier of 31. For example, multiplier 2 and
        // flowScale 0.7f start as 2 * 31 + Float.hashCode(0.7f), and the two booleans are then
        // mixed in the same way.
        int hashBoolean = (((Integer.hashCode(this.multiplier) * 31 + Float.hashCode(this.flowScale)) * 31 + Boolean.hashCode(this.performanceMode)) * 31 + Boolean.hashCode(this.framegenFp16)) * 31;
        int hashCode = (Double.hashCode(this.postedFps) + ((Double.hashCode(this.generatedFps) + ((Double.hashCode(this.realFps) + ((((hashBoolean + Long.hashCode(this.runDurationMs)) * 31 + Long.hashCode(this.totalUniqueCaptures)) * 31 + Long.hashCode(this.totalGeneratedFrames)) * 31 + Long.hashCode(this.totalPostedFrames)) * 31) * 31)) * 31)) * 31;
        PacingStats pacingStats = this.pacingMs;
        // Each of the three nullable references adds 0 when null, which keeps hashCode consistent
        // with the null-tolerant equals.
        int hashCode2 = (hashCode + (pacingStats == null ? 0 : pacingStats.hashCode())) * 31;
        ProfileStats profileStats = this.profile;
        int hashCode3 = (hashCode2 + (profileStats == null ? 0 : profileStats.hashCode())) * 31;
        Double alignment = this.vsyncAlignmentPercent;
        return Integer.hashCode(this.stallCount) + ((hashCode3 + (alignment != null ? alignment.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "BenchmarkRunResult(multiplier=" + this.multiplier + ", flowScale=" + this.flowScale + ", performanceMode=" + this.performanceMode + ", framegenFp16=" + this.framegenFp16 + ", runDurationMs=" + this.runDurationMs + ", totalUniqueCaptures=" + this.totalUniqueCaptures + ", totalGeneratedFrames=" + this.totalGeneratedFrames + ", totalPostedFrames=" + this.totalPostedFrames + ", realFps=" + this.realFps + ", generatedFps=" + this.generatedFps + ", postedFps=" + this.postedFps + ", pacingMs=" + this.pacingMs + ", profile=" + this.profile + ", vsyncAlignmentPercent=" + this.vsyncAlignmentPercent + ", stallCount=" + this.stallCount + ")";
    }
}
