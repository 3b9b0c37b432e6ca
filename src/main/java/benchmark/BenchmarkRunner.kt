/*
 * Runs a benchmark sweep that records frame-generation results for each usable precision at three
 * multipliers, then saves a report and hands the outcome to the host. run() first snapshots the
 * user's stored settings and pins the capture settings to fixed values. For each run it posts a
 * settings re-apply to the service's main thread, waits through a 2 s warmup, and then collects a
 * result using the display's vsync period. Progress goes out through the shared progress
 * reference, and the running thread polls the cancelled flag between phases. The finally block
 * writes the snapshot back, and the host is always finished through the main looper.
 */
package benchmark

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.welritia.android.session.LsfgForegroundService
import com.welritia.android.session.NativeBridge
import com.welritia.android.session.DefaultValueSupplier
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import lsfg.settings.ColorPreset
import lsfg.settings.NpuPreset
import lsfg.settings.SettingsStore
import lsfg.settings.VsyncRefresh

object BenchmarkRunner {
    private const val TAG = "BenchmarkController"

    /**
     * Holds the latest state of the sweep. It starts as Idle.INSTANCE, is replaced with Running at
     * each phase, and ends as Failed or Completed; run() never puts it back to Idle.
     */
    @JvmField
    val progress = AtomicReference<BenchmarkState>(Idle.INSTANCE)

    /**
     * Set this to ask for a stop. run() clears it on entry and checks it before each precision, on
     * every warmup tick and after each result is collected. It is volatile so that a write from
     * another thread reaches the running loop.
     */
    @JvmField
    @Volatile
    var cancelled = false

