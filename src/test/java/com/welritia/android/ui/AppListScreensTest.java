/*
 * Robolectric tests for the Compose screens reached from MainActivity's home screen, driven
 * through HomeScreenTest's helpers and the Compose semantics tree rather than views. open runs a
 * NavigateAction on the NavHostController that nav digs out of the activity by reflection.
 * clickContaining invokes the first matching node's click action and then lets the main looper run
 * for 2 s. back goes through the activity's OnBackPressedDispatcher. Each test checks the texts
 * shown and the values stored in "lsfg_prefs". installGame gives the picker screens one launchable
 * package to list. Compose dispatchers are reset before each test, and launched activities are
 * destroyed after it.
 */
package com.welritia.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import app.ui.NavigateAction;
import com.welritia.android.session.SessionState;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens behind the home screen: legal notice, target-app picker, auto-enabled apps. */
@RunWith(RobolectricTestRunner.class)
public class AppListScreensTest {
    static {
        // Set once for the class: any exception that escapes a thread is printed with its stack
        // trace.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
    }

    @Before
    public void resetCompose() throws Exception {
        ComposeDispatcherReset.run();
    }

    @After
    public void tearDown() {
        HomeScreenTest.destroyLaunched();
    }

    static SharedPreferences prefs() {
        return ApplicationProvider.<Application>getApplicationContext().getSharedPreferences("lsfg_prefs", 0);
    }

    /** The activity's NavHostController, found among the activity's lifecycle observers (NavHost adds one). */
    static androidx.navigation.NavHostController nav(MainActivity activity) throws Exception {
        // Reads the lifecycle's private observerMap, an iterable of map entries keyed by observer,
        // then checks every declared field of each observer for a NavHostController. An
        // AssertionError is thrown if no observer holds one.
        Field f = activity.getLifecycle().getClass().getDeclaredField("observerMap");
        f.setAccessible(true);
        for (Object entry : (Iterable<?>) f.get(activity.getLifecycle())) {
            Object observer = ((java.util.Map.Entry<?, ?>) entry).getKey();
            for (Field captured : observer.getClass().getDeclaredFields()) {
                captured.setAccessible(true);
                Object value = captured.get(observer);
                if (value instanceof androidx.navigation.NavHostController) return (androidx.navigation.NavHostController) value;
            }
        }
        throw new AssertionError("no NavController");
    }

    /** Runs the navigation action the home screen gives a route (NavigateAction index). */
    static void open(MainActivity activity, int index) throws Exception {
        // Called only for its side effect before the controller is looked up; the returned nodes
        // are discarded.
        HomeScreenTest.nodes(activity);
        androidx.navigation.NavHostController nav = nav(activity);
        new NavigateAction(nav, index).invoke();
    }

    /** Installs com.example.game, labelled Game, with a launcher activity. */
    static void installGame() {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Game";
        // The package alone is not enough to be launchable: an activity with a MAIN/LAUNCHER
        // filter is also registered, so launcher-intent queries resolve to it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static void clickContaining(MainActivity activity, String text) {
        // Only nodes that both contain the text and carry an OnClick action count; the first one
        // found is clicked and the main looper then advances 2 s so the work the click schedules
        // runs.
        for (SemanticsNode n : HomeScreenTest.nodes(activity)) {
            if (HomeScreenTest.text(n).contains(text) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void theLegalNoticeOpensFromHomeAndDeclineGoesBack() {
        MainActivity activity = HomeScreenTest.launch(null);
        HomeScreenTest.click(activity, "Re-read legal notice");
        // The title and the button label are read from resources by id, so the checks follow the
        // strings the app itself shows.
        String title = activity.getString(2131230814);
        assertTrue(HomeScreenTest.texts(activity).contains(title));
        HomeScreenTest.click(activity, activity.getString(2131230813));
        String shown = HomeScreenTest.texts(activity);
        assertFalse(shown, shown.contains(title));
        // After the second button, the notice title is gone and the home screen's "MORE" text is
        // back.
        assertTrue(shown, shown.contains("MORE"));
    }

    @Test
    public void acceptingTheLegalNoticeStoresItAndOpensTheDllScreen() {
        MainActivity activity = HomeScreenTest.launch(null);
        HomeScreenTest.click(activity, "Re-read legal notice");
        HomeScreenTest.click(activity, "Accept");
        // Accepting stores legal_accepted and moves on to the screen asking for the DLL.
        assertTrue(prefs().getBoolean("legal_accepted", false));
        String shown = HomeScreenTest.texts(activity);
        assertTrue(shown, shown.contains("Pick Lossless.dll"));
    }

    @Test
    public void choosingTheTargetAppStoresItAndGoesBack() throws Exception {
        installGame();
        MainActivity activity = HomeScreenTest.launch(null);
        // Route index 7 lists the installed package under "Target app"; clicking it stores
        // target_pkg and returns to the home screen.
        open(activity, 7);
        String shown = HomeScreenTest.waitFor(activity, "com.example.game");
        assertTrue(shown, shown.contains("Target app"));
        clickContaining(activity, "com.example.game");
        assertEquals("com.example.game", prefs().getString("target_pkg", null));
        assertTrue(HomeScreenTest.texts(activity).contains("MORE"));
    }

    @Test
    public void appsInTheAutoEnabledListSwitchOnAndOff() throws Exception {
        installGame();
        MainActivity activity = HomeScreenTest.launch(null);
        open(activity, 6);
        HomeScreenTest.waitFor(activity, "com.example.game");
        // The first click stores the package as the whole auto_enabled_apps string and updates the
        // shared SessionState set. Reopening the screen and clicking again removes it, which
        // leaves an empty string.
        clickContaining(activity, "com.example.game");
        assertEquals("com.example.game", prefs().getString("auto_enabled_apps", null));
        assertEquals(Collections.singleton("com.example.game"), SessionState.autoEnabledApps);
        back(activity);
        assertTrue(HomeScreenTest.texts(activity).contains("1 apps"));
        open(activity, 6);
        HomeScreenTest.waitFor(activity, "com.example.game");
        clickContaining(activity, "com.example.game");
        assertEquals("", prefs().getString("auto_enabled_apps", null));
    }

    @Test
    public void theAccessibilityCardOpensAccessibilitySettings() throws Exception {
        MainActivity activity = HomeScreenTest.launch(null);
        open(activity, 6);
        // The resource-labelled card must start the system's accessibility settings activity.
        HomeScreenTest.click(activity, activity.getString(2131230732));
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.getAction());
    }

    @Test
    public void searchingTheAutoEnabledListShowsTheNoMatchText() throws Exception {
        MainActivity activity = HomeScreenTest.launch(null);
        open(activity, 6);
        String shown = HomeScreenTest.waitFor(activity, "Search apps");
        assertTrue(shown, shown.contains("Automatic overlay apps"));
        for (SemanticsNode n : HomeScreenTest.nodes(activity)) {
            // Types "zzz" through the first node that offers a SetText action, using an
            // AnnotatedString with no span styles and no paragraph styles.
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString("zzz", Collections.emptyList(), Collections.emptyList()));
                break;
            }
        }
        shown = HomeScreenTest.waitFor(activity, "No apps match");
        assertTrue(shown, shown.contains("No apps match \"zzz\""));
        back(activity);
        assertTrue(HomeScreenTest.texts(activity).contains("MORE"));
    }
}
