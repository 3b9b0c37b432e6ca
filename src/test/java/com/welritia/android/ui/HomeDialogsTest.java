/*
 * Tests the dialogs that MainActivity's home screen opens at launch, and the home buttons that
 * lead to other screens. It finds Compose semantics nodes by their text and invokes their click
 * actions. A dialog's nodes are read from its own window's decor view, and ShadowDialog supplies
 * the latest dialog. Preconditions such as prefs flags or a crash file are written before start()
 * launches the activity, because the home screen reads them when it opens. Each test begins with a
 * reset Compose dispatcher and an empty FileProvider cache, and ends with every launched activity
 * destroyed.
 */
package com.welritia.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;
import com.welritia.android.R;
import app.ui.OverlayRefresher;
import helpers.CrashFiles;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's dialogs (pending crash, tutorial prompt) and the MORE card's buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void forgetFileProviderRoots() throws Exception {
        ComposeDispatcherReset.run();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private MainActivity start(boolean tutorialAnswered) {
        // commit writes synchronously, so the flag is stored before the activity reads it. true
        // skips the tutorial prompt and false lets it appear.
        app.getSharedPreferences("lsfg_prefs", 0).edit().putBoolean("tutorial_prompt_shown", tutorialAnswered).commit();
        return HomeScreenTest.launch(null);
    }

    @After
    public void tearDown() {
        HomeScreenTest.destroyLaunched();
    }

    private static void idle() {
        // Advances the main looper's clock by 2000 ms and runs every message due in that span.
        // This lets dialog shows, dismissals and recompositions posted by a click take effect
        // before the nodes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    private static List<SemanticsNode> nodes(Dialog dialog) {
        idle();
        return HomeScreenTest.nodes(dialog.getWindow().getDecorView());
    }

    private static String texts(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        // Unlike HomeScreenTest.texts, nodes with no text are kept here as blank lines. Callers
        // only run contains checks on the result.
        for (SemanticsNode n : nodes(dialog)) sb.append(HomeScreenTest.text(n)).append('\n');
        return sb.toString();
    }

    private static void click(Dialog dialog, String label) {
        for (SemanticsNode n : nodes(dialog)) {
            // The label must equal the node's whole text and the node must carry a click action.
            // Plain text that repeats a button's label therefore does not match.
            if (HomeScreenTest.text(n).equals(label) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                idle();
                return;
            }
        }
        // The failure lists the dialog's current texts to show what was there instead.
        throw new AssertionError("no button " + label + " in\n" + texts(dialog));
    }

    private Dialog shownDialog() {
        idle();
        // This is the most recently shown dialog, and the test requires that it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void pendingCrash() throws Exception {
        // Seeds the last-crash file before launch. The home screen finds it when it opens and
        // shows the crash dialog.
        Files.write(CrashFiles.lastCrashFile(app).toPath(), "java.lang.IllegalStateException: boom 42".getBytes());
    }

    @Test
    public void pendingCrashShowsTheDialogAndShareOffersTheReport() throws Exception {
        pendingCrash();
        MainActivity activity = start(true);
        Dialog dialog = shownDialog();
        assertTrue(texts(dialog).contains(activity.getString(2131230774)));

        click(dialog, "Share");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertFalse(dialog.isShowing());
        assertFalse(CrashFiles.lastCrashSeenFile(app).exists());
        // The EXTRA_STREAM URI is opened through the app's content resolver, and the bytes read
        // back must contain the crash text that pendingCrash wrote.
        try (java.io.InputStream in = app.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class))) {
            assertTrue(new String(in.readAllBytes()).contains("boom 42"));
        }
    }

    @Test
    public void crashDetailsShowTheLogAndDismissHidesTheDialog() throws Exception {
        pendingCrash();
        start(true);
        Dialog dialog = shownDialog();
        // The crash log stays hidden until Details is clicked.
        assertFalse(texts(dialog).contains("boom 42"));
        click(dialog, "Details");
        assertTrue(texts(dialog).contains("boom 42"));

        click(dialog, "Dismiss");
        assertFalse(dialog.isShowing());
        // Dismiss leaves neither the crash file nor its seen marker behind.
        assertFalse(CrashFiles.lastCrashFile(app).exists() || CrashFiles.lastCrashSeenFile(app).exists());
    }

    @Test
    public void tutorialPromptOpensTheTutorial() {
        MainActivity activity = start(false);
        // Opening the tutorial from the dialog navigates away from home, which the missing MORE
        // card shows.
        click(shownDialog(), "Open tutorial");
        String shown = HomeScreenTest.texts(activity);
        assertFalse(shown, shown.contains("MORE"));
        assertTrue(shown, shown.contains("Tutorial"));
        // Both answers set tutorial_prompt_shown, so the prompt does not come back on a later
        // launch.
        assertTrue(app.getSharedPreferences("lsfg_prefs", 0).getBoolean("tutorial_prompt_shown", false));
    }

    @Test
    public void tutorialPromptDismissHidesItForGood() {
        start(false);
        Dialog dialog = shownDialog();
        click(dialog, "Dismiss");
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("lsfg_prefs", 0).getBoolean("tutorial_prompt_shown", false));
    }

    @Test
    public void moreCardButtonsLeaveTheHomeScreen() {
        // Each pair holds a button label on the MORE card and a text expected on the screen it
        // opens.
        String[][] routes = {{"Tutorial", "Tutorial"}, {"Benchmark", "Benchmark"}, {"Re-read legal notice", "Legal notice"}};
        for (String[] route : routes) {
            // A new activity is launched for every route because each click leaves home.
            // destroyLaunched tears all of them down after the test.
            MainActivity activity = start(true);
            HomeScreenTest.click(activity, route[0]);
            String shown = HomeScreenTest.texts(activity);
            assertFalse(shown, shown.contains("MORE"));
            assertTrue(shown, shown.contains(route[1]));
        }
    }

    @Test
    public void firstSetupStepOpensTheLegalNoticeUntilItIsAccepted() {
        MainActivity activity = start(true);
        // The step row is matched with contains rather than equals, and its click action is
        // invoked directly. If no row matches, nothing is clicked and the assertions below fail.
        for (SemanticsNode n : HomeScreenTest.nodes(activity)) {
            if (HomeScreenTest.text(n).contains("Lossless.dll and shaders")) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                break;
            }
        }
        idle();
        String shown = HomeScreenTest.texts(activity);
        assertFalse(shown, shown.contains("MORE"));
        assertTrue(shown, shown.contains("Legal notice"));
    }

    @Test
    public void deniedShizukuPermissionReachesTheScreensListener() {
        // All other preconditions of Start are made ready and Shizuku is installed in process.
        // Start then reaches the Shizuku path, and the screen's listener must show the denial
        // text.
        moe.shizuku.server.InProcessShizukuService.install(app.getPackageName(), false, false);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("lsfg_prefs", 0).edit().putBoolean("legal_accepted", true).putBoolean("shaders_ready", true)
                .putString("target_pkg", "com.example.game").putString("capture_source", "shizuku").commit();
        OverlayRefresher.refresh(new lsfg.settings.SettingsStore(app));
        MainActivity activity = start(true);
        HomeScreenTest.click(activity, "Start");
        String shown = HomeScreenTest.texts(activity);
        assertTrue(shown, shown.contains("Shizuku permission denied."));
    }

    @Test
    public void exportWithAnEmptyLogShowsTheToast() {
        // With lsfg.log deleted, Export log has nothing to export and shows the empty-log toast.
        new File(app.getFilesDir(), "lsfg.log").delete();
        MainActivity activity = start(true);
        HomeScreenTest.click(activity, "Export log");
        assertEquals(activity.getString(R.string.log_export_empty), ShadowToast.getTextOfLatestToast());
    }
}
