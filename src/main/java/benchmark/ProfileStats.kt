package benchmark

/** Per-post stage times of one run (ms), averaged over the native profile window. */
data class ProfileStats(
    val samples: Long,
    val copyMs: Double,
    val presentMs: Double,
    val waitMs: Double,
    val blitMs: Double,
    val totalMs: Double,
)
