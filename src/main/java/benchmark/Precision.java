package benchmark;

/** Frame-generation precision of a benchmark run (also BenchmarkPrecision). */
public enum Precision {
    FP32("FP32", false),
    FP16("FP16", true);

    public final String label;
    public final boolean framegenFp16;

    Precision(String label, boolean framegenFp16) {
        this.label = label;
        this.framegenFp16 = framegenFp16;
    }
}
