package lambdas;

/**
 * R8 lambda group of the app, built as IndexedLambda(14, service) for the benchmark's host (the
 * service that runs it). Minimal so far: the benchmark issue joins it with common.BenchmarkHost.
 */
public final class IndexedLambda {
    public final int index;
    public final Object service;

    public IndexedLambda(int index, Object service) {
        this.index = index;
        this.service = service;
    }
}
