/*
 * Drives LsfgForegroundService's benchmark mode under Robolectric with a fake MediaProjection and
 * checks what BenchmarkRunner publishes. startBenchmarkSession starts the service with
 * benchmark_requested set and hands the overlay a surface. The tests then poll
 * BenchmarkRunner.progress through await, idling the main looper while they move Robolectric's
 * clock past each warmup and sampling window. The full run checks each multiplier's report
 * section, the cancel tests check the Failed message and the cleanup, and the share tests call
 * BenchmarkTask directly on a report file.
 */
package com.welritia.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import androidx.core.content.FileProvider;
import benchmark.BenchmarkReport;
import benchmark.BenchmarkRunner;
import benchmark.BenchmarkState;
import benchmark.BenchmarkTask;
import benchmark.Completed;
import benchmark.Failed;
import benchmark.Idle;
import benchmark.Phase;
import benchmark.Running;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The benchmark run on a MediaProjection session (as LsfgForegroundServiceTest runs one), its report, share and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LsfgForegroundServiceTest.ShadowCapturedImage.class)
public class BenchmarkTest {
    /**
     * Frames posted per run; every expected count scales with it, e.g. at x3 five captures give 10
     * generated and 15 posted frames.
     */
    private static final int FRAMES = 5;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // progress and FileProvider's sCache are static and outlive a test. A Completed or Failed
        // state left over would satisfy await at once, and cached roots would point at an earlier
        // test's files dir.
        BenchmarkRunner.progress.set(Idle.INSTANCE);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void benchmarkReportsTheFramesOfEachRunAndEndsTheSession() throws Exception {
        ServiceController<LsfgForegroundService> controller = startBenchmarkSession();
        LsfgForegroundService service = controller.get();
        // no FP16 in the native stand-in: FP32 at x2, x3, x4
        for (int run = 0; run < 3; run++) {
            Running warmup = awaitRunning(run, Phase.WARMUP);
            // The same total at every run index shows totalRuns counts all runs, not the runs
            // left.
            assertEquals(3, warmup.totalRuns);
            idleMain(); // the re-init at the run's multiplier
            // Blocks the test thread until the service releases reinitLatch, so the clock is moved
            // only after the re-init.
            service.reinitLatch.await();
            // 2.1 s of Robolectric time is enough to end the warmup, as the following wait for
            // SAMPLING requires.
            ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
            awaitRunning(run, Phase.SAMPLING);
            Thread.sleep(300); // the sampler has read its starting counters
            for (int i = 0; i < FRAMES; i++) {
                // Posting a canvas on the ImageReader's input surface queues one image; idling the
                // capture thread's looper delivers it before the next one is posted.
                Surface input = service.frameGenerator.imageReader.getSurface();
                input.unlockCanvasAndPost(input.lockCanvas(new Rect()));
                shadowOf(service.frameGenerator.captureThread.getLooper()).idle();
            }
            Thread.sleep(500); // a 100 ms sample has seen them
            // Advancing 61 s lets the sampling phase end, after which the next loop waits for the
            // following run's warmup.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        }
        Completed completed = (Completed) await(s -> s instanceof Completed);
        // host finished on the main thread: report published, session ended
        for (int polls = 0; LsfgForegroundService.lastBenchmarkReport == null && polls < 1000; polls++) {
            idleMain();
            Thread.sleep(10);
        }
        // Completed and lastBenchmarkReport are published separately, which is why the loop above
        // allows up to 1000 polls of 10 ms before this check.
        assertEquals(completed.reportFile, LsfgForegroundService.lastBenchmarkReport);
        assertTrue(shadowOf(service).isStoppedBySelf());

        File report = completed.reportFile;
        // Reports go to cache/benchmark, the directory the cancel test expects to be empty and the
        // path the share test resolves.
        assertEquals(new File(app.getCacheDir(), "benchmark"), report.getParentFile());
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        for (int mult = 2; mult <= 4; mult++) {
            // Each section starts at its [run_fp32_xN] header and ends at the first blank line, so
            // the counts checked belong to that run only.
            String section = text.substring(text.indexOf("[run_fp32_x" + mult + "]"));
            section = section.substring(0, section.indexOf("\n\n"));
            assertTrue(section, section.contains("unique_captures  = " + FRAMES + "\n"));
            // With FRAMES = 5 at x4 this expects 15 generated and 20 posted frames, and 4 × 4 = 16
            // pacing samples.
            assertTrue(section, section.contains("generated_frames = " + FRAMES * (mult - 1) + "\n"));
            assertTrue(section, section.contains("posted_frames    = " + FRAMES * mult + "\n"));
            // the first frame after a re-init has no predecessor; each later one posts `mult` intervals
            assertTrue(section, section.contains("pacing_samples   = " + (FRAMES - 1) * mult + "\n"));
        }
        assertFalse(text.contains("[run_fp16"));
        controller.destroy();
    }

    @Test
    public void cancelStopsTheBenchmarkAndTheSession() throws Exception {
        ServiceController<LsfgForegroundService> controller = startBenchmarkSession();
        awaitRunning(0, Phase.WARMUP);
        // what SessionActions case 3 (stopBenchmark) does
        BenchmarkRunner.cancelled = true;
        // The stop goes to the same controller with startId 2, after the start command's 1.
        controller.withIntent(new Intent(app, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_STOP))
                .startCommand(0, 2);
        Failed failed = (Failed) await(s -> s instanceof Failed);
        // A cancel during warmup gives a message without a run number, unlike the sampling case
        // below.
        assertEquals("Cancelled by user", failed.message);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        File dir = new File(app.getCacheDir(), "benchmark");
        // Either the directory was never made or it is empty, so a cancelled benchmark leaves no
        // report file.
        assertTrue(!dir.exists() || dir.list().length == 0);
    }

    @Test
    public void cancelDuringSamplingNamesTheRunCutShort() throws Exception {
        ServiceController<LsfgForegroundService> controller = startBenchmarkSession();
        awaitRunning(0, Phase.WARMUP);
        idleMain();
        controller.get().reinitLatch.await();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        awaitRunning(0, Phase.SAMPLING);
        // Cancelling only after SAMPLING is reached is what makes the message name run 1, the
        // one-based number of runIndex 0.
        BenchmarkRunner.cancelled = true;
        Failed failed = (Failed) await(s -> s instanceof Failed);
        assertEquals("Cancelled by user during run 1", failed.message);
        controller.destroy();
    }

    @Test
    public void shareSendsTheReportThroughTheFileProvider() throws Exception {
        File report = BenchmarkReport.INSTANCE.saveReport(app, "report");
        // The task runs directly on a saved report, with no session; the started activity is a
        // chooser whose EXTRA_INTENT is the ACTION_SEND.
        new BenchmarkTask(2, report, app, false).invoke();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The report in cache/benchmark maps to the benchmark path segment under the package's
        // .fileprovider authority.
        assertEquals(Uri.parse("content://com.welritia.android.fileprovider/benchmark/" + report.getName()), uri);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void shareWithoutReportShowsToast() {
        // The report file was never written, so the task must show a toast and start no activity.
        new BenchmarkTask(2, new File(app.getCacheDir(), "benchmark/none.txt"), app, false).invoke();
        assertEquals(app.getString(2131230746), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private ServiceController<LsfgForegroundService> startBenchmarkSession() throws Exception {
        File spirv = new File(app.getFilesDir(), "spirv");
        // mkdirs returns false when the directory already exists, so this assert relies on a fresh
        // files dir for each test.
        assertTrue(spirv.mkdirs());
        Files.write(new File(spirv, "shader_0.spv").toPath(), new byte[] {3, 2, 35, 7});
        LsfgForegroundServiceTest.FakeProjection projection = new LsfgForegroundServiceTest.FakeProjection();
        // The fake projection's binder goes into result_data under the platform's media projection
        // extra key.
        Intent data = new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection.asBinder());
        Intent intent = new Intent(app, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_START)
                .putExtra("result_code", -1).putExtra("result_data", data)
                .putExtra("capture_source", "media_projection").putExtra("benchmark_requested", true);
        ServiceController<LsfgForegroundService> controller =
                Robolectric.buildService(LsfgForegroundService.class, intent).create().startCommand(0, 1);
        // the overlay's surface arrives: native init succeeds and the benchmark thread starts
        controller.get().overlay.textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 1080, 2400);
        return controller;
    }

    private static void idleMain() {
        // Runs the tasks due on the main looper at the current Robolectric time; tasks posted for
        // later stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Running awaitRunning(int runIndex, Phase phase) throws InterruptedException {
        // Both the run index and the phase must match, so a state from an earlier run or phase
        // keeps it waiting.
        return (Running) await(s -> s instanceof Running && ((Running) s).runIndex == runIndex && ((Running) s).phase == phase);
    }

    private static BenchmarkState await(java.util.function.Predicate<BenchmarkState> done) throws InterruptedException {
        BenchmarkState state;
        // polls for up to 10 s of real time (the clock the runner reads is Robolectric's)
        for (int polls = 0; !done.test(state = BenchmarkRunner.progress.get()); polls++) {
            // After 1000 polls the test fails and names the last state seen, which shows where the
            // run stalled.
            assertTrue("stuck at " + state, polls < 1000);
            idleMain();
            Thread.sleep(10);
        }
        return state;
    }
}
