package benchmark;

/** No benchmark has run yet. */
public final class Idle extends BenchmarkState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
