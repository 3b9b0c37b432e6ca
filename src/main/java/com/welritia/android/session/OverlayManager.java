/*
 * Builds and drives a full-screen overlay window that shows rendered frames in a TextureView, with
 * an optional progress row, FPS label and FPS graph drawn on top. show creates every view, stores
 * it in a field and adds the window last. The later calls read those fields and return quietly
 * while a view, the window manager or the attachment is missing, so they do nothing before show or
 * after remove. Label updates go through View.post, so callers need not be on the UI thread.
 * remove detaches the Choreographer callback, removes the window, releases the Surface and clears
 * references. applyFrameRate applies the frameRate hint to a given Surface.
 */
package com.welritia.android.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Gravity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.theme.SkipScreenshotTask;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lsfg.render.FrameUpdater;
import kotlin.ranges.RangesKt;

/**
 * Holds the overlay window: a [TextureView] for rendered frames, a progress
 * label and bar, and an FPS readout.
 */
public final class OverlayManager {

    private static final String TAG = "OverlayManager";

    /**
     * Only rejects a null argument; it has no other effect.
     */
    public static void checkLine(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
    }
    public final Context context;

    /**
     * Set by show and read by every later call; remove does not clear it.
     */
    public WindowManager windowManager;
    public FrameLayout  frame;
    /**
     * remove releases whatever Surface is held here and then clears the field.
     */
    public Surface      surface;

    public TextureView textureView;
    public TextView fpsText;
    public LinearLayout labelRow;
    public TextView labelText;
    public ProgressBar progressBar;
    public FpsGraphView stats;

    /** Target refresh rate passed to Surface.setFrameRate(); 0 or less disables the hint. */
    public float frameRate = 0f;

    /** Last real display size applied by [syncGeometry]. */
    public int screenWidth;
    /**
     * Both sizes start at 0, so the first syncGeometry call on a real display always counts as a
     * change.
     */
    public int screenHeight;

    /**
     * Volatile so the null written by remove is seen by threads that read it.
     */
    public volatile Function3 frameSink;

    public volatile Function0 overlayCallback;

    /** The TextureView's per-vsync callback while its surface exists. */
    public FrameUpdater frameCallback;

