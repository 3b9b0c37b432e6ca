package benchmark;

/** State of the benchmark (also BenchmarkProgress / Progress): Idle, Running, Completed or Failed. */
public abstract class BenchmarkState {
}
