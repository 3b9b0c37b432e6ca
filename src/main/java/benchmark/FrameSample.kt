package benchmark

/** One 100 ms sample of a run: counters since its start, recent post intervals and the profile window. */
class FrameSample(
    val relativeMs: Long,
    val uniqueCaptures: Long,
    val generatedFrames: Long,
    val postedFrames: Long,
    val intervalsNs: LongArray,
    val profileNs: LongArray?,
)