    /**
     * Used so the host is always finished on the main thread, whichever thread run() is on.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Blocks the calling thread for the whole sweep, sleeping through every warmup, and gives its
     * outcome only through progress and holder.finish.
     */
    @JvmStatic
    fun run(context: Context, holder: BenchmarkHost) {
        // Cleared first so that a cancel left over from an earlier sweep does not stop this one at
        // once.
        cancelled = false
        val store = SettingsStore(context)
        // Snapshot before any mutation — the finally block restores to this.
        val userCfg = store.loadConfig()
        val userMultiplier = userCfg.multiplier
        val userFlowScale = userCfg.flowScale
        val userPerformanceMode = userCfg.performanceMode
        val userAntiArtifacts = userCfg.antiArtifacts
        val userFramegenFp16 = userCfg.framegenFp16
        val userNpuPostProcessing = userCfg.npuPostProcessingEnabled
        val userNpuPreset = userCfg.npuPostProcessingPreset
        val userCpuPostProcessing = userCfg.cpuPostProcessingEnabled
        val userCpuPreset = userCfg.cpuPostProcessingPreset
        val userGpuPostProcessing = userCfg.gpuPostProcessingEnabled
        val userVsyncOverride = userCfg.vsyncRefreshOverride
        // Probe the engine for fp16 support; any failure counts as unsupported.
        val enginePath = File(context.filesDir, "spirv").absolutePath
        val engineFp16Supported: Boolean = runCatching {
            NativeBridge.isFramegenFp16Supported(enginePath)
        }.getOrDefault(false)
        // When the probe fails or returns false, FP16 is dropped from the axis. For example, an
        // axis of two precisions shrinks to one, and totalRuns falls from 6 to 3.
        val precisionAxis = BenchmarkReport.precisions
            .filter { it != Precision.FP16 || engineFp16Supported }
        android.util.Log.i(TAG,
            "precision modes for this run: ${precisionAxis.joinToString { it.label }} " +
            "(fp16Supported=$engineFp16Supported)")
        try {
            // Lock capture params to fixed values so runs are comparable.
            store.setFlowScale(0.7f)
            store.setPerformanceMode(true)
            store.setAntiArtifacts(false)
            store.setNpuPostProcessing(false)
            store.setNpuPostProcessingPreset(NpuPreset.OFF)
            store.setCpuPostProcessing(false)
            store.setCpuPostProcessingPreset(ColorPreset.OFF)
            store.setGpuPostProcessing(false)
            store.setVsyncRefreshOverride(VsyncRefresh.AUTO)

            // Every precision is run with each of the three multipliers.
            val totalRuns = precisionAxis.size * 3
            // Sized for totalRuns, but only runs that finish without a cancel are added.
            val runs = ArrayList<BenchmarkRunResult>(totalRuns)
            val startedAt = System.currentTimeMillis()
            // Zero-based count of finished runs. It advances to runNumber only after a result is
            // stored, so Running always reports indices from 0 to totalRuns-1.
            var runIndex = 0
            precisionLoop@ for (precision in precisionAxis) {
                if (cancelled) break
                // Set once per precision, before its three multiplier runs; the re-apply posted
                // below picks it up from the store.
                store.setFramegenFp16(precision.framegenFp16)
                android.util.Log.i(TAG, "switching to precision=${precision.label}")
                val multipliers = BenchmarkReport.multipliers
                // Reads indices 0 to 2 of BenchmarkReport.multipliers, so that list needs at least
                // three entries.
                for (i in 0 until 3) {
                    val mult = multipliers[i]
                    val runNumber = runIndex + 1

                    android.util.Log.i(TAG, "starting run $runNumber/$totalRuns " +
                        "precision=${precision.label} multiplier=$mult")
                    store.setMultiplier(mult)
                    val service = holder.service as LsfgForegroundService
                    // The stored settings are re-applied (native re-init) on the service's main
                    // thread; this thread does not wait for it, and the warmup gives it time to settle.
                    service.mainHandler.post { service.applyResolution(service.captureWidth, service.captureHeight) }

                    // Warmup phase.
                    progress.set(Running(
                        runIndex,
                        totalRuns,
                        mult,
                        precision,
                        Phase.WARMUP,
                        System.currentTimeMillis(),
                        2000L,
                    ))
                    // Sleeps in slices of at most 50 ms, so a cancel is noticed within about 50 ms
                    // rather than after the full 2 s.
                    val warmupEndTarget = System.currentTimeMillis() + 2000L
                    while (true) {
                        val now = System.currentTimeMillis()
                        if (now >= warmupEndTarget || cancelled) break
                        try { Thread.sleep(minOf(warmupEndTarget - now, 50L)) }
                        catch (e: InterruptedException) {
                            // Keeps the interrupt status for later code; only the warmup ends
                            // early, and sampling still goes ahead unless cancelled is set.
                            Thread.currentThread().interrupt()
                            break
                        }
                    }
                    // A cancel during warmup jumps to the next precision, whose first check breaks
                    // out of the loop, so the check after the loops reports Failed.
                    if (cancelled) continue@precisionLoop

                    // Sampling phase. Detect monitor refresh rate for the delivered-FPS denominator.
                    progress.set(Running(
                        runIndex,
                        totalRuns,
                        mult,
                        precision,
                        Phase.SAMPLING,
                        System.currentTimeMillis(),
                        60000L,
                    ))
                    val ctx: Context = holder.service as LsfgForegroundService
                    // Any exception from the window service or defaultDisplay gives null instead
                    // of failing the run.
                    val detectedHz = runCatching {
                        (ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.refreshRate
                    }.getOrNull()
                    // A missing or non-positive rate gives 0. For example, 60 Hz gives 1e9 / 60 =
                    // 16,666,666 ns after truncation, and 120 Hz gives 8,333,333 ns.
                    val vsyncPeriodNs = detectedHz?.takeIf { !(it <= 0f) }
                        ?.let { (1_000_000_000.0 / it).toLong() } ?: 0L

                    // The result is thrown away if a cancel arrives while it is being collected.
                    val result = BenchmarkReport.collectRunResult(
                        multiplier = mult,
                        framegenFp16 = precision.framegenFp16,
                        vsyncPeriodNs = vsyncPeriodNs,
                        supplier = DefaultValueSupplier(1),
                    )
                    // A cancel cut this run short. Returning here still runs the finally block,
                    // so the saved prefs are restored.
                    if (cancelled) {
                        val cancel = Failed("Cancelled by user during run $runNumber")
                        progress.set(cancel)
                        mainHandler.post { holder.finish(cancel) }
                        return
                    }
                    runs += result
                    android.util.Log.i(TAG, "run $runNumber complete: precision=${precision.label} " +
                        "posted=${result.totalPostedFrames} fps=${"%.2f".format(result.postedFps)} " +
                        "stalls=${result.stallCount}")
                    runIndex = runNumber
                }
            }
            // Catches the cancels the inner check misses: one during a warmup, or one set after a
            // run's result was already stored. Either way no report is built.
            if (cancelled) {
                val cancel = Failed("Cancelled by user")
                progress.set(cancel)
                mainHandler.post { holder.finish(cancel) }
                return
            }
            val service = holder.service as LsfgForegroundService
            // The target package comes from a fresh settings load through the service context, not
            // from the snapshot taken at the start.
            val targetPackage = SettingsStore(service).loadConfig().targetPackage
            val endedAt = System.currentTimeMillis()
            val report = BenchmarkReport.buildReport(
                context = context,
                results = runs,
                startedAtMs = startedAt,
                endedAtMs = endedAt,
                targetPackage = targetPackage,
                renderWidth = service.frameGenWidth,
                renderHeight = service.frameGenHeight,
            )
            // The return value of saveReport goes into Completed together with the runs, the
            // target package and the frame-gen size.
            val saved = BenchmarkReport.saveReport(context, report)
            val completed = Completed(
                saved,
                runs,
                targetPackage,
                service.frameGenWidth,
                service.frameGenHeight,
            )
            progress.set(completed)
            // progress is set before the post, so anyone polling it can see Completed before the
            // host is finished on the main thread.
            mainHandler.post { holder.finish(completed) }
        } finally {
            // Restore the user's pre-benchmark prefs.
            runCatching {
                // This also restores the multiplier and framegenFp16, which the loop changed on
                // every run. If one setter throws, the setters after it are skipped and only a
                // warning is logged.
                store.setMultiplier(userMultiplier)
                store.setFlowScale(userFlowScale)
                store.setPerformanceMode(userPerformanceMode)
                store.setAntiArtifacts(userAntiArtifacts)
                store.setFramegenFp16(userFramegenFp16)
                store.setNpuPostProcessing(userNpuPostProcessing)
                store.setNpuPostProcessingPreset(userNpuPreset)
                store.setCpuPostProcessing(userCpuPostProcessing)
                store.setCpuPostProcessingPreset(userCpuPreset)
                store.setGpuPostProcessing(userGpuPostProcessing)
                store.setVsyncRefreshOverride(userVsyncOverride)
            }.onFailure { android.util.Log.w(TAG, "restoring user prefs failed", it) }
        }
    }

}
