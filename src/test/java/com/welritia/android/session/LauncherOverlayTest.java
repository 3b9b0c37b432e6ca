/*
 * Robolectric tests for the launcher overlay that the accessibility service puts on screen when a
 * window of an auto-enabled app comes to the front. setUp writes the auto-enabled list and the
 * overlay mode to the "lsfg_prefs" preferences, resets the static SessionState fields and connects
 * a fresh LsfgAccessibilityService. The windowChanged helper then feeds window-state events to
 * that service's static instance. Each test checks SessionState.activeSession against the views
 * Robolectric's window manager holds. tearDown runs SessionTeardownTask and clears the static
 * instance, so the next test starts with no launcher and no service.
 */
package com.welritia.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import app.overlay.LauncherDotMessage;
import kotlin.collections.SetsKt;
import com.welritia.android.ui.ProjectionRequestActivity;
import java.lang.reflect.Proxy;
import java.util.List;
import lsfg.settings.OverlayMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The accessibility service offering the launcher overlay for auto-enabled apps. */
@RunWith(RobolectricTestRunner.class)
public class LauncherOverlayTest {
    /**
     * The only package written to the auto-enabled list in setUp; any other package name should
     * get no launcher.
     */
    private static final String GAME = "com.example.game";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are stored before the service below is
        // created and connected.
        app.getSharedPreferences("lsfg_prefs", 0).edit()
                .putString("auto_enabled_apps", GAME)
                .putString("overlay_mode", "icon_button")
                .commit();
        // SessionState fields are static and outlive a test, so a launcher, target or app set left
        // by an earlier test is cleared here.
        SessionState.activeSession = null;
        SessionState.targetPackage = null;
        SessionState.autoEnabledApps = SetsKt.emptySet();
        // create() only runs onCreate, so the connection callback the system would deliver is
        // called by hand on the next line.
        LsfgAccessibilityService service = Robolectric.buildService(LsfgAccessibilityService.class).create().get();
        service.onServiceConnected();
    }

    @After
    public void tearDown() {
        // Removes whatever launcher or session the test left behind; the static instance is then
        // cleared so no later test reaches this test's service.
        new SessionTeardownTask().run();
        LsfgAccessibilityService.instance = null;
    }

    @Test
    public void autoEnabledAppShowsLauncherWhoseStartRequestsProjection() {
        windowChanged(GAME);
        LauncherHandle launcher = SessionState.activeSession;
        assertNotNull(launcher);
        assertTrue(windowViews().contains(launcher.rootView));

        // The start control is taken to be the first Button found depth-first in the launcher's
        // view tree.
        firstButton(launcher.rootView).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProjectionRequestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(GAME, started.getStringExtra("target_package"));
        // The launcher's removal runs only once the main looper is idled; after that the window
        // manager must hold no views at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void runningSessionHidesTheLauncherUntilItStops() {
        windowChanged(GAME);
        // LsfgForegroundServiceTest is used here as a plain helper object, not as a test, so its
        // start() runs a real foreground session in this environment.
        LsfgForegroundServiceTest session = new LsfgForegroundServiceTest();
        session.setUp();
        ServiceController<LsfgForegroundService> controller = session.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Once a session is running, the launcher is gone, and a further window event for the same
        // app must not bring it back.
        assertNull(SessionState.activeSession);
        windowChanged(GAME);
        assertNull(SessionState.activeSession);
        // Destroying the session service allows the next window event to show the launcher again.
        controller.destroy();
        windowChanged(GAME);
        assertNotNull(SessionState.activeSession);
    }

    @Test
    public void refusedOverlayWindowIsTriedAgain() {
        LsfgAccessibilityService.instance = null;
        // Every call on this WindowManager throws BadTokenException, the way the system rejects an
        // overlay window it does not allow.
        WindowManager refusing = (WindowManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    throw new WindowManager.BadTokenException("permission denied for window type");
                });
        // The wrapper hands out the refusing WindowManager only for WINDOW_SERVICE and passes
        // every other service lookup to the application.
        new LauncherRunnable(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return Context.WINDOW_SERVICE.equals(name) ? refusing : super.getSystemService(name);
            }
        }, 0).run();
        // The failed add leaves no activeSession behind, so the second attempt below is not
        // treated as a launcher that is already showing.
        assertNull(SessionState.activeSession);

        new LauncherRunnable(app, 0).run();
        assertTrue(windowViews().contains(SessionState.activeSession.rootView));
    }

    @Test
    public void appNotInListShowsNothing() {
        windowChanged("com.example.other");
        assertNull(SessionState.activeSession);
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void overlayModeChangeRecreatesLauncher() {
        windowChanged(GAME);
        LauncherHandle icon = SessionState.activeSession;
        assertEquals(OverlayMode.ICON_BUTTON, icon.displayMode);
        View iconRoot = icon.rootView;

        // Switching the stored mode alone changes nothing on screen; the launcher is rebuilt only
        // when the posted LauncherDotMessage runs on the main looper below.
        app.getSharedPreferences("lsfg_prefs", 0).edit().putString("overlay_mode", "drawer").commit();
        SessionState.mainHandler.post(new LauncherDotMessage(app, 2, GAME));
        shadowOf(Looper.getMainLooper()).idle();

        LauncherHandle drawer = SessionState.activeSession;
        assertEquals(OverlayMode.DRAWER, drawer.displayMode);
        // The icon-mode root must be gone from the window manager and not just hidden, and only
        // the drawer's root may be added.
        assertFalse(windowViews().contains(iconRoot));
        assertTrue(windowViews().contains(drawer.rootView));
    }

    /**
     * Sends the service the same event type the system sends when a window comes to the front,
     * then idles the main looper so any work the service posts runs before the caller asserts.
     */
    private void windowChanged(String pkg) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        LsfgAccessibilityService.instance.onAccessibilityEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search that returns the first Button reached, or null when the tree
     * holds none.
     */
    private static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The views Robolectric's window manager holds, in the order they were added and not yet
     * removed.
     */
    private List<View> windowViews() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }
}
