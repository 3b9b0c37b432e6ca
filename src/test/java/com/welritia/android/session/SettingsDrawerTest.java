/*
 * Robolectric tests of the settings drawer in a running session. setUp reuses
 * LsfgForegroundServiceTest to start the service with shaders installed and a surface attached,
 * then drags and taps the drawer icon until the panel is fully open. Each test locates a control
 * by its visible text, operates it and checks two things: the value stored in "lsfg_prefs" and its
 * live effect on the service, such as frames posted per capture, a completed re-init signalled
 * through service.reinitLatch, counter tasks, or overlay visibility. Teardown destroys the service
 * and asserts that every overlay window is gone.
 */
package com.welritia.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import app.ui.OverlayRefresher;
import lsfg.settings.ConfigItem;
import lsfg.settings.PacingPreset;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The drawer of a running MediaProjection session: each control group stores and applies live. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LsfgForegroundServiceTest.ShadowCapturedImage.class)
public class SettingsDrawerTest {
    /**
     * Used as a helper object, not run as a test; its setUp supplies the application and the
     * projection that start() needs.
     */
    private final LsfgForegroundServiceTest session = new LsfgForegroundServiceTest();
    private ServiceController<LsfgForegroundService> controller;
    private LsfgForegroundService service;
    private SettingsDrawer drawer;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        session.setUp();
        session.installShaders();
        controller = session.start();
        service = controller.get();
        LsfgForegroundServiceTest.surfaceArrives(service);
        drawer = service.drawer;
        prefs = service.getSharedPreferences("lsfg_prefs", 0);
        // The icon: a drag snaps it to the nearer side, a tap opens the panel.
        View icon = drawer.iconView;
        // A drag from x 280 to x 80 that ends nearer the left side snaps the icon to 8 dp from the
        // left edge and records LEFT as its edge.
        touch(icon, MotionEvent.ACTION_DOWN, 280, 230);
        touch(icon, MotionEvent.ACTION_MOVE, 80, 230);
        touch(icon, MotionEvent.ACTION_UP, 80, 230);
        assertEquals(drawer.dpToPx(8), drawer.windowParams.x);
        assertSame(ConfigItem.LEFT, drawer.edge);
        // A press and release at the same point with no movement counts as a tap and opens the
        // panel.
        touch(icon, MotionEvent.ACTION_DOWN, 20, 230);
        touch(icon, MotionEvent.ACTION_UP, 20, 230);
        // Advances the clock by 500 ms and idles, so the opening animation reaches progress 1 and
        // the window widens to MATCH_PARENT.
        settle();
        assertTrue(drawer.panelAttached);
        assertEquals(1f, drawer.progress, 0f);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, drawer.windowParams.width);
    }

    @After
    public void tearDown() {
        controller.destroy();
        assertTrue(session.windowViews().isEmpty());
    }

    @Test
    public void frameGenerationTogglesApplyLive() throws Exception {
        find("Frame generation").performClick();
        assertFalse(prefs.getBoolean("lsfg_enabled", true));
        assertEquals(1, postedPerFrame()); // bypassed: the frame is passed through alone

        // The latch is captured before the toggle; awaitReinit then requires the service to have
        // swapped in a new latch, which shows that a re-init started.
        CountDownLatch reinits = service.reinitLatch;
        find("HDR").performClick();
        assertTrue(prefs.getBoolean("hdr", false));
        awaitReinit(reinits);
        assertTrue(service.contextInitialized);
    }

    @Test
    public void multiplierSliderReinitsWithTheNewValue() throws Exception {
        CountDownLatch reinits = service.reinitLatch;
        // Slider progress 1 is stored as multiplier 3, and after the re-init one capture posts 3
        // frames.
        drag(slider("Multiplier"), 1);
        assertEquals(3, prefs.getInt("multiplier", 0));
        awaitReinit(reinits);
        assertEquals(3, postedPerFrame());

        // FPS cap progress 3 is stored as a cap of 60.
        drag(slider("FPS cap"), 3);
        assertEquals(60, prefs.getInt("target_fps_cap", -1));
    }

    @Test
    public void hudTogglesStartAndStopTheCounters() {
        find("Frame graph").performClick(); // on at start
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("frame_graph", true));
        // Turning the graph off drops its periodic task and hides the graph view.
        assertNull(service.frameGenerator.frameGraphTask);
        assertEquals(View.GONE, service.overlay.stats.getVisibility());

        find("FPS counter").performClick(); // off in the stored settings
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("fps_counter", false));
        assertNotNull(service.frameGenerator.fpsCounterTask);
        assertEquals(View.VISIBLE, service.overlay.fpsText.getVisibility());
    }

    @Test
    public void edgeChoiceIsStoredAndHighlighted() {
        find("Top").performClick();
        assertEquals("top", prefs.getString("drawer_edge", null));
        assertTrue(find("Top").isSelected());
        assertFalse(find("Right").isSelected());
    }

    @Test
    public void pacingPresetAndAdvancedSlider() {
        find("Smooth").performClick();
        assertEquals("smooth", prefs.getString("pacing_preset", null));
        assertEquals(6, slider("EMA alpha").getProgress()); // 0.08
        assertTrue(find("Smooth").isSelected());

        // Queue depth progress 3 is stored as 5. Any manual change to an advanced pacing value
        // switches the preset to custom, which is checked in preferences, in the highlight, and in
        // the state OverlayRefresher builds from a new SettingsStore.
        drag(slider("Queue depth"), 3);
        assertEquals(5, prefs.getInt("pacing_queue_depth", 0));
        assertEquals("custom", prefs.getString("pacing_preset", null));
        assertTrue(find("Custom").isSelected());
        assertSame(PacingPreset.CUSTOM, OverlayRefresher.state(new lsfg.settings.SettingsStore(service)).getValue().pacingPreset);
    }

    @Test
    public void stopButtonEndsTheSession() {
        find("Stop").performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private void settle() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down time and event time are both the current uptime and the meta state is 0. The event is
     * recycled once dispatched.
     */
    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * The searched text is the assertion message, so a missing control names the label that was
     * not found.
     */
    private TextView find(String text) {
        TextView tv = find(drawer.rootView, text);
        assertNotNull(text, tv);
        return tv;
    }

    private static TextView find(View v, String text) {
        // contentEquals compares characters, so a styled CharSequence still matches plain text.
        // The search is depth-first and pre-order, so with duplicate labels the first one in tree
        // order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A slider row is its label line over the SeekBar. */
    private SeekBar slider(String label) {
        // The label TextView sits in the label line, whose parent is the row; the SeekBar is the
        // row's second child.
        return (SeekBar) ((ViewGroup) find(label).getParent().getParent()).getChildAt(1);
    }

    private static void drag(SeekBar bar, int progress) {
        // setProgress alone reports fromUser as false, so the listener also gets the full start,
        // user change and stop sequence it would see from a finger.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onProgressChanged(bar, progress, true);
        l.onStopTrackingTouch(bar);
    }

    private void awaitReinit(CountDownLatch before) throws Exception {
        // The service replaces reinitLatch for each re-init, so the same latch object as before
        // means no re-init began. The wait is bounded at 5 s because the latch is counted down on
        // another thread.
        assertNotSame("no re-init started", before, service.reinitLatch);
        assertTrue(service.reinitLatch.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posted frames for one captured frame. */
    private long postedPerFrame() {
        FrameGenerator gen = service.frameGenerator;
        long before = NativeBridge.INSTANCE.getPostedFrameCount();
        Surface input = gen.imageReader.getSurface();
        input.unlockCanvasAndPost(input.lockCanvas(new Rect()));
        shadowOf(gen.captureThread.getLooper()).idle();
        return NativeBridge.INSTANCE.getPostedFrameCount() - before;
    }
}
