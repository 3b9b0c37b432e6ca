/*
 * Holds the shared helpers that every UI test in this package uses to drive MainActivity under
 * Robolectric, plus tests of the home screen itself. Launched activities are recorded in a static
 * list so that destroyLaunched can tear them down after each test. Reading a screen finds the
 * Compose root inside a window, forces a layout, and walks the semantics tree breadth first. text
 * and click work on those nodes, and click idles the main looper so its effects show before the
 * next read. The looper runs in virtual time, so work on background threads needs the real sleeps
 * that waitFor adds.
 */
package com.welritia.android.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.ui.OverlayRefresher;
import lsfg.settings.SettingsStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;
import static org.junit.Assert.assertEquals;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen through MainActivity: its texts, and Start without the overlay permission. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Searches the view tree depth first for the first view that is a Compose root, and returns
     * null when the window holds none.
     */
    static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = root(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Every node of the merged semantics tree, in order. */
    static List<SemanticsNode> nodes(MainActivity activity) {
        // 500 ms of virtual looper time lets pending recompositions run before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return nodes(activity.getWindow().getDecorView());
    }

    /** Every node of the merged semantics tree under a window's decor view, in order. */
    static List<SemanticsNode> nodes(android.view.View decor) {
        ViewRootForTest r = root(decor);
        assertNotNull("no Compose view in the window", r);
        r.measureAndLayoutForTest(); // Robolectric draws no frames, and Compose lays out a changed screen when it draws
        List<SemanticsNode> all = new ArrayList<>();
        List<SemanticsNode> todo = new ArrayList<>();
        // Walks the tree breadth first, queuing each node's children after everything already
        // pending. Example: a root with children A and B, where A has child A1, gives root, A, B,
        // A1.
        todo.add(r.getSemanticsOwner().getRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode n = todo.remove(0);
            all.add(n);
            todo.addAll(n.getChildren());
        }
        return all;
    }

    /**
     * The list is static so that helpers called from other test classes record into it. It is
     * shared by all tests in the JVM and is emptied only by destroyLaunched.
     */
    private static final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    /** MainActivity started with [intent] (null: the launcher's), and kept for destroyLaunched. */
    static MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible, so its
        // Compose content exists when the activity is returned.
        launched.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return launched.get(launched.size() - 1).get();
    }

    /** Destroys the launched activities, so that no screen's effects (the benchmark's poll) run on into the next test. */
    static void destroyLaunched() {
        // Each controller is paused, stopped and destroyed in that order, starting from the
        // resumed state that setup left it in. Clearing the list keeps a later test from
        // destroying the same activities again.
        for (ActivityController<MainActivity> controller : launched) controller.pause().stop().destroy();
        launched.clear();
    }

    @Before
    public void resetCompose() throws Exception {
        ComposeDispatcherReset.run();
    }

    @After
    public void tearDown() {
        destroyLaunched();
    }

    static String text(SemanticsNode n) {
        StringBuilder sb = new StringBuilder();
        // A node without a Text property gives an empty string. A node with several texts gives
        // them joined with no separator.
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        }
        return sb.toString();
    }

    static String texts(MainActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (SemanticsNode n : nodes(activity)) {
            String t = text(n);
            // Empty texts are skipped, so the result has one line for each node that shows text.
            if (!t.isEmpty()) sb.append(t).append('\n');
        }
        return sb.toString();
    }

    /** The texts once they hold text: background loads and delays run on other threads, in real time. */
    static String waitFor(MainActivity activity, String text) throws InterruptedException {
        String shown = "";
        // Makes up to 40 tries about 20 ms apart and reads only after each sleep. After the last
        // try it returns the texts whether or not they hold the wanted text, and the caller's
        // assertion reports them.
        for (int i = 0; i < 40 && !shown.contains(text); i++) {
            Thread.sleep(20);
            shown = texts(activity);
        }
        return shown;
    }

    static void click(MainActivity activity, String label) {
        for (SemanticsNode n : nodes(activity)) {
            if (text(n).equals(label) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                // Only the first matching node is clicked. 2000 ms of looper time then lets
                // navigation, dialogs and state writes settle.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                return;
            }
        }
        throw new AssertionError("no button " + label + " in\n" + texts(activity));
    }

    @Test
    public void showsTheSessionCardAndTheMoreCard() {
        MainActivity activity = launch(null);
        String shown = texts(activity);
        // With no stored settings, the session card asks for steps 1 and 2.
        assertTrue(shown, shown.contains("Complete steps 1 and 2 below to enable the session."));
        assertTrue(shown, shown.contains("MORE"));
        assertTrue(shown, shown.contains("Re-read legal notice"));
    }

    /** A config with every step done, capturing with root. */
    static MainActivity readyActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        // legal_accepted and shaders_ready complete the setup steps, and the target package and
        // capture source fill in the rest. commit stores them synchronously before the store is
        // built from them.
        app.getSharedPreferences("lsfg_prefs", 0).edit().putBoolean("legal_accepted", true).putBoolean("shaders_ready", true)
                .putString("target_pkg", "com.example.game").putString("capture_source", "root").commit();
        OverlayRefresher.refresh(new SettingsStore(app));
        return launch(null);
    }

    @Test
    public void captureSourceChipsStoreTheSourceAndTheSessionCardFollows() {
        MainActivity activity = readyActivity();
        android.content.SharedPreferences prefs = activity.getSharedPreferences("lsfg_prefs", 0);
        // Each chip writes its own value under capture_source. The stored values differ from the
        // chip labels; for example, MediaProjection stores media_projection.
        click(activity, "Shizuku");
        assertEquals("shizuku", prefs.getString("capture_source", null));
        assertTrue(texts(activity).contains("Ready to start in Shizuku capture mode."));
        click(activity, "MediaProjection");
        assertEquals("media_projection", prefs.getString("capture_source", null));
        click(activity, "Root");
        assertEquals("root", prefs.getString("capture_source", null));
    }

    @Test
    public void startWithoutOverlayPermissionShowsTheError() {
        // The overlay permission is a static shadow setting and is set before launch. With it
        // false, Start shows an error instead of starting a service.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = readyActivity();
        click(activity, "Start");
        String shown = texts(activity);
        assertTrue(shown, shown.contains(activity.getString(2131230960)));
    }

    @Test
    public void startWithOverlayPermissionStartsTheSession() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = readyActivity();
        click(activity, "Start");
        // The started service is read from the application's shadow. Its intent carries the target
        // package and the capture source that readyActivity stored.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.welritia.android.action.START_SESSION", started.getAction());
        assertEquals("com.example.game", started.getStringExtra("target_package"));
        assertEquals("root", started.getStringExtra("capture_source"));
    }
}
