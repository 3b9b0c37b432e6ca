/*
 * Collects frame-generation benchmark numbers from the native bridge and turns them into a
 * shareable plain-text report. collectRunResult blocks while it polls cumulative native counters
 * every 100 ms for up to 60 s. It then reduces the final snapshot into rates, pacing percentiles,
 * per-stage profile averages, a stall count and vsync alignment, packed into a BenchmarkRunResult.
 * buildReport formats a list of those results, plus device, app and session details, into
 * bracketed key = value sections. saveReport writes that text under the cache directory, and
 * createShareIntent exposes the file through a FileProvider URI for ACTION_SEND.
 */
package benchmark

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.welritia.android.session.DefaultValueSupplier
import com.welritia.android.session.NativeBridge
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.sqrt

object BenchmarkReport {
    /**
     * Sections are written in a fixed order, then one section per result in list order; two
     * results with the same precision and multiplier produce repeated section names. With an empty
     * list the precisions line is blank and no run sections follow.
     */
    fun buildReport(
        context: Context,
        results: ArrayList<BenchmarkRunResult>,
        startedAtMs: Long,
        endedAtMs: Long,
        targetPackage: String?,
        renderWidth: Int,
        renderHeight: Int,
    ): String {
        val sb = StringBuilder(8 * 1024)
        sb.appendLine("LSFG-Android Benchmark Report")
        sb.appendLine("=============================")
        sb.appendLine()
        sb.appendLine("[device]")
        sb.appendLine("model            = ${Build.MANUFACTURER} ${Build.MODEL}")
        sb.appendLine("device           = ${Build.DEVICE}")
        sb.appendLine("android          = ${Build.VERSION.RELEASE} (sdk ${Build.VERSION.SDK_INT})")
        sb.appendLine("abi              = ${Build.SUPPORTED_ABIS.joinToString(",")}")
        // runCatching turns any failure in the service lookup or display query into "?"; Locale.US
        // keeps the decimal separator a dot whatever the device locale is.
        sb.appendLine("display_refresh  = ${runCatching { String.format(Locale.US, "%.1f", (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.refreshRate) }.getOrDefault("?")} Hz")
        // Each mode is written as id:WIDTHxHEIGHT@Hz, and modes are joined by commas.
        sb.appendLine("display_modes    = ${runCatching { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.supportedModes.joinToString(",") { "${it.modeId}:${it.physicalWidth}x${it.physicalHeight}@${String.format(Locale.US, "%.1f", it.refreshRate)}" } }.getOrDefault("?")}")
        sb.appendLine()
        sb.appendLine("[app]")
        sb.appendLine("version          = 0.1.2 (code 1)")
        // Native calls are wrapped so a failing bridge call shows "?" or false instead of aborting
        // the whole report.
        sb.appendLine("native           = ${runCatching { NativeBridge.nativeVersion() }.getOrDefault("?")}")
        sb.appendLine("npu_available    = ${runCatching { NativeBridge.isNpuAvailable() }.getOrDefault(false)}")
        sb.appendLine("npu_summary      = ${runCatching { NativeBridge.getNpuSummary() }.getOrDefault("?")}")
        sb.appendLine()
        sb.appendLine("[session]")
        sb.appendLine("target_package   = ${targetPackage ?: "(none)"}")
        sb.appendLine("render_size      = ${renderWidth}x${renderHeight}")
        // SimpleDateFormat uses the device's default time zone, so these times are local
        // wall-clock times.
        sb.appendLine("started_at       = ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(startedAtMs))}")
        sb.appendLine("ended_at         = ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(endedAtMs))}")
        // Worked example: 125400 ms elapsed prints as "125.4".
        sb.appendLine("total_duration_s = ${String.format(Locale.US, "%.1f", (endedAtMs - startedAtMs) / 1000.0)}")
        sb.appendLine()
        // These preset values are literal text and are not read from the results; run_duration_s
        // and sample_hz match collectRunResult's 60000 ms run and 100 ms sampling interval.
        sb.appendLine("[benchmark_preset]")
        sb.appendLine("flow_scale       = 0.7")
        sb.appendLine("performance_mode = true")
        // distinct keeps first-seen order, so runs FP32, FP32, FP16 print as "FP32,FP16".
        sb.appendLine("precisions       = ${results.map { if (it.framegenFp16) "FP16" else "FP32" }.distinct().joinToString(",")}")
        sb.appendLine("run_duration_s   = 60")
        sb.appendLine("warmup_ms        = 2000")
        sb.appendLine("sample_hz        = 10")
        sb.appendLine("post_processing  = OFF (npu/cpu/gpu all disabled)")
        sb.appendLine()

        for (result in results) {
            val tag = if (result.framegenFp16) "fp16" else "fp32"
            sb.appendLine("[run_${tag}_x${result.multiplier}]")
            sb.appendLine("multiplier       = ${result.multiplier}")
            sb.appendLine("precision        = ${if (result.framegenFp16) "FP16" else "FP32"}")
            sb.appendLine("duration_ms      = ${result.runDurationMs}")
            sb.appendLine("real_fps         = ${String.format(Locale.US, "%.2f", result.realFps)}")
            sb.appendLine("generated_fps    = ${String.format(Locale.US, "%.2f", result.generatedFps)}")
            sb.appendLine("posted_fps       = ${String.format(Locale.US, "%.2f", result.postedFps)}")
            sb.appendLine("unique_captures  = ${result.totalUniqueCaptures}")
            sb.appendLine("generated_frames = ${result.totalGeneratedFrames}")
            sb.appendLine("posted_frames    = ${result.totalPostedFrames}")
            // Worked example: 30 real fps at multiplier 3 gives an expected 90 fps; 85.5 posted
            // fps prints as 0.950. When no real frames were seen the ratio is 0 rather than a
            // division by zero.
            val expectedFps = result.realFps * result.multiplier
            val ratio = if (expectedFps > 0.0) result.postedFps / expectedFps else 0.0
            sb.appendLine("posted_vs_target = ${String.format(Locale.US, "%.3f", ratio)} (1.000 = perfect)")
            sb.appendLine("stalls           = ${result.stallCount} (intervals > 2x vsync)")
            // Alignment is null when there was no vsync period or no intervals, and its line is
            // then omitted; the pacing and profile blocks below are skipped the same way when
            // null.
            result.vsyncAlignmentPercent?.let {
                sb.appendLine("vsync_alignment  = ${String.format(Locale.US, "%.1f", it)}%")
            }
            result.pacingMs?.let { pacing ->
                sb.appendLine("pacing_samples   = ${pacing.samples}")
                sb.appendLine("pacing_min_ms    = ${String.format(Locale.US, "%.2f", pacing.minMs)}")
                sb.appendLine("pacing_p50_ms    = ${String.format(Locale.US, "%.2f", pacing.p50Ms)}")
                sb.appendLine("pacing_p90_ms    = ${String.format(Locale.US, "%.2f", pacing.p90Ms)}")
                sb.appendLine("pacing_p99_ms    = ${String.format(Locale.US, "%.2f", pacing.p99Ms)}")
                sb.appendLine("pacing_max_ms    = ${String.format(Locale.US, "%.2f", pacing.maxMs)}")
                sb.appendLine("pacing_mean_ms   = ${String.format(Locale.US, "%.2f", pacing.meanMs)}")
                sb.appendLine("pacing_stddev_ms = ${String.format(Locale.US, "%.2f", pacing.stddevMs)}")
                sb.appendLine("pacing_jitter    = ${String.format(Locale.US, "%.3f", pacing.jitter)}")
            }
            result.profile?.let { profile ->
                sb.appendLine("profile_samples  = ${profile.samples}")
                sb.appendLine("profile_copy_ms  = ${String.format(Locale.US, "%.3f", profile.copyMs)}")
                sb.appendLine("profile_pres_ms  = ${String.format(Locale.US, "%.3f", profile.presentMs)}")
                sb.appendLine("profile_wait_ms  = ${String.format(Locale.US, "%.3f", profile.waitMs)}")
                sb.appendLine("profile_blit_ms  = ${String.format(Locale.US, "%.3f", profile.blitMs)}")
                sb.appendLine("profile_total_ms = ${String.format(Locale.US, "%.3f", profile.totalMs)}")
            }
            sb.appendLine()
        }

        return sb.toString()
    }

