/*
 * Holds four frame-pacing tuning values as an immutable value object, with equality, hashing and
 * the text form all built from the same four fields.
 */
package lsfg.settings;

public final class PacingParams {
    public final float emaAlpha;
    public final float outlierRatio;
    public final float vsyncSlackMs;
    public final int queueDepth;

    public PacingParams(float emaAlpha, float outlierRatio, float vsyncSlackMs, int queueDepth) {
        this.emaAlpha = emaAlpha;
        this.outlierRatio = outlierRatio;
        this.vsyncSlackMs = vsyncSlackMs;
        this.queueDepth = queueDepth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PacingParams)) {
            return false;
        }
        PacingParams pacingParams = (PacingParams) other;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.emaAlpha, pacingParams.emaAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.outlierRatio, pacingParams.outlierRatio) != 0) {
            return false;
        }
        if (Float.compare(this.vsyncSlackMs, pacingParams.vsyncSlackMs) != 0) {
            return false;
        }
        return this.queueDepth == pacingParams.queueDepth;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as ((a*31 + b)*31 + c)*31 + d, so equal objects
        // hash alike; int overflow simply wraps.
        int hash = Float.hashCode(this.emaAlpha) * 31;
        int withOutlierRatio = (hash + Float.hashCode(this.outlierRatio)) * 31;
        int withVsyncSlack = (withOutlierRatio + Float.hashCode(this.vsyncSlackMs)) * 31;
        return Integer.hashCode(this.queueDepth) + withVsyncSlack;
    }

    @Override
    public final String toString() {
        // The text starts with "Params" rather than the class name.
        return "Params(emaAlpha=" + this.emaAlpha + ", outlierRatio=" + this.outlierRatio + ", vsyncSlackMs=" + this.vsyncSlackMs + ", queueDepth=" + this.queueDepth + ")";
    }
}
