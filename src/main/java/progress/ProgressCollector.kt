package progress

import F.h1_2
import Q1.q_2
import progress.h_2
import d2.b_2
import d2.n_2

suspend fun collectProgress(
    collector: suspend (n_2) -> Unit,
    source: h_2
) {
    val progress = q_2()
    collector(n_2(
        b_2(source.b, true),
        h1_2(progress, null, 1)
    ))
    // Throws when the collector returns without having set progress.j.
    if (!progress.j) throw IllegalStateException("You must collect the progress flow")
}
