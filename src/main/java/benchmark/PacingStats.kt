package benchmark

/** Frame pacing of one run, from its last post intervals (ms). */
data class PacingStats(
    val samples: Int,
    val minMs: Double,
    val p50Ms: Double,
    val p90Ms: Double,
    val p99Ms: Double,
    val maxMs: Double,
    val meanMs: Double,
    val stddevMs: Double,
    val jitter: Double,
)