    /**
     * The directory is created if absent and the mkdirs result is not checked; a write failure
     * surfaces as the declared IOException.
     */
    @Throws(IOException::class)
    fun saveReport(context: Context, report: String): File {
        val root = File(context.cacheDir, "benchmark")
        root.mkdirs()
        // The stamp has one-second resolution, so two saves within the same second write to the
        // same file name and the later one replaces the earlier.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(root, "benchmark_$stamp.txt")
        file.writeText(report)
        return file
    }

    /**
     * getUriForFile throws IllegalArgumentException unless a FileProvider with this authority is
     * configured with a path that covers cache/benchmark.
     */
    fun createShareIntent(context: Context, file: File): Intent {
        val authority = "${context.packageName}.fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, file)
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "LSFG-Android benchmark — ${file.nameWithoutExtension}")
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the content URI for this send without any
            // storage permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    val multipliers = intArrayOf(2, 3, 4)
    val precisions = arrayOf(Precision.FP32, Precision.FP16)

    /**
     * Blocks the calling thread with Thread.sleep for up to about 60 s, so calling it on the main
     * thread would freeze the UI. It reports the measured duration rather than the nominal one.
     */
    fun collectRunResult(
        multiplier: Int,
        framegenFp16: Boolean,
        vsyncPeriodNs: Long,
        supplier: DefaultValueSupplier,
    ): BenchmarkRunResult {
        val runStartMs = System.currentTimeMillis()
        val runDurationMs = 60_000L
        val sampleIntervalMs = 100L
        // Presized for 60000 / 100 + 4 = 604 samples, enough for one sample per tick.
        val samples = ArrayList<FrameSample>((runDurationMs / sampleIntervalMs + 4).toInt())
        // The native side fills up to 128 recent post intervals and returns how many it copied;
        // the buffer is reused on every tick.
        val intervalBuf = LongArray(128)
        val profileBuf = LongArray(6)

        // Counters are cumulative in native code; keep the starting values to report per-run deltas.
        val initialUnique = runCatching { NativeBridge.getUniqueCaptureCount() }.getOrNull() ?: 0L
        val initialGenerated = runCatching { NativeBridge.getGeneratedFrameCount() }.getOrNull() ?: 0L
        val initialPosted = runCatching { NativeBridge.getPostedFrameCount() }.getOrNull() ?: 0L

        while (true) {
            val relative = System.currentTimeMillis() - runStartMs
            // Cancellation is checked once per tick, so a cancel takes effect after at most one
            // sleep plus the native reads.
            if (relative >= runDurationMs || BenchmarkRunner.cancelled) break
            val unique = (runCatching { NativeBridge.getUniqueCaptureCount() }.getOrNull() ?: 0L) - initialUnique
            val generated = (runCatching { NativeBridge.getGeneratedFrameCount() }.getOrNull() ?: 0L) - initialGenerated
            val posted = (runCatching { NativeBridge.getPostedFrameCount() }.getOrNull() ?: 0L) - initialPosted
            val copied = runCatching { NativeBridge.getRecentPostIntervalsNs(intervalBuf) }.getOrNull() ?: 0
            // The copy is needed because intervalBuf is overwritten on the next tick; a failed
            // call or a count of 0 gives an empty array.
            val intervals = if (copied > 0) intervalBuf.copyOf(copied) else LongArray(0)
            val profileRead = runCatching { NativeBridge.getProfileWindowNs(profileBuf) }.getOrNull() ?: 0
            // A profile window with fewer than six values is treated as unavailable for this
            // sample.
            val profile = if (profileRead >= 6) profileBuf.copyOf(6) else null
            samples.add(FrameSample(relative, unique, generated, posted, intervals, profile))
            try {
                Thread.sleep(sampleIntervalMs)
            } catch (e: InterruptedException) {
                // The interrupt flag is restored so callers can still see it; sampling stops, but
                // results are still computed from the samples taken so far.
                Thread.currentThread().interrupt()
                break
            }
        }

        // Measured after the loop, so the last sleep or an early cancellation is included; all fps
        // values divide by this.
        val actualDurationMs = System.currentTimeMillis() - runStartMs
        // The counters are deltas from the start, so the last sample already holds the run totals.
        val lastSample = samples.lastOrNull()
        val totalUnique = lastSample?.uniqueCaptures ?: 0L
        val totalGenerated = lastSample?.generatedFrames ?: 0L
        val totalPosted = lastSample?.postedFrames ?: 0L
        val seconds = actualDurationMs / 1000.0
        // Worked example: 1800 unique captures over 60.1 s gives 29.95 fps.
        val realFps = if (seconds > 0) totalUnique / seconds else 0.0
        val generatedFps = if (seconds > 0) totalGenerated / seconds else 0.0
        val postedFps = if (seconds > 0) totalPosted / seconds else 0.0

        // Pacing uses only the last snapshot's intervals, which is at most 128 recent posts rather
        // than the whole run.
        val allIntervals = lastSample?.intervalsNs ?: LongArray(0)
        val pacing = if (allIntervals.isNotEmpty()) {
            val ms = DoubleArray(allIntervals.size) { allIntervals[it] / 1_000_000.0 }
            val sorted = ms.clone().also { it.sort() }
            val n = sorted.size
            val min = sorted.first()
            val max = sorted.last()
            // For an even n this picks the upper middle element; with n = 128 it is index 64.
            val p50 = sorted[n / 2]
            // With n = 128, p90 is index (127 * 0.9).toInt() = 114 and p99 is index 125; coerceIn
            // keeps a single-element array at index 0.
            val p90 = sorted[((n - 1) * 0.9).toInt().coerceIn(0, n - 1)]
            val p99 = sorted[((n - 1) * 0.99).toInt().coerceIn(0, n - 1)]
            val mean = ms.average()
            // Population variance: the sum of squared deviations is divided by n, not n - 1.
            val variance = ms.fold(0.0) { acc, v -> acc + (v - mean) * (v - mean) } / n
            val stddev = sqrt(variance)
            // Coefficient of variation of the frame intervals.
            val jitter = if (mean > 0) stddev / mean else 0.0
            // Worked example: a mean of 16.67 ms with a stddev of 1.67 ms gives a jitter of 0.100.
            PacingStats(n, min, p50, p90, p99, max, mean, stddev, jitter)
        } else null

        // Profile window layout: five accumulated stage times followed by the sample count.
        val profile = lastSample?.profileNs?.let { p ->
            val samplesCount = p[5]
            // Clamping the count to at least 1 avoids division by zero. Worked example: p[0] =
            // 50_000_000 ns over 100 samples gives a copyMs of 0.5.
            val denom = samplesCount.toDouble().coerceAtLeast(1.0)
            ProfileStats(
                samples = samplesCount,
                copyMs = p[0] / denom / 1e6,
                presentMs = p[1] / denom / 1e6,
                waitMs = p[2] / denom / 1e6,
                blitMs = p[3] / denom / 1e6,
                totalMs = p[4] / denom / 1e6,
            )
        }

        // Without a vsync period, a stall is an interval longer than twice the median interval.
        val stallCount = if (vsyncPeriodNs > 0 && allIntervals.isNotEmpty()) {
            // Worked example: with a vsync period of 16_666_667 ns, any interval above 33_333_334
            // ns counts as a stall.
            allIntervals.count { it > 2 * vsyncPeriodNs }
        } else if (allIntervals.isNotEmpty()) {
            // The median here is the upper middle element of the sorted nanosecond intervals.
            val sortedMs = allIntervals.clone().also { it.sort() }
            val p50Ns = sortedMs[sortedMs.size / 2]
            allIntervals.count { it > 2 * p50Ns }
        } else 0

        val alignmentPercent = if (vsyncPeriodNs > 0 && allIntervals.isNotEmpty()) {
            // Intervals within ±2 ms of the vsync period count as aligned; at 16.67 ms that
            // accepts about 14.67 to 18.67 ms, so a doubled frame is not aligned.
            val tolerance = 2_000_000L
            val aligned = allIntervals.count { kotlin.math.abs(it - vsyncPeriodNs) <= tolerance }
            aligned * 100.0 / allIntervals.size
        } else null

        // The arguments are positional, so their order must match the BenchmarkRunResult
        // constructor's parameter order.
        return BenchmarkRunResult(
            multiplier,
            framegenFp16,
            actualDurationMs,
            totalUnique,
            totalGenerated,
            totalPosted,
            realFps,
            generatedFps,
            postedFps,
            pacing,
            profile,
            alignmentPercent,
            stallCount,
        )
    }
}
