/*
 * Robolectric tests that start LsfgForegroundService with a start intent shaped like the result of
 * a granted screen-capture request, backed by FakeProjection, which answers the projection binder
 * calls and records the callback and any stop. Whether installShaders has written a shader file
 * decides whether the service initializes the native context and generates frames, or only mirrors
 * the capture. After surfaceArrives hands the overlay a SurfaceTexture, the tests push frames
 * through the generator's ImageReader input surface and idle the capture, generator and main
 * loopers by hand, reading the results from NativeBridge counters and the overlay's views. start,
 * surfaceArrives, installShaders and windowViews are package-visible and are reused by
 * LauncherOverlayTest and SettingsDrawerTest.
 */
package com.welritia.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.HardwareBuffer;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Looper;
import android.view.Surface;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A MediaProjection session run through the service as Android would start it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LsfgForegroundServiceTest.ShadowCapturedImage.class)
public class LsfgForegroundServiceTest {
    /**
     * Set in setUp; the other tests that reuse this class call setUp first so this field and
     * projection are ready before start().
     */
    private Application app;
    private FakeProjection projection;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        projection = new FakeProjection();
        // The frame graph is switched on in stored preferences, while the FPS counter is switched
        // on through the start intent in start().
        app.getSharedPreferences("lsfg_prefs", 0).edit().putBoolean("frame_graph", true).commit();
    }

    @Test
    public void mediaProjectionSessionPushesFramesAndShowsFps() throws Exception {
        installShaders();
        ServiceController<LsfgForegroundService> controller = start();
        LsfgForegroundService service = controller.get();

        assertTrue(shadowOf(service).isLastForegroundNotificationAttached());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The overlay frame is attached as soon as the service starts, before any surface has
        // arrived.
        assertTrue(windowViews().contains(service.overlay.frame));

        // Native context initialization and frame generation both wait for the overlay's
        // SurfaceTexture, so they are checked only after this call.
        surfaceArrives(service);
        assertTrue(service.contextInitialized);
        FrameGenerator gen = service.frameGenerator;
        assertTrue(gen.frameGenEnabled);

        // Each lock-and-post on the ImageReader's input surface queues one image, so this loop
        // captures three frames.
        for (int i = 0; i < 3; i++) {
            Surface input = gen.imageReader.getSurface();
            input.unlockCanvasAndPost(input.lockCanvas(new Rect()));
        }
        // Image callbacks run on the capture thread's looper, which Robolectric does not run on
        // its own, so it is idled here.
        shadowOf(gen.captureThread.getLooper()).idle();
        // With three captures and a multiplier of 2, each capture posts its real frame plus one
        // generated frame, giving 3 unique and 6 posted.
        long unique = NativeBridge.INSTANCE.getUniqueCaptureCount();
        long posted = NativeBridge.INSTANCE.getPostedFrameCount();
        assertEquals(3, unique);
        assertEquals(6, posted); // multiplier 2

        // Advancing the clock by one second closes the measuring window, so the generator handler
        // computes 3 captures / 1 s = 3.0 real fps and 6 posted / 1 s = 6.0 total fps, and the
        // main looper then writes that text into the overlay.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(gen.handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.format(Locale.getDefault(), "real %.1f fps · total %.1f fps", 3f, 6f),
                service.overlay.fpsText.getText().toString());
        FpsGraphView graph = service.overlay.stats;
        // One elapsed second gives exactly one graph sample.
        assertEquals(1, graph.sampleCount);
        // the graph's window opened with the session, a few frames before the surface arrived
        assertTrue(graph.realValues[0] > 2.5f && graph.realValues[0] <= 3f);
        assertEquals(graph.realValues[0], graph.generatedValues[0], 0.001f); // ×2: one generated per capture
        controller.destroy();
    }

    @Test
    public void stopSessionTearsEverythingDown() throws Exception {
        installShaders();
        ServiceController<LsfgForegroundService> controller = start();
        LsfgForegroundService service = controller.get();
        surfaceArrives(service);
        // Kept in a local variable because stopping sets the service's field to null, and the
        // generator's virtual display is checked afterwards.
        FrameGenerator gen = service.frameGenerator;

        // The stop arrives as a second start command (start id 2) to the running service, the way
        // a notification or drawer action would deliver it.
        controller.withIntent(new Intent(app, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_STOP))
                .startCommand(0, 2);

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(windowViews().isEmpty());
        assertNull(service.overlay);
        assertNull(service.frameGenerator);
        assertNull(gen.virtualDisplay);
        assertFalse(service.contextInitialized);
        // Tearing down must also stop the projection on the system side, which FakeProjection
        // records.
        assertTrue(projection.stopped);
    }

    @Test
    public void projectionStopEndsTheSession() throws Exception {
        installShaders();
        ServiceController<LsfgForegroundService> controller = start();
        LsfgForegroundService service = controller.get();
        surfaceArrives(service);

        // Fires the callback the service registered, as the system does when it ends a projection;
        // the service reacts on the main looper.
        projection.callback.onStop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Stopping itself does not destroy the service in Robolectric, so windows and the
        // generator are checked only after an explicit destroy.
        controller.destroy();
        assertTrue(windowViews().isEmpty());
        assertNull(service.frameGenerator);
    }

    @Test
    public void startWithoutShadersMirrorsInsteadOfGenerating() throws Exception {
        // No shaders are installed, so the spirv directory does not exist and native context setup
        // fails.
        ServiceController<LsfgForegroundService> controller = start();
        LsfgForegroundService service = controller.get();
        surfaceArrives(service);

        assertFalse(service.contextInitialized);
        assertEquals(0, service.frameGenWidth);
        FrameGenerator gen = service.frameGenerator;
        assertFalse(gen.frameGenEnabled);
        // Without generation, the virtual display draws straight into the overlay's output
        // surface, so the overlay simply mirrors the capture.
        assertSame(service.outputSurface, gen.virtualDisplay.getSurface());
        assertTrue(windowViews().contains(service.overlay.frame));
        controller.destroy();
    }

    /**
     * Builds the intent a granted capture request would produce: the projection binder under the
     * platform's media-projection extra key, and a result code of -1, which is Activity.RESULT_OK.
     * create() then delivers it as start command 1.
     */
    ServiceController<LsfgForegroundService> start() {
        Intent data = new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection.asBinder());
        Intent intent = new Intent(app, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_START)
                .putExtra("result_code", -1).putExtra("result_data", data)
                .putExtra("fps_counter", true).putExtra("capture_source", "media_projection");
        return Robolectric.buildService(LsfgForegroundService.class, intent).create().startCommand(0, 1);
    }

    /** The overlay's TextureView gets its SurfaceTexture, as the render thread would hand it over. */
    static void surfaceArrives(LsfgForegroundService service) {
        // Calls the listener directly with a 1080×2400 size and a non-single-buffered
        // SurfaceTexture.
        service.overlay.textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 1080, 2400);
    }

    /**
     * mkdirs must return true, so the directory must not exist yet; calling this twice in one test
     * fails the assertion.
     */
    void installShaders() throws Exception {
        File spirv = new File(app.getFilesDir(), "spirv");
        assertTrue(spirv.mkdirs());
        // A single small file named shader_0.spv is enough for the native context to initialize in
        // this environment.
        Files.write(new File(spirv, "shader_0.spv").toPath(), new byte[] {3, 2, 35, 7});
    }

    /**
     * Same lookup as in LauncherOverlayTest: the views currently held by Robolectric's window
     * manager.
     */
    java.util.List<android.view.View> windowViews() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /** The system side of a granted MediaProjection token. */
    static final class FakeProjection extends IMediaProjection.Stub {
        IMediaProjectionCallback callback;
        boolean stopped;

        FakeProjection() {
            super(new android.os.PermissionEnforcer() {});
        }

        @Override public void start(IMediaProjectionCallback cb) { callback = cb; }
        @Override public void stop() { stopped = true; }
        @Override public boolean canProjectAudio() { return false; }
        @Override public boolean canProjectVideo() { return true; }
        @Override public boolean canProjectSecureVideo() { return false; }
        /**
         * Returns the requested virtual-display flags unchanged.
         */
        @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
        @Override public void registerCallback(IMediaProjectionCallback cb) { callback = cb; }
        @Override public void unregisterCallback(IMediaProjectionCallback cb) { }
        @Override public android.app.ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
        @Override public int getTaskId() { return -1; }
        @Override public void setLaunchCookie(android.app.ActivityOptions.LaunchCookie cookie) { }
        @Override public void setTaskId(int taskId) { }
        @Override public boolean isValid() { return true; }
        @Override public void notifyVirtualDisplayCreated(int displayId) { }
    }

    /** Captured images carry a HardwareBuffer, as on a device. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class ShadowCapturedImage extends ShadowImageReader.ShadowSurfaceImage {
        @Implementation
        protected HardwareBuffer getHardwareBuffer() {
            return HardwareBuffer.create(16, 16, HardwareBuffer.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
        }
    }
}
