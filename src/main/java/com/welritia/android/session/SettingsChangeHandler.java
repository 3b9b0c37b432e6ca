/*
 * Applies a settings drawer toggle live. Each form first stores one boolean setting, then pushes
 * it to whatever is running. Form 0 (HDR), form 1 (FP16) and the default form (performance) ask
 * the drawer's reapply host to resize. Forms 2 and 3 start or stop the FPS counter or frame graph
 * on the capture path in use and post a visibility change for the matching overlay view. Form 4
 * stores the frame generation flag and sets native bypass to its inverse. Whenever the drawer's
 * host or holder is null, only the setting is stored. Every path returns kotlin.Unit.
 */
package com.welritia.android.session;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function1;

import lsfg.settings.CaptureSource;
import lsfg.settings.SettingsStore;

/**
 * Single-method lambda: boolean onChange from a settings drawer row.
 */
public final class SettingsChangeHandler implements Function1<Object, Object> {
    /**
     * Picks which setting this handler owns; any value above 4 falls to the performance mode
     * branch.
     */
    public final int form;

    public final SettingsStore settings;

    public final SettingsDrawer drawer;

    public SettingsChangeHandler(SettingsStore settings, SettingsDrawer drawer, int form) {
        this.form = form;
        this.settings = settings;
        this.drawer = drawer;
    }

