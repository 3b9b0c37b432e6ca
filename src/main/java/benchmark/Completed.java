/*
 * Final success state of a benchmark: the written report file, the results of each run, the target
 * package and the render size. Two instances are equal only when all five fields match.
 */
package benchmark;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Completed extends BenchmarkState {
    public final File reportFile;
    public final List<BenchmarkRunResult> results;
    public final int renderHeight;
    public final int renderWidth;
    public final String targetPackage;

    public Completed(File reportFile, ArrayList<BenchmarkRunResult> results, String targetPackage, int renderWidth, int renderHeight) {
        this.reportFile = reportFile;
        // Keeps the caller's list object itself, so later changes to that list show up in this
        // state and in its equals and hashCode.
        this.results = results;
        this.targetPackage = targetPackage;
        this.renderWidth = renderWidth;
        this.renderHeight = renderHeight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Completed)) {
            return false;
        }
        Completed completed = (Completed) obj;
        return Intrinsics.areEqual(this.reportFile, completed.reportFile) && Intrinsics.areEqual(this.results, completed.results) && Intrinsics.areEqual(this.targetPackage, completed.targetPackage) && this.renderWidth == completed.renderWidth && this.renderHeight == completed.renderHeight;
    }

    public final int hashCode() {
        // Only targetPackage may be null here. reportFile and results are dereferenced, so a null
        // for either makes hashCode throw.
        int hashCode = this.targetPackage == null ? 0 : this.targetPackage.hashCode();
        return Integer.hashCode(this.renderHeight) + ((hashCode + ((this.results.hashCode() + (this.reportFile.hashCode() * 31)) * 31)) * 31 + Integer.hashCode(this.renderWidth)) * 31;
    }

    public final String toString() {
        return "Completed(reportFile=" + this.reportFile + ", results=" + this.results + ", targetPackage=" + this.targetPackage + ", renderWidth=" + this.renderWidth + ", renderHeight=" + this.renderHeight + ")";
    }
}
