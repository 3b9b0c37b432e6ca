/*
 * Drives LsfgForegroundService through the Shizuku and root capture paths with in-process servers.
 * InProcessShizukuService answers the Shizuku calls, and Shell.setRootGrantedForTests decides
 * whether root is granted. requestShizukuPermission plays out the permission request with a
 * pending start, and startSession builds the service, supplies the overlay surface and idles the
 * main looper. framesArriveAndShow pushes frames through a session's callback and reads the
 * overlay label. Failures are checked through the error state or through LsfgFGS log lines.
 */
package com.welritia.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.SurfaceTexture;
import android.hardware.HardwareBuffer;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.ContextCompat;
import app.ui.ShizukuPermissionListener;
import com.topjohnwu.superuser.Shell;
import helpers.StreamUtils;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import moe.shizuku.server.InProcessShizukuService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import rikka.shizuku.Shizuku;

/**
 * Shizuku and root sessions: a granted or denied Shizuku permission request (with SessionStarter's
 * START_SESSION intent as the pending start), and the START_SESSION intent of the root branch with
 * root available or not; frames reach the overlay, failures reach the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureSessionsTest {
    private static final String TARGET = "com.example.game";
    private Application app;
    private ShizukuPermissionListener listener;
    /**
     * Compose states shared with ShizukuPermissionListener: pendingStart holds the start that runs
     * on a grant, and error receives the denial message.
     */
    private final MutableState<Object> pendingStart = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Object> error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = TARGET;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = TARGET;
        // Registers TARGET with the shadow package manager so the target app is installed for the
        // session.
        shadowOf(app.getPackageManager()).installPackage(info);
        File spirv = new File(app.getFilesDir(), "spirv");
        spirv.mkdirs();
        // Every test starts with this shader file; the no-shaders test deletes it.
        Files.write(new File(spirv, "shader_0.spv").toPath(), new byte[] {3, 2, 35, 7});
        listener = new ShizukuPermissionListener(pendingStart, error);
    }

    @After
    public void tearDown() {
        // Shizuku's listeners, its binder and the root flag are static, so each test undoes them.
        // Otherwise the next test would see the previous server or grant.
        Shizuku.removeRequestPermissionResultListener(listener);
        Shizuku.onBinderReceived(null, app.getPackageName());
        Shell.setRootGrantedForTests(false);
    }

    @Test
    public void shizukuGrantStartsCaptureAndFramesReachTheOverlay() {
        InProcessShizukuService server = requestShizukuPermission(true);
        assertNull(error.getValue());
        // The listener ran the pending start on the grant, so the next started service is that
        // intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("shizuku", start.getStringExtra("capture_source"));

        LsfgForegroundService service = startSession(start).get();
        ShizukuCaptureSession session = service.shizukuCapture;
        ShizukuCaptureUserService user = (ShizukuCaptureUserService) server.userService;
        // The session's service binder must be the same object the in-process server created; they
        // are compared by identity.
        assertNotNull(user.worker); // the capture request reached the user service
        assertTrue(session.shizukuService.asBinder() == user);

        framesArriveAndShow(service, session.captureCallback, session.metricsHandler);
    }

    @Test
    public void deniedShizukuPermissionIsReported() {
        requestShizukuPermission(false);
        // The denial sets the error text and starts no service.
        assertEquals("Shizuku permission denied.", error.getValue());
        assertNull(shadowOf(app).getNextStartedService());

        // a session started anyway cannot bind the capture service
        startSession(StreamUtils.startSessionIntent(app, TARGET, false));
        // The failure shows only as this exact warning under LsfgFGS.
        assertTrue(warned("Shizuku is not running or permission is missing"));
    }

    @Test
    public void rootSessionBindsTheRootServiceAndFramesReachTheOverlay() {
        // Root is granted before the start, so the session's root checks succeed.
        Shell.setRootGrantedForTests(true);
        LsfgForegroundService service = startSession(rootStart()).get();
        RootCaptureSession session = service.rootCapture;
        // A connected session and a worker on the Impl show that the bind completed and the
        // capture request reached the root-side service.
        assertTrue(session.connected);
        assertTrue(session.captureService instanceof RootCaptureService.Impl);
        assertNotNull(((RootCaptureService.Impl) session.captureService).worker);

        framesArriveAndShow(service, session.captureCallback, session.metricsHandler);
    }

    @Test
    public void rootSessionWithoutShadersStillStartsTheMirror() {
        // With the only shader file gone, a capture worker must still exist.
        new File(app.getFilesDir(), "spirv/shader_0.spv").delete();
        Shell.setRootGrantedForTests(true);
        RootCaptureSession session = startSession(rootStart()).get().rootCapture;
        assertNotNull(((RootCaptureService.Impl) session.captureService).worker);
    }

    @Test
    public void unavailableRootIsReported() {
        // Root is not granted here, because tearDown resets it after any earlier test, so the
        // session ends without a capture service.
        LsfgForegroundService service = startSession(rootStart()).get();
        assertNull(service.rootCapture.captureService);
        assertTrue(warned("Root access denied or su not available"));
    }

    /** StartSessionClick's Shizuku branch when the permission is not yet granted. */
    private InProcessShizukuService requestShizukuPermission(boolean userGrants) {
        // The last flag is passed through from userGrants and decides how the request is answered.
        InProcessShizukuService server = InProcessShizukuService.install(app.getPackageName(), false, userGrants);
        Shizuku.addRequestPermissionResultListener(listener);
        assertTrue(Shizuku.pingBinder());
        // The permission starts out not granted, which is the case the request branch handles.
        assertEquals(-1, Shizuku.checkSelfPermission());
        // The listener runs this lambda on a grant; it starts the service with the FPS counter on.
        pendingStart.setValue((Function0<Object>) () -> {
            ContextCompat.startForegroundService(app, StreamUtils.startSessionIntent(app, TARGET, true));
            return kotlin.Unit.INSTANCE;
        });
        Shizuku.requestPermission(6104);
        // Idling the main looper delivers the request result to the listener before this method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    private Intent rootStart() {
        // Same extras as startSessionIntent, but with capture_source root.
        return new Intent(app, LsfgForegroundService.class).setAction(LsfgForegroundService.ACTION_START)
                .putExtra("target_package", TARGET).putExtra("fps_counter", true).putExtra("capture_source", "root");
    }

    /** Starts the service, hands it the overlay surface and lets the delayed capture start and bind run. */
    private ServiceController<LsfgForegroundService> startSession(Intent intent) {
        ServiceController<LsfgForegroundService> controller = Robolectric.buildService(LsfgForegroundService.class, intent).create().startCommand(0, 1);
        controller.get().overlay.textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 1080, 2400);
        // idleFor moves the clock 500 ms, so the posted start and bind must be due within that;
        // idle then runs what they posted in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Three captures come back through the frame callback; a second after the counter started the label shows them. */
    private static void framesArriveAndShow(LsfgForegroundService service, CaptureCallbackStub callback, Handler metrics) {
        for (int i = 0; i < 3; i++) {
            // Three separate 16×16 buffers that the GPU can sample, passed with index i, give a
            // unique capture count of 3.
            callback.onFrame(HardwareBuffer.create(16, 16, HardwareBuffer.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE), i);
        }
        assertEquals(3, NativeBridge.INSTANCE.getUniqueCaptureCount());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // The metrics handler's looper is idled first and the main looper after it, so that the
        // label read below is up to date.
        shadowOf(metrics.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is formatted in the default locale, so its decimal separator matches a
        // label formatted the same way.
        assertEquals(String.format(Locale.getDefault(), "real %.1f fps · total %.1f fps", 3f, 6f),
                service.overlay.fpsText.getText().toString());
    }

    private static boolean warned(String message) {
        // Matches the whole message, so a changed log text fails the test.
        return ShadowLog.getLogsForTag("LsfgFGS").stream().anyMatch(item -> message.equals(item.msg));
    }
}