    @Override
    public Object invoke(Object p0) {
        switch (form) {
            case 0: {
                // p0 must be a non-null Boolean; anything else throws on the cast or unboxing
                // before the setting is stored.
                boolean enabled = (Boolean) p0;
                String message = "live: hdr=" + enabled;
                Log.i("SettingsDrawer", message);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                settings.prefs.edit().putBoolean("hdr", enabled).apply();
                ResolutionReapplier host = drawer.reapplyHost;
                // With no reapply host attached, the new value is only stored.
                if (host == null) break;
                host.reapplySize();
                break;
            }
            case 1: {
                boolean enabled = (Boolean) p0;
                String message = "live: framegenFp16=" + enabled;
                Log.i("SettingsDrawer", message);
                // FP16 goes through SettingsStore rather than a raw preference edit, then the size
                // is reapplied as for HDR.
                settings.setFramegenFp16(enabled);
                ResolutionReapplier host = drawer.reapplyHost;
                if (host == null) break;
                host.reapplySize();
                break;
            }
            case 2: {
                boolean enabled = (Boolean) p0;
                settings.prefs.edit().putBoolean("fps_counter", enabled).apply();
                // The holder pairs the running service with the capture backend that the dispatch
                // below reads; when it is null, only the preference changes.
                ServiceHolder bridge = drawer.fpsCounterHolder;
                if (bridge != null) {
                    LsfgForegroundService fgs = bridge.service;
                    DebugLog.info("LsfgFGS", "fpsCounter=" + enabled);
                    if (enabled) {
                        // Only the counter of the active backend is started, as named by the
                        // holder's value. Anything other than Shizuku or root goes to the frame
                        // generator.
                        CaptureSource backend = (CaptureSource) bridge.value;
                        if (backend == CaptureSource.SHIZUKU) {
                            ShizukuCaptureSession session = fgs.shizukuCapture;
                            if (session != null) {
                                session.startFpsCounter();
                            }
                        } else if (backend == CaptureSource.ROOT) {
                            RootCaptureSession rs = fgs.rootCapture;
                            if (rs != null) {
                                rs.startFpsCounter();
                            }
                        } else {
                            FrameGenerator generator = fgs.frameGenerator;
                            if (generator != null) {
                                generator.startFpsCounter();
                            }
                        }
                        // The visibility change is posted to the view's message queue instead of
                        // being applied inline, so it runs on the thread that owns the view.
                        OverlayManager overlay = fgs.overlay;
                        if (overlay != null) {
                            View fpsCounterView = overlay.fpsText;
                            if (fpsCounterView != null) {
                                fpsCounterView.post(new VisibilityRunnable(0, overlay, true));
                            }
                        }
                    } else {
                        // Disabling stops the counter on all three paths whatever the holder's
                        // backend, so a counter started under another backend is stopped as well.
                        FrameGenerator generator = fgs.frameGenerator;
                        if (generator != null) {
                            generator.stopFpsCounter();
                        }
                        ShizukuCaptureSession session = fgs.shizukuCapture;
                        if (session != null) {
                            session.stopFpsCounter();
                        }
                        RootCaptureSession sess = fgs.rootCapture;
                        if (sess != null) {
                            sess.stopFpsCounter();
                        }
                        OverlayManager overlay3 = fgs.overlay;
                        if (overlay3 != null) {
                            View fpsCounterView = overlay3.fpsText;
                            if (fpsCounterView != null) {
                                fpsCounterView.post(new VisibilityRunnable(0, overlay3, false));
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = (Boolean) p0;
                settings.prefs.edit().putBoolean("frame_graph", enabled).apply();
                ServiceHolder bridge = drawer.frameGraphHolder;
                if (bridge != null) {
                    // Same backend dispatch as the FPS counter: Shizuku, then root, and anything
                    // else goes to the frame generator.
                    CaptureSource backend = (CaptureSource) bridge.value;
                    LsfgForegroundService fgs = bridge.service;
                    DebugLog.info("LsfgFGS", "frameGraph=" + enabled);
                    if (enabled) {
                        if (backend == CaptureSource.SHIZUKU) {
                            ShizukuCaptureSession session = fgs.shizukuCapture;
                            if (session != null) {
                                session.startFrameGraph();
                            }
                        } else if (backend == CaptureSource.ROOT) {
                            RootCaptureSession rs = fgs.rootCapture;
                            if (rs != null) {
                                rs.startFrameGraph();
                            }
                        } else {
                            FrameGenerator x2 = fgs.frameGenerator;
                            if (x2 != null) {
                                x2.startFrameGraph();
                            }
                        }
                        OverlayManager overlay7 = fgs.overlay;
                        if (overlay7 != null) {
                            View fpsGraphView = overlay7.stats;
                            if (fpsGraphView != null) {
                                // VisibilityRunnable kind 1 gets the stats view itself, while kind
                                // 0 for the FPS counter gets the overlay.
                                fpsGraphView.post(new VisibilityRunnable(1, fpsGraphView, true));
                            }
                        }
                    } else {
                        FrameGenerator hg = fgs.frameGenerator;
                        if (hg != null) {
                            // Stop the graph poller; the worker thread goes once no poller is left.
                            synchronized (hg) {
                                StatsPoller runnable = hg.frameGraphTask;
                                if (runnable != null) {
                                    Handler h = hg.handler;
                                    if (h != null) {
                                        // Drops any queued run of the graph poller from the
                                        // handler.
                                        h.removeCallbacks(runnable);
                                    }
                                }
                                hg.frameGraphTask = null;
                                // The handler thread is shared with the FPS counter task and is
                                // quit only if that task is also null. quitSafely lets messages
                                // already due finish, and both fields are nulled so neither refers
                                // to a stopped thread.
                                if (hg.fpsCounterTask == null) {
                                    HandlerThread ht = hg.handlerThread;
                                    if (ht != null) {
                                        ht.quitSafely();
                                    }
                                    hg.handlerThread = null;
                                    hg.handler = null;
                                }
                            }
                        }
                        ShizukuCaptureSession session = fgs.shizukuCapture;
                        if (session != null) {
                            session.stopFrameGraph();
                        }
                        RootCaptureSession sess = fgs.rootCapture;
                        if (sess != null) {
                            sess.stopFrameGraph();
                        }
                        OverlayManager overlay6 = fgs.overlay;
                        if (overlay6 != null) {
                            View fpsGraphView = overlay6.stats;
                            if (fpsGraphView != null) {
                                fpsGraphView.post(new VisibilityRunnable(1, fpsGraphView, false));
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = (Boolean) p0;
                Log.i("SettingsDrawer", "live: lsfgEnabled=" + enabled);
                settings.prefs.edit().putBoolean("lsfg_enabled", enabled).apply();
                ServiceHolder bridge = drawer.bypassHolder;
                if (bridge == null) break;
                // The stored flag means frame generation is on, but the native call takes bypass,
                // so the value is inverted: enabled true sends bypass false.
                boolean passthrough = !enabled;
                DebugLog.info("LsfgFGS", "frameGenBypass=" + passthrough);
                Object r;
                // The native call is wrapped in a Kotlin Result by hand. Any Throwable, Errors
                // included, is logged as a warning and the toggle still returns normally, with the
                // preference already saved.
                try {
                    NativeBridge.INSTANCE.setBypass(passthrough);
                    r = kotlin.Unit.INSTANCE;
                } catch (Throwable t) {
                    r = kotlin.ResultKt.createFailure(t);
                }
                Throwable err = core.ResultKt.exceptionOrNull(r);
                if (err != null) {
                    DebugLog.warning("LsfgFGS", "setBypass failed", err);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean enabled = (Boolean) p0;
                String message = "live: performance=" + enabled;
                Log.i("SettingsDrawer", message);
                // Performance mode is stored through SettingsStore, then the size is reapplied the
                // same way as for forms 0 and 1.
                settings.setPerformanceMode(enabled);
                ResolutionReapplier host = drawer.reapplyHost;
                if (host == null) break;
                host.reapplySize();
                break;
            }
        }
        // Forms 0, 1, 4 with no holder, and the default form break out to here.
        return kotlin.Unit.INSTANCE;
    }
}
