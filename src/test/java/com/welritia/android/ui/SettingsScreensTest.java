/*
 * Tests the screens reached from home, each opened directly on its route through a navigation deep
 * link, and checks the preference each control writes to lsfg_prefs. A control is found as the
 * first sibling, at or after a text label, that carries a given property or action. It is then
 * driven by invoking that action directly: click for toggles and icons, set-progress for sliders.
 * After every action, idle sends pending snapshot writes to the recomposer and runs the main
 * looper, so the next read sees the result. setUp resets the Compose dispatcher and the static
 * benchmark state that BenchmarkRunner and LsfgForegroundService keep between tests.
 */
package com.welritia.android.ui;

import static com.welritia.android.ui.HomeScreenTest.click;
import static com.welritia.android.ui.HomeScreenTest.nodes;
import static com.welritia.android.ui.HomeScreenTest.root;
import static com.welritia.android.ui.HomeScreenTest.text;
import static com.welritia.android.ui.HomeScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;
import app.ui.OverlayRefresher;
import benchmark.BenchmarkRunner;
import benchmark.Completed;
import benchmark.Idle;
import benchmark.Phase;
import benchmark.Precision;
import benchmark.Running;
import com.welritia.android.session.LsfgForegroundService;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import lsfg.settings.SettingsStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The screens behind the home screen, opened through MainActivity, and the settings their rows store. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        ComposeDispatcherReset.run();
        app = ApplicationProvider.getApplicationContext();
        prefs = app.getSharedPreferences("lsfg_prefs", 0);
        OverlayRefresher.refresh(new SettingsStore(app));
        // progress and lastBenchmarkReport are static. Without this reset, a value left by an
        // earlier test, such as a Completed report, would still show on the benchmark screen.
        BenchmarkRunner.progress.set(Idle.INSTANCE);
        LsfgForegroundService.lastBenchmarkReport = null;
    }

    @After
    public void tearDown() {
        HomeScreenTest.destroyLaunched();
    }

    /** MainActivity opened on a route (an explicit navigation deep link: graph id 0, then the route's id), or on home for null. */
    private MainActivity open(String route) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        // A route's id is the hashCode of its android-app URI form.
        if (route != null) intent.putExtra("android-support-nav:controller:deepLinkIds", new int[] {0, ("android-app://androidx.navigation/" + route).hashCode()});
        return HomeScreenTest.launch(intent);
    }

    /** The first node after the text [label] among its siblings that has [key]. */
    private static SemanticsNode after(MainActivity activity, String label, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        // Checks every node whose text equals label. Among that node's parent's children, it
        // returns the first one at or after the label that holds key. Example: siblings [label,
        // Text, Switch] with the toggleable-state key return the Switch.
        for (SemanticsNode n : nodes(activity)) {
            if (!text(n).equals(label)) continue;
            List<SemanticsNode> siblings = n.getParent().getChildren();
            boolean seen = false;
            for (SemanticsNode sibling : siblings) {
                seen |= sibling.getId() == n.getId();
                if (seen && sibling.getConfig().contains(key)) return sibling;
            }
        }
        throw new AssertionError("no control after " + label + " in\n" + texts(activity));
    }

    /** Sends the state writes to the recomposer (its global notifier may sit on a looper an earlier test reset), then idles. */
    private static void idle() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void press(MainActivity activity, String label) {
        click(activity, label);
        idle();
    }

    private static void toggle(MainActivity activity, String label) {
        // The toggle is driven through its click action rather than a tap at its coordinates.
        after(activity, label, SemanticsProperties.INSTANCE.getToggleableState())
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static void slide(MainActivity activity, String label, float value) {
        // The SetProgress action takes the new value as a Float and returns whether it was
        // handled. The value is in the slider's own units, for example 5 for a 5× multiplier or
        // 0.3 for 30%.
        Function1<Float, Boolean> set = (Function1<Float, Boolean>) after(activity, label, SemanticsActions.INSTANCE.getSetProgress())
                .getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction();
        set.invoke(value);
        idle();
    }

    private static void clickIcon(MainActivity activity, String description) {
        for (SemanticsNode n : nodes(activity)) {
            // A node matches when one of its content descriptions equals description exactly and
            // it carries a click action.
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)
                    && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no icon " + description);
    }

    @Test
    public void frameGenerationRowsStoreTheirSettings() {
        MainActivity activity = open("params_framegen_pacing");
        // The default is true when nothing is stored, so reading false after the toggle proves
        // that a write happened.
        assertTrue(prefs.getBoolean("lsfg_enabled", true));
        toggle(activity, "LSFG Frame Gen");
        assertFalse(prefs.getBoolean("lsfg_enabled", true));
        slide(activity, activity.getString(2131230940), 5f);
        // Sliding to 5 stores the int 5 under multiplier, and the screen shows it as 5×.
        assertEquals(5, prefs.getInt("multiplier", 2));
        assertTrue(texts(activity).contains("5\u00d7"));
    }

    @Test
    public void postProcessingTabsStoreTheirSettings() {
        MainActivity activity = open("params_framegen_pacing");
        clickIcon(activity, "Filled.Edit");
        toggle(activity, activity.getString(2131230929));
        assertTrue(prefs.getBoolean("gpu_post_processing", false));
        slide(activity, activity.getString(2131230912), 0.8f);
        assertEquals(0.8f, prefs.getFloat("cpu_strength", 0f), 0.001f);
        clickIcon(activity, "Filled.CheckCircle");
        String npu = texts(activity);
        // The NPU tab must show the text_fsr_toggle_mode string with no unformatted %s left in its
        // texts.
        assertTrue(npu, npu.contains(activity.getString(com.welritia.android.R.string.text_fsr_toggle_mode)) && !npu.contains("%s"));
        slide(activity, activity.getString(com.welritia.android.R.string.strength), 0.3f);
        assertEquals(0.3f, prefs.getFloat("npu_amount", 0f), 0.001f);
        assertTrue(texts(activity).contains("30%"));
    }

    @Test
    public void overlayDisplayStoresTheEdgeAndTheConfirmedMode() {
        MainActivity activity = open("overlay_display");
        press(activity, "Right");
        assertEquals("right", prefs.getString("drawer_edge", null));
        // The counter's current value is read first, so the toggle assertion holds whatever
        // default the store uses.
        boolean counter = new SettingsStore(app).loadConfig().fpsCounterEnabled;
        toggle(activity, activity.getString(2131230922));
        assertEquals(!counter, prefs.getBoolean("fps_counter", counter));
        press(activity, "Drawer");
        // Pressing Drawer alone stores no overlay mode; the mode is written only once the dialog
        // is confirmed.
        assertEquals(null, prefs.getString("overlay_mode", null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog can appear a few idle rounds late, so up to five more rounds are
        // tried.
        for (int i = 0; dialog == null && i < 5; i++) {
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(texts(activity), dialog);
        boolean confirmed = false;
        // Only the first clickable Switch node in the dialog is clicked.
        for (SemanticsNode n : nodes(dialog.getWindow().getDecorView())) {
            if (!confirmed && text(n).equals("Switch") && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                confirmed = true;
            }
        }
        assertTrue(confirmed);
        idle();
        assertEquals("drawer", prefs.getString("overlay_mode", null));
    }

    @Test
    public void benchmarkWithoutATargetShowsTheError() {
        MainActivity activity = open(null);
        // The test starts on home so that the benchmark screen is reached through the MORE card's
        // button.
        press(activity, "Benchmark");
        press(activity, "Start benchmark");
        assertTrue(texts(activity).contains(activity.getString(2131230748)));
    }

    @Test
    public void benchmarkWithATargetStartsAfterConsentAndCancelStopsIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        prefs.edit().putBoolean("shaders_ready", true).putString("target_pkg", "com.example.game").commit();
        OverlayRefresher.refresh(new SettingsStore(app));
        MainActivity activity = open("benchmark");
        // Starting the benchmark asks for consent through an activity for result. Answering
        // RESULT_OK lets the screen start the session service with benchmark_requested set.
        press(activity, "Start benchmark");
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.welritia.android.action.START_SESSION", started.getAction());
        assertTrue(started.getBooleanExtra("benchmark_requested", false));
        assertEquals("com.example.game", started.getStringExtra("target_package"));
        // Putting a Running state into the static progress is what the screen's poll picks up.
        // With these values it shows as "Run 1 of 3" followed by a time left.
        BenchmarkRunner.progress.set(new Running(0, 3, 2, Precision.values()[0], Phase.SAMPLING, System.currentTimeMillis(), 60000));
        String shown = HomeScreenTest.waitFor(activity, "s left"); // the screen polls the progress every 200 ms
        // left spans from "Run 1 of 3" to just before "s left", so it includes the seconds count.
        String left = shown.substring(shown.indexOf("Run 1 of 3"), shown.indexOf("s left"));
        // 1.5 s of real time covers several 200 ms polls. Because the start time is fixed, the
        // seconds left must change in that time.
        Thread.sleep(1500);
        shown = texts(activity);
        assertFalse(shown, shown.contains(left)); // each poll redraws the time left
        String cancel = "Cancel";
        press(activity, cancel);
        // Cancel sets BenchmarkRunner.cancelled and sends STOP_SESSION to the service.
        assertTrue(BenchmarkRunner.cancelled);
        assertEquals("com.welritia.android.action.STOP_SESSION", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void completedBenchmarkShowsItsCardAndSharesTheReport() throws Exception {
        // The report file, the Completed progress and lastBenchmarkReport all point at the same
        // file, so the opened screen shows the completed card with that file's name.
        File report = new File(app.getCacheDir(), "benchmark/lsfg_benchmark_1.txt");
        report.getParentFile().mkdirs();
        Files.write(report.toPath(), "report".getBytes());
        BenchmarkRunner.progress.set(new Completed(report, new ArrayList<>(), "com.example.game", 1280, 720));
        LsfgForegroundService.lastBenchmarkReport = report;
        MainActivity activity = open("benchmark");
        String shown = texts(activity);
        assertTrue(shown, shown.contains(activity.getString(2131230739)));
        assertTrue(shown, shown.contains(report.getName()));
        press(activity, "Share report");
        // Share report starts its chooser from the activity rather than the application, wrapping
        // an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void tutorialOpensFromTheMoreCard() {
        MainActivity activity = open(null);
        press(activity, "Tutorial");
        // The tutorial's first step text shows that the tutorial screen opened.
        assertTrue(texts(activity).contains("1. Read and accept the legal notice."));
    }
}