    /**
     * Only stores the context; no view or window exists until show.
     */
    public OverlayManager(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    /**
     * Shows [label] with the remaining seconds and sets the progress bar to
     * count/total; both values are in milliseconds.
     */
    public final void updateProgress(String label, long count, long total) {
        Intrinsics.checkNotNullParameter(label, "label");
        final TextView tv = this.labelText;
        if (tv == null) return;
        ProgressBar pb = this.progressBar;
        if (pb == null) return;
        // A total of at least 1 keeps the division finite; with count 2500 and total 10000 the
        // fraction is 0.25.
        long total2 = RangesKt.coerceAtLeast(total, 1L);
        float progress = RangesKt.coerceIn((float) count / total2, 0.0f, 1.0f);
        long remain = total2 - count;
        String headline = String.valueOf(label);
        // Seconds left round up: 7500 ms gives (7500+999)/1000 = 8 and 7000 ms gives 7, while a
        // count past the total clamps to 0 and shows 0s.
        String eta = headline + "  ·  " + ((RangesKt.coerceAtLeast(remain, 0L) + 999) / 1000) + "s left";
        // Posting lets this run from any thread; the runnable receives the text, the bar and the
        // clamped fraction.
        tv.post(new ProgressUpdateRunnable(tv, eta, pb, progress));
    }

    public final void updateFpsLabel(float real, float interpolated) {
        TextView tv = this.fpsText;
        if (tv == null) return;
        // String.format without a Locale uses the default one, so the decimal separator follows
        // the device setting.
        String flowEst = "real " + String.format("%.1f", real)
                + " fps · total " + String.format("%.1f", interpolated)
                + " fps";
        tv.post(new SetTextRunnable(tv, 4, flowEst));
    }

    /**
     * Re-submits the overlay's current layout params to the window manager.
     */
    public final void bringToFront() {
        // Re-submitting unchanged params only happens while the frame is attached; failures are
        // logged, not thrown.
        FrameLayout v = this.frame;
        if (v == null) return;
        WindowManager wm = this.windowManager;
        if (wm == null) return;
        if (!v.isAttachedToWindow()) return;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Only window LayoutParams can be handed back to updateViewLayout, so any other kind ends
        // the call.
        WindowManager.LayoutParams attrs = (layoutParams instanceof WindowManager.LayoutParams)
                ? (WindowManager.LayoutParams) layoutParams : null;
        if (attrs == null) return;
        try {
            wm.updateViewLayout(v, attrs);
        } catch (Throwable th) {
            Log.w(TAG, "bringToFront updateViewLayout failed", th);
        }
    }

    /**
     * Resizes the overlay window and its texture buffer to the real display
     * size when that size has changed since the last call.
     */
    public final void syncGeometry() {
        WindowManager wm = this.windowManager;
        if (wm == null) return;
        FrameLayout f = this.frame;
        if (f == null) return;
        if (!f.isAttachedToWindow()) return;

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics); // screen h & w
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        // The stored size is updated before the layout calls, so a failed update is not retried
        // until the display size changes again.
        if (w == this.screenWidth && h == this.screenHeight) return;
        this.screenWidth = w;
        this.screenHeight = h;

        // Step 1: update WindowManager LayoutParams so the frame expands
        ViewGroup.LayoutParams wlp = f.getLayoutParams();
        WindowManager.LayoutParams attrs = (wlp instanceof WindowManager.LayoutParams)
                ? (WindowManager.LayoutParams) wlp : null;
        // When the params are not window params, the window is left alone but the buffer is still
        // resized below.
        if (attrs != null) {
            attrs.width  = w;
            attrs.height = h;
            try {
                wm.updateViewLayout(f, attrs);
            } catch (Throwable th) {
                Log.w(TAG, "updateViewLayout(" + w + "x" + h + ") failed", th);
            }
        }

        // Step 2: update the render surface buffer for the new dimensions.
        try {
            TextureView tvForSync = this.textureView;
            if (tvForSync != null) {
                SurfaceTexture active = tvForSync.getSurfaceTexture();
                // A SurfaceTexture exists only while the TextureView's surface is available, hence
                // the null check.
                if (active != null) active.setDefaultBufferSize(w, h);
            }
        } catch (Throwable th) {
            Log.w(TAG, "setDefaultBufferSize(" + w + "x" + h + ") failed", th);
        }

        Log.i(TAG, "Overlay geometry synced to " + w + "x" + h);
    }

    /**
     * Builds the full-screen, untouchable output window (TextureView, progress label row, FPS
     * label and frame graph) and adds it above all apps. The label row, FPS label and graph start
     * visible only when asked for.
     */
    public final void show(int width, int height, boolean showFps, boolean showGraph, boolean showProgress, boolean trustedOverlay) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.windowManager = wm;
        // Density converts dp to pixels; at density 2.75, pad is (int)(8*2.75) = 22 px.
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        this.frame = root;

