/*
 * The two phases a Running state can report: WARMUP or SAMPLING.
 */
package benchmark;

public enum Phase {
    WARMUP,
    SAMPLING
}