        TextureView tv = new TextureView(context);
        tv.setOpaque(false);
        tv.setSurfaceTextureListener(new SurfaceCallbackListener(this, root, width, height, tv));
        this.textureView = tv;
        root.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Semi-transparent black so the label stays readable over any frame.
        row.setBackgroundColor(0xB0000000);
        int pad = (int) (8 * dp);
        row.setPadding(pad, pad, pad, pad);
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(label);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a range of 0 to 1000, the bar resolves progress to one thousandth.
        bar.setMax(1000);
        row.addView(bar, new LinearLayout.LayoutParams((int) (240 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        row.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        this.labelRow = row;
        this.labelText = label;
        this.progressBar = bar;
        root.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        TextView fps = new TextView(context);
        fps.setTextColor(Color.WHITE);
        fps.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        fps.setBackgroundColor(0x80000000);
        // Integer halves and quarters of pad: 22 px gives 11 and 5.
        fps.setPadding(pad / 2, pad / 4, pad / 2, pad / 4);
        fps.setVisibility(showFps ? View.VISIBLE : View.GONE);
        this.fpsText = fps;
        FrameLayout.LayoutParams fpsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        fpsParams.setMargins(pad, pad, 0, 0);
        root.addView(fps, fpsParams);

        FpsGraphView graph = new FpsGraphView(context);
        graph.setVisibility(showGraph ? View.VISIBLE : View.GONE);
        this.stats = graph;
        FrameLayout.LayoutParams graphParams = new FrameLayout.LayoutParams((int) (220 * dp), (int) (90 * dp), Gravity.TOP | Gravity.START);
        // Placed 36 dp from the top, below the FPS label's pad-sized top margin, with the same
        // start margin.
        graphParams.setMargins(pad, (int) (36 * dp), 0, 0);
        root.addView(graph, graphParams);

        // Not focusable and not touchable, so input goes to the apps underneath; the layout flags
        // let the window cover the whole screen, and TRANSLUCENT lets the non-opaque TextureView
        // blend.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.setTitle("LSFG output");
        // Cutout modes exist from API 28; SHORT_EDGES lets content extend into a cutout on the
        // short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (trustedOverlay) {
            try {
                // setTrustedOverlay is a hidden method looked up by name; if it fails, the window
                // is still added without it.
                WindowManager.LayoutParams.class.getMethod("setTrustedOverlay").invoke(params);
            } catch (Throwable th) {
                Log.w(TAG, "setTrustedOverlay failed", th);
            }
        }
        // Touches pass through: an empty touchable region once attached, and the same through the
        // hidden internal-insets listener for the window.
        root.addOnAttachStateChangeListener(new AttachStateListener(new SkipScreenshotTask(this, root, 1), 0));
        try {
            // Any failed lookup below leaves the window without this listener; the error is logged
            // and show continues to addView.
            Class<?> listenerType = Class.forName("android.view.ViewTreeObserver$OnComputeInternalInsetsListener");
            Class<?> infoType = Class.forName("android.view.ViewTreeObserver$InternalInsetsInfo");
            Method setInsets = infoType.getMethod("setTouchableInsets", int.class);
            Field region = infoType.getField("touchableRegion");
            int insetsRegion = infoType.getField("TOUCHABLE_INSETS_REGION").getInt(null);
            // A dynamic proxy implements the hidden listener interface; the handler gets the
            // setter, the region constant and the region field it needs.
            Object proxy = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[] {listenerType},
                    new InsetsInvocationHandler(this, setInsets, insetsRegion, region));
            root.getViewTreeObserver().getClass().getMethod("addOnComputeInternalInsetsListener", listenerType)
                    .invoke(root.getViewTreeObserver(), proxy);
        } catch (Throwable th) {
            Log.w(TAG, "internal insets listener unavailable", th);
        }
        // Added last, so views, params and listeners are all in place when the window is created.
        wm.addView(root, params);
        Log.i(TAG, "Overlay shown " + width + "x" + height);
    }

    /** Removes the output window and releases its surface. */
    public final void remove() {
        // The callback is read and cleared first, so a second remove finds nothing to detach and
        // vsync work stops before the window goes.
        FrameUpdater updater = this.frameCallback;
        this.frameCallback = null;
        if (updater != null) Choreographer.getInstance().removeFrameCallback(updater);
        this.frameSink = null;
        this.overlayCallback = null;
        FrameLayout f = this.frame;
        WindowManager wm = this.windowManager;
        if (f != null && wm != null && f.isAttachedToWindow()) {
            try {
                // removeViewImmediate removes the window synchronously, so it is gone before the
                // Surface is released below.
                wm.removeViewImmediate(f);
            } catch (Throwable th) {
                Log.w(TAG, "removeView failed", th);
            }
        }
        Surface s = this.surface;
        this.surface = null;
        if (s != null) s.release();
        // Clearing frame makes later syncGeometry and bringToFront calls return early.
        this.frame = null;
        this.textureView = null;
        Log.i(TAG, "Overlay removed");
    }

    /**
     * Does nothing for an invalid Surface, a rate of 0 or less, or API below 30, where
     * setFrameRate is unavailable; a failure is wrapped as a Kotlin Result and logged, never
     * thrown.
     */
    public static final void applyFrameRate(OverlayManager overlayManager, Surface surface) {
        if (!surface.isValid()) return;
        float rate = overlayManager.frameRate;
        if (rate <= 0f || Build.VERSION.SDK_INT < 30) return;
        Object result;
        try {
            surface.setFrameRate(rate, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) { result = kotlin.ResultKt.createFailure(th); }
        Throwable err = core.ResultKt.exceptionOrNull(result);
        if (err != null) {
            Log.w(TAG, "setFrameRate(" + overlayManager.frameRate + "Hz) failed", err);
        }
    }
}
