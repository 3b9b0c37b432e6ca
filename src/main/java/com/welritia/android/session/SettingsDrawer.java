/*
 * Builds a settings overlay for a running session: show() sizes everything from the display,
 * builds the panel hidden at open fraction 0, adds either the edge pill or the floating icon, and
 * adds the window at handle size. Opening calls attachPanel() to grow the window to full screen
 * before animateTo() moves progress, and each animation frame reaches setProgress(), which slides
 * the panel and fades the handle. Closing animates progress back to 0, and
 * collapseWindowIfNeeded() returns the window to handle size. The panel's controls store their
 * changes through listener objects built with the store, and most publish the config through
 * OverlayRefresher. The layout helpers all read the shared edge, displayMode, panelAttached and
 * icon position, so these must be set before any of the helpers is called.
 */
package com.welritia.android.session;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.OverlayRefresher;
import app.ui.settings.AppListScreens;
import lsfg.settings.ConfigItem;
import lsfg.settings.LsfgConfig;
import lsfg.settings.OverlayMode;
import lsfg.settings.PacingParams;
import lsfg.settings.PacingPreset;
import lsfg.settings.SettingsStore;
import lsfg.settings.VsyncRefresh;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * The in-session settings drawer (also called FrameGenSessionScreen): an overlay window holding a
 * handle (a floating icon in ICON_BUTTON mode, a pulsing edge pill in DRAWER mode) and a panel that
 * slides in from the drawer edge with the live session settings. The window is only as large as the
 * handle while the panel is closed and covers the screen while it is attached.
 */
public final class SettingsDrawer {
    public final Context context;
    public final SettingsStore store;
    public final OverlayMode displayMode;
    /**
     * Read from the stored config in the constructor and read by gravity(), applyTranslation(),
     * isHorizontal() and both panel layout helpers; it is the only layout input here that is not
     * final.
     */
    public ConfigItem edge;

    public WindowManager windowManager;
    public FrameLayout rootView;
    public WindowManager.LayoutParams windowParams;
    public GradientIndicatorView progressView;
    public View iconView;
    public FrameLayout expandedView;
    /**
     * The current open or close animation; animateTo() cancels it before starting the next one, so
     * only one drives progress at a time.
     */
    public ValueAnimator animator;
    public ValueAnimator pulseAnimator;
    public final DragLayoutCallback frameCallback = new DragLayoutCallback(1, this);

    /**
     * Open fraction of the panel, 0 when closed and 1 when open. During the opening overshoot it
     * can briefly exceed 1.
     */
    public float progress;
    public float swipeStartProgress;
    /**
     * True while the window covers the screen; iconLayoutParams() reads it to decide whether the
     * icon needs margins.
     */
    public boolean panelAttached;
    public boolean dragging;
    public boolean swiping;
    /** A drag frame is posted and has not run yet. */
    public boolean frameScheduled;
    public float downX;
    public float downY;
    public float downX2;
    public float downY2;
    public int startLeft;
    public int startTop;
    /** The icon's window position (ICON_BUTTON mode). */
    public int posX;
    public int posY;
    public int screenWidth;
    public int screenHeight;
    /**
     * Capped at 340 dp or 85% of the screen, whichever is smaller; applyTranslation() uses it as
     * the distance the panel travels on left and right edges.
     */
    public int panelWidth;
    public int panelHeight;
    /** The floating icon's side. */
    public int iconSize;
    /** The thickness of the collapsed edge strip (DRAWER mode). */
    public int edgeInset;
    /** The pill's thickness and length. */
    public int contentWidth;
    public int contentHeight;

    public ResolutionReapplier reapplyHost;
    public ResolutionReapplier stopOverlayHost;
    public ServiceHolder fpsCounterHolder;
    public ServiceHolder frameGraphHolder;
    public ServiceHolder bypassHolder;

    public SettingsDrawer(Context context, SettingsStore store) {
        this.context = context;
        this.store = store;
        LsfgConfig cfg = store.loadConfig();
        this.displayMode = cfg.overlayMode;
        this.edge = cfg.drawerEdge;
    }

    /** Builds the handle and the (closed) panel and adds them to an overlay window. */
    public final void show() {
        // The constructor fixed mode and edge, but the panel's initial values are read fresh here,
        // so a config saved between construction and show() is reflected.
        LsfgConfig cfg = store.loadConfig();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        iconSize = dpToPx(48);
        edgeInset = dpToPx(16);
        contentWidth = dpToPx(5);
        contentHeight = dpToPx(68);
        // On a 1080 px wide screen at density 3, 340 dp is 1020 px and 85% of the width is 918 px,
        // so the panel is 918 px wide.
        panelWidth = Math.min(dpToPx(340), (int) (screenWidth * 0.85f));
        panelHeight = Math.min(dpToPx(340), (int) (screenHeight * 0.85f));
        // The icon starts docked at the right side, 8 dp in, centred vertically.
        posX = Math.max(0, screenWidth - iconSize - dpToPx(8));
        posY = Math.max(0, (screenHeight - iconSize) / 2);

        // The window starts at handle size (icon square or edge strip) so it blocks touches only
        // over the handle while the panel is closed.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(contentWidth(), contentHeight(),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravity();
        // In DRAWER mode the gravity alone places the strip on its edge, so the offsets stay 0.
        params.x = displayMode == OverlayMode.ICON_BUTTON ? posX : 0;
        params.y = displayMode == OverlayMode.ICON_BUTTON ? posY : 0;
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        windowParams = params;

        FrameLayout root = new FrameLayout(context);
        rootView = root;
        FrameLayout panel = buildPanel(cfg);
        expandedView = panel;
        // Hidden and fully offset (fraction 0) so nothing shows until setProgress() makes it
        // visible.
        panel.setVisibility(View.GONE);
        applyTranslation(panel, 0f);
        root.addView(panel, createExpandedParams());
        int touchSlop = dpToPx(8);
        if (displayMode == OverlayMode.DRAWER) {
            GradientIndicatorView pill = new GradientIndicatorView(this, context);
            progressView = pill;
            root.addView(pill, createHintParams());
            // In DRAWER mode the whole window is the strip, so the root takes the touches; in
            // ICON_BUTTON mode only the icon does.
            root.setOnTouchListener(new DrawerTouchListener(this, touchSlop, 1));
            startPulse();
        } else {
            ImageView icon = new ImageView(context);
            icon.setImageResource(com.welritia.android.R.drawable.launcher_button);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            icon.setOnTouchListener(new DrawerTouchListener(this, touchSlop, 0));
            iconView = icon;
            root.addView(icon, iconLayoutParams());
        }
        try {
            // A failed add is only logged; the views stay built, and attachPanel() and
            // collapseWindowIfNeeded() then return early because the root is not attached to a
            // window.
            windowManager.addView(root, params);
        } catch (Throwable t) {
            Log.w("SettingsDrawer", "addView failed", t);
        }
        Log.i("SettingsDrawer", "Drawer shown (mode=" + displayMode + ", edge=" + edge + ")");
    }

    private FrameLayout buildPanel(LsfgConfig cfg) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout panel = new FrameLayout(context);
        // A clickable panel consumes touches inside its bounds, so they do not fall through to the
        // root's touch listener in DRAWER mode.
        panel.setClickable(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xF0121A20);
        bg.setCornerRadius(20 * density);
        bg.setStroke(dpToPx(1), 0x557FE3FF);
        panel.setBackground(bg);
        // The outline matches the background's 20 dp corners so clipping also rounds the scrolled
        // content.
        panel.setOutlineProvider(new RoundRectOutlineProvider(20 * density));
        panel.setClipToOutline(true);
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = dpToPx(16);
        column.setPadding(pad, pad, pad, pad);
        scroll.addView(column);
        panel.addView(scroll, new FrameLayout.LayoutParams(-1, -1));

        // Title, stop and close.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = text("LSFG session", 17f, 0xFFFFFFFF);
        header.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        Button stop = new Button(context);
        stop.setText("Stop");
        stop.setAllCaps(false);
        stop.setOnClickListener(new OverlayClickListener(this, 1));
        header.addView(stop);
        ImageView close = new ImageView(context);
        close.setImageDrawable(new GlyphDrawable(this, 1));
        close.setOnClickListener(new OverlayClickListener(this, 0));
        header.addView(close, new LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)));
        column.addView(header);

        // Frame generation, live.
        column.addView(section("Frame generation"));
        column.addView(toggle("Frame generation", cfg.lsfgEnabled, new SettingsChangeHandler(store, this, 4)));
        column.addView(toggle("HDR", cfg.hdrMode, new SettingsChangeHandler(store, this, 0)));
        column.addView(toggle("FP16", cfg.framegenFp16, new SettingsChangeHandler(store, this, 1)));
        column.addView(toggle("Performance mode", cfg.performanceMode, new SettingsChangeHandler(store, this, 5)));
        column.addView(toggle("Anti-artifacts", cfg.antiArtifacts, new SettingsBinder(store, 0)));

        // One flag shared by the multiplier, flow scale and FPS cap listeners.
        Ref.BooleanRef tracking = new Ref.BooleanRef();
        TextView multiplierLabel = text("", 13f, 0xFF7FE3FF);
        Ref.IntRef pendingMultiplier = new Ref.IntRef();
        pendingMultiplier.element = cfg.multiplier;
        // The slider position is the multiplier minus 2, so a stored 3 starts at position 1 of
        // 0..6.
        column.addView(slider("Multiplier", multiplierLabel, 6, cfg.multiplier - 2,
                new SettingsSeekBarListener(multiplierLabel, pendingMultiplier, tracking, store, this)));
        TextView flowLabel = text("", 13f, 0xFF7FE3FF);
        Ref.FloatRef pendingFlow = new Ref.FloatRef();
        pendingFlow.element = cfg.flowScale;
        // Position is (flowScale − 0.25) / 0.05 rounded, so 1.0 gives 15 (the maximum) and 0.5
        // gives 5; rounding absorbs float error such as 4.9999 for 0.5.
        column.addView(slider("Flow scale", flowLabel, 15, Math.round((cfg.flowScale - 0.25f) / 0.05f),
                new SettingsSeekBarListener(flowLabel, pendingFlow, tracking, store, this)));
        List fpsChoices = Arrays.asList(0, 30, 45, 60, 90, 120, 144);
        TextView fpsLabel = text("", 13f, 0xFF7FE3FF);
        Ref.IntRef pendingFps = new Ref.IntRef();
        pendingFps.element = cfg.targetFpsCap;
        // A stored cap missing from the choices gives indexOf −1, which the max turns into
        // position 0, the entry for 0.
        column.addView(slider("FPS cap", fpsLabel, fpsChoices.size() - 1, Math.max(0, fpsChoices.indexOf(cfg.targetFpsCap)),
                new SettingsSeekBarListener(fpsChoices, fpsLabel, pendingFps, tracking, store, this)));

        // Overlay HUD.
        column.addView(section("Overlay"));
        column.addView(toggle("FPS counter", cfg.fpsCounterEnabled, new SettingsChangeHandler(store, this, 2)));
        column.addView(toggle("Frame graph", cfg.frameGraphEnabled, new SettingsChangeHandler(store, this, 3)));

        // Drawer edge.
        column.addView(section("Drawer edge"));
        List edges = Arrays.asList(new LabeledOption<>("Left", ConfigItem.LEFT), new LabeledOption<>("Right", ConfigItem.RIGHT),
                new LabeledOption<>("Top", ConfigItem.TOP), new LabeledOption<>("Bottom", ConfigItem.BOTTOM));
        ArrayList edgeRows = new ArrayList();
        LinearLayout edgeRow = optionRow();
        for (Object o : edges) {
            Button b = option(((LabeledOption) o).label);
            b.setOnClickListener(new ClickHandler(new SettingsBinder(store, 1), (ConfigItem) ((LabeledOption) o).value, edgeRows, edges));
            edgeRows.add(b);
            edgeRow.addView(b, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        // Only the initial highlight; later edge clicks go through the click handler with the same
        // row and option lists.
        highlightEdge(edgeRows, edges, cfg.drawerEdge);
        column.addView(edgeRow);

        // Frame pacing: presets, reset and the advanced values.
        column.addView(section("Frame pacing"));
        // Holds the currently selected preset and is shared by the preset buttons, Reset and all
        // four pacing slider listeners.
        Ref.ObjectRef presetBox = new Ref.ObjectRef();
        presetBox.element = cfg.pacingPreset;
        // True only while applyPacingPreset() moves the sliders itself; every pacing slider
        // listener receives this same flag.
        Ref.BooleanRef externalUpdate = new Ref.BooleanRef();
        List presets = Arrays.asList(new LabeledOption<>("Smooth", PacingPreset.SMOOTH), new LabeledOption<>("Balanced", PacingPreset.BALANCED),
                new LabeledOption<>("Low latency", PacingPreset.LOW_LATENCY), new LabeledOption<>("Custom", PacingPreset.CUSTOM));
        ArrayList presetRows = new ArrayList();
        LinearLayout presetRow = optionRow();
        // The row is placed now but filled after the sliders below exist, because each preset
        // button's listener needs the four SeekBars and their labels.
        column.addView(presetRow);

        LinearLayout advanced = new LinearLayout(context);
        advanced.setOrientation(LinearLayout.VERTICAL);
        advanced.setVisibility(View.GONE);
        LinearLayout advancedHeader = new LinearLayout(context);
        advancedHeader.setGravity(Gravity.CENTER_VERTICAL);
        advancedHeader.addView(text("Advanced", 14f, 0xFFE2E8EC), new LinearLayout.LayoutParams(0, -2, 1f));
        ImageView arrow = new ImageView(context);
        arrow.setImageDrawable(new GlyphDrawable(this, 0));
        advancedHeader.addView(arrow, new LinearLayout.LayoutParams(dpToPx(24), dpToPx(24)));
        advancedHeader.setOnClickListener(new CollapseToggleListener(advanced, arrow));
        column.addView(advancedHeader);
        column.addView(advanced);

        TextView alphaLabel = text("", 13f, 0xFF7FE3FF);
        TextView ratioLabel = text("", 13f, 0xFF7FE3FF);
        TextView slackLabel = text("", 13f, 0xFF7FE3FF);
        TextView depthLabel = text("", 13f, 0xFF7FE3FF);
        // applyPacingPreset() places a value at (value − 0.05) / 0.005, so the 90 steps span 0.05
        // to 0.5; the other three sliders span 2 to 8, 1 to 5 ms and 2 to 6 the same way.
        SeekBar alpha = pacingSlider(advanced, "EMA alpha", alphaLabel, 0.05f, 0.005f, 90, 2, 4, externalUpdate, presetBox, presetRows, presets);
        SeekBar ratio = pacingSlider(advanced, "Outlier ratio", ratioLabel, 2f, 0.5f, 12, 3, 5, externalUpdate, presetBox, presetRows, presets);
        SeekBar slack = pacingSlider(advanced, "Vsync slack", slackLabel, 1f, 0.5f, 8, 4, 6, externalUpdate, presetBox, presetRows, presets);
        SeekBar depth = pacingSlider(advanced, "Queue depth", depthLabel, 2f, 1f, 4, 5, 2, externalUpdate, presetBox, presetRows, presets);
        // Buttons are added in preset order so index i of presetRows matches index i of presets,
        // which select() relies on.
        for (int i = 0; i < presets.size(); i++) {
            Button b = option(((LabeledOption) presets.get(i)).label);
            b.setOnClickListener(new PresetClickListener(presets, i, presetBox, store, externalUpdate, alpha, ratio, slack, depth,
                    alphaLabel, ratioLabel, slackLabel, depthLabel, presetRows, this));
            presetRows.add(b);
            presetRow.addView(b, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        // Reset lives inside the collapsible advanced section, not in the preset row.
        Button reset = option("Reset");
        reset.setOnClickListener(new PresetButtonListener(store, presetBox, externalUpdate, alpha, ratio, slack, depth,
                alphaLabel, ratioLabel, slackLabel, depthLabel, presetRows, presets, this));
        advanced.addView(reset);
        advanced.addView(toggle("Vsync alignment", cfg.vsyncAlignmentEnabled, new SettingsBinder(store, this)));
        List refreshes = Arrays.asList(new LabeledOption<>("Auto", VsyncRefresh.AUTO), new LabeledOption<>("60", VsyncRefresh.HZ_60),
                new LabeledOption<>("90", VsyncRefresh.HZ_90), new LabeledOption<>("120", VsyncRefresh.HZ_120), new LabeledOption<>("144", VsyncRefresh.HZ_144));
        ArrayList refreshRows = new ArrayList();
        LinearLayout refreshRow = optionRow();
        for (Object o : refreshes) {
            Button b = option(((LabeledOption) o).label);
            // Each refresh button gets its own button plus the whole row and option lists so its
            // handler can re-highlight all of them.
            b.setOnClickListener(new ClickHandler(store, (VsyncRefresh) ((LabeledOption) o).value, b, refreshRows, refreshes));
            refreshRows.add(b);
            refreshRow.addView(b, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        highlightRefresh(refreshRows, refreshes, cfg.vsyncRefreshOverride);
        advanced.addView(refreshRow);
        // Shows the preset's values (or the stored ones for CUSTOM) and highlights its row.
        applyPacingPreset(presetBox, store, externalUpdate, alpha, ratio, slack, depth, alphaLabel, ratioLabel, slackLabel, depthLabel,
                presetRows, presets, cfg.pacingPreset);
        return panel;
    }

    private TextView text(String s, float sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private TextView section(String s) {
        TextView tv = text(s.toUpperCase(), 11f, 0xFF7FE3FF);
        tv.setPadding(0, dpToPx(14), 0, dpToPx(4));
        return tv;
    }

    /**
     * The change listener is set after setChecked, so the initial state does not trigger a store
     * write.
     */
    private Switch toggle(String label, boolean checked, Function1 onChange) {
        Switch s = new Switch(context);
        s.setText(label);
        s.setTextColor(0xFFE2E8EC);
        s.setChecked(checked);
        s.setOnCheckedChangeListener(new CheckChangeListener(onChange));
        return s;
    }

    /** A labelled slider row; the listener is set before the progress so the value label is filled. */
    private LinearLayout slider(String label, TextView valueLabel, int max, int progress, SeekBar.OnSeekBarChangeListener listener) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.addView(text(label, 14f, 0xFFE2E8EC), new LinearLayout.LayoutParams(0, -2, 1f));
        top.addView(valueLabel);
        row.addView(top);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(listener);
        bar.setProgress(progress);
        // setProgress does not call the listener when the position is unchanged (for example 0 on
        // a fresh bar), so it is called once directly with fromUser false to fill the label in
        // every case.
        listener.onProgressChanged(bar, bar.getProgress(), false);
        row.addView(bar);
        return row;
    }

    private SeekBar pacingSlider(LinearLayout parent, String label, TextView valueLabel, float min, float step, int max, int format,
            int binderBranch, Ref.BooleanRef externalUpdate, Ref.ObjectRef presetBox, ArrayList presetRows, List presets) {
        // Pacing sliders start at 0; their real positions come from the applyPacingPreset() call
        // at the end of buildPanel().
        LinearLayout row = slider(label, valueLabel, max, 0, new PacingSeekListener(min, step, valueLabel, new SessionTransform(format),
                externalUpdate, new Ref.FloatRef(), new Ref.BooleanRef(), new SettingsBinder(store, binderBranch), presetBox, store,
                presetRows, presets, this));
        parent.addView(row);
        // slider() adds the label row first and the bar second, so child 1 is the SeekBar.
        return (SeekBar) row.getChildAt(1);
    }

    private LinearLayout optionRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private Button option(String label) {
        Button b = new Button(context);
        b.setText(label);
        b.setAllCaps(false);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        return b;
    }

    /** Marks the row whose option holds the selected value. */
    private static void select(List rows, List options, Object selected) {
        for (int i = 0; i < rows.size(); i++) {
            boolean on = ((LabeledOption) options.get(i)).value == selected;
            TextView row = (TextView) rows.get(i);
            row.setSelected(on);
            row.setTextColor(on ? 0xFF000000 : 0xFFE2E8EC);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(row.getResources().getDisplayMetrics().density * 10);
            bg.setColor(on ? 0xFF7FE3FF : 0x00000000);
            // The stroke width is 1 raw pixel, not 1 dp.
            bg.setStroke(1, 0x557FE3FF);
            row.setBackground(bg);
        }
    }

    /**
     * Selects a pacing preset: stores it, shows its values on the four advanced sliders (the stored
     * values for CUSTOM) without the sliders' own listeners storing them, highlights its row and
     * publishes the new config.
     */
    public static void applyPacingPreset(Ref.ObjectRef presetBox, SettingsStore store, Ref.BooleanRef externalUpdate, SeekBar emaAlpha,
            SeekBar outlierRatio, SeekBar vsyncSlack, SeekBar queueDepth, TextView emaAlphaLabel, TextView outlierRatioLabel,
            TextView vsyncSlackLabel, TextView queueDepthLabel, ArrayList rows, List presets, PacingPreset preset) {
        presetBox.element = preset;
        // Only the preset label is written here; the four pacing values themselves are not stored
        // by this method.
        store.prefs.edit().putString("pacing_preset", preset.label).apply();
        LsfgConfig cfg = store.loadConfig();
        // resolvePreset receives the stored values as the fallback, which is what CUSTOM shows.
        PacingParams values = AppListScreens.resolvePreset(preset,
                new PacingParams(cfg.emaAlpha, cfg.outlierRatio, cfg.vsyncSlackMs, cfg.queueDepth));
        // The flag brackets the four setProgress calls so their listeners can tell these moves
        // from user drags; it must be cleared afterwards or later user drags would be treated the
        // same way.
        externalUpdate.element = true;
        // An alpha of 0.1 gives (0.1 − 0.05) / 0.005 = 10; values outside a slider's range are
        // clamped by the SeekBar to 0 or its max.
        emaAlpha.setProgress(Math.round((values.emaAlpha - 0.05f) / 0.005f));
        outlierRatio.setProgress(Math.round((values.outlierRatio - 2f) / 0.5f));
        vsyncSlack.setProgress(Math.round((values.vsyncSlackMs - 1f) / 0.5f));
        // Queue depth steps by 1, so a depth of 3 lands at position 1.
        queueDepth.setProgress(values.queueDepth - 2);
        externalUpdate.element = false;
        applyPreset(rows, presets, preset);
        refreshSettings(store);
    }

    public static void applyPreset(ArrayList rows, List presets, PacingPreset preset) {
        select(rows, presets, preset);
    }

    public static void highlightEdge(ArrayList rows, List edges, ConfigItem edge) {
        select(rows, edges, edge);
    }

    public static void highlightRefresh(ArrayList rows, List refreshes, VsyncRefresh refresh) {
        select(rows, refreshes, refresh);
    }

    public static void refreshSettings(SettingsStore store) {
        OverlayRefresher.refresh(store);
    }

    /** Publishes the stored config; the cap reaches capture and pacing with the next (re)start. */
    public static void onFpsLimitChanged(SettingsStore store) {
        Log.i("SettingsDrawer", "live: fpsLimit=" + store.loadConfig().targetFpsCap);
        OverlayRefresher.refresh(store);
    }

    /**
     * Opening (target above the current progress) takes 280 ms with a slight overshoot; closing
     * takes 220 ms, accelerating, and shrinks the window back to the handle once it reaches 0.
     */
    public final void animateTo(float target) {
        ValueAnimator current = animator;
        if (current != null) {
            current.cancel();
        }
        // Starting from the current progress lets an interrupted animation reverse from where it
        // stopped without a jump.
        boolean opening = target > progress;
        BaseInterpolator interpolator = opening ? new OvershootInterpolator(1.05f) : new AccelerateInterpolator(1.1f);
        ValueAnimator next = ValueAnimator.ofFloat(progress, target);
        next.setDuration(opening ? 280L : 220L);
        next.setInterpolator(interpolator);
        next.addUpdateListener(new OverlayAnimatorListener(this, 0));
        // Only a close gets the end listener, so an open never shrinks the window.
        if (target == 0f) {
            next.addListener(new WindowAnimationListener(1, this));
        }
        animator = next;
        next.start();
    }

    public final void setProgress(float value) {
        // Captured before progress is overwritten so the 0-to-open and open-to-0 transitions are
        // each seen once.
        boolean wasClosed = progress == 0f;
        progress = value;
        FrameLayout panel = expandedView;
        if (panel == null) {
            return;
        }
        // Made visible on every call, even at 0, where the translation still keeps the panel
        // outside its slot.
        panel.setVisibility(View.VISIBLE);
        applyTranslation(panel, value);
        // Clamped because the opening overshoot can push value above 1, which would make 1 − value
        // negative.
        float handleAlpha = RangesKt.coerceIn(1f - value, 0f, 1f);
        if (progressView != null) {
            progressView.setAlpha(handleAlpha);
        }
        if (iconView != null) {
            updateIcon(iconView, value);
        }
        // The edge pill pulses only while the panel is closed.
        if (displayMode == OverlayMode.DRAWER) {
            // The pulse stops on the first frame that opens the panel and the pill is pinned at
            // full alpha; it restarts when progress returns to exactly 0.
            if (value > 0f && wasClosed) {
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                pulseAnimator = null;
                GradientIndicatorView pv = progressView;
                if (pv != null && pv.pulseAlpha != 1f) {
                    pv.pulseAlpha = 1f;
                    pv.invalidate();
                }
            } else if (value == 0f && !wasClosed) {
                startPulse();
            }
        }
    }

    /** Pill alpha runs 0.72 to 1 and back, 3.2 s each way, until cancelled. */
    public final void startPulse() {
        // Any running pulse is cancelled first so only one animator writes the pill's alpha.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        ValueAnimator next = ValueAnimator.ofFloat(0.72f, 1f);
        next.setDuration(3200L);
        next.setRepeatMode(ValueAnimator.REVERSE);
        next.setRepeatCount(ValueAnimator.INFINITE);
        next.addUpdateListener(new OverlayAnimatorListener(this, 1));
        pulseAnimator = next;
        next.start();
    }

    /** A tap on the closed edge pill opens the panel. */
    public final void onHandleTap() {
        attachPanel();
        animateTo(1f);
    }

    /** Grows the window to the whole screen so the panel can slide in. */
    public final void attachPanel() {
        // Set before iconLayoutParams() below, so the icon gets its screen-position margins in the
        // full-screen window.
        panelAttached = true;
        if (expandedView != null) {
            // Rebuilt because the panel's gravity and size depend on the current edge.
            expandedView.setLayoutParams(createExpandedParams());
        }
        if (iconView != null) {
            iconView.setLayoutParams(iconLayoutParams());
        }
        WindowManager.LayoutParams p = windowParams;
        View root = rootView;
        // panelAttached stays true even when the window is missing or detached and no resize
        // happens.
        if (p == null || root == null || windowManager == null || !root.isAttachedToWindow()) {
            return;
        }
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A full-screen window must start at the origin; the icon keeps its place through the
        // margins instead.
        p.x = 0;
        p.y = 0;
        try {
            windowManager.updateViewLayout(root, p);
        } catch (Throwable t) {
            Log.w("SettingsDrawer", "attachPanel failed", t);
        }
    }

    /** Once the panel is closed, shrinks the window back to the handle. */
    public final void collapseWindowIfNeeded() {
        // Cleared before iconLayoutParams() so the icon drops its margins and sits at the window
        // origin again.
        panelAttached = false;
        if (expandedView != null) {
            expandedView.setVisibility(View.GONE);
        }
        if (iconView != null) {
            iconView.setLayoutParams(iconLayoutParams());
        }
        WindowManager.LayoutParams p = windowParams;
        View root = rootView;
        if (p == null || root == null || windowManager == null || !root.isAttachedToWindow()) {
            return;
        }
        p.width = contentWidth();
        p.height = contentHeight();
        // In DRAWER mode the window offsets were already 0 and the gravity places the strip, so
        // only the icon window is moved back.
        if (displayMode == OverlayMode.ICON_BUTTON) {
            p.x = posX;
            p.y = posY;
        }
        try {
            windowManager.updateViewLayout(root, p);
        } catch (Throwable t) {
            Log.w("SettingsDrawer", "collapseWindowIfNeeded failed", t);
        }
    }

    /** Removes the window; animators stop first so no update reaches a removed view. */
    public final void teardown() {
        // Both animators are cancelled before removal because their updates touch views of this
        // window.
        if (animator != null) {
            animator.cancel();
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        animator = null;
        pulseAnimator = null;
        View root = rootView;
        // Cleared before removal so later attachPanel() or collapseWindowIfNeeded() calls find no
        // root and return early.
        rootView = null;
        if (root != null && windowManager != null) {
            try {
                windowManager.removeViewImmediate(root);
            } catch (Throwable t) {
                Log.w("SettingsDrawer", "removeView failed", t);
            }
        }
    }

    /** The icon sits at its screen position inside a full-screen window, at the origin otherwise. */
    public final FrameLayout.LayoutParams iconLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.START);
        if (panelAttached) {
            lp.leftMargin = posX;
            lp.topMargin = posY;
        }
        return lp;
    }

    /** The icon fades out as the panel opens. */
    public final void updateIcon(View icon, float fraction) {
        icon.setAlpha(RangesKt.coerceIn(1f - fraction, 0f, 1f));
    }

    /** Offsets the panel toward its edge according to the open fraction. */
    public final void applyTranslation(View view, float fraction) {
        // Both axes are reset first so a translation left from a previous edge does not persist.
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        switch (edge) {
            case LEFT:
                // For a 918 px panel on the left, fraction 0 gives −918 (out of view), 0.5 gives
                // −459 and 1 gives 0; the right edge is the same with the sign flipped.
                view.setTranslationX(-(1f - fraction) * panelWidth);
                break;
            case RIGHT:
                view.setTranslationX((1f - fraction) * panelWidth);
                break;
            case TOP:
                view.setTranslationY(-(1f - fraction) * panelHeight);
                break;
            case BOTTOM:
                view.setTranslationY((1f - fraction) * panelHeight);
                break;
        }
    }

    public final int gravity() {
        // The icon window is positioned by x and y from the top-left corner.
        if (displayMode == OverlayMode.ICON_BUTTON) {
            return Gravity.TOP | Gravity.START;
        }
        switch (edge) {
            case RIGHT:
                // LEFT and TOP fall to the default top-left gravity; a left strip fills the height
                // and a top strip fills the width from there.
                return Gravity.TOP | Gravity.END;
            case BOTTOM:
                return Gravity.BOTTOM | Gravity.START;
            default:
                return Gravity.TOP | Gravity.START;
        }
    }

    /** Collapsed window width: the icon, or the edge strip (full width on top/bottom). */
    public final int contentWidth() {
        if (displayMode == OverlayMode.ICON_BUTTON) {
            return iconSize;
        }
        // On a left or right edge the strip is 16 dp wide and fills the height; on top or bottom
        // it fills the width.
        return isHorizontal() ? edgeInset : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public final int contentHeight() {
        if (displayMode == OverlayMode.ICON_BUTTON) {
            return iconSize;
        }
        return isHorizontal() ? ViewGroup.LayoutParams.MATCH_PARENT : edgeInset;
    }

    public final FrameLayout.LayoutParams createExpandedParams() {
        // Side panels fill the height at panelWidth; top and bottom panels fill the width at
        // panelHeight.
        if (isHorizontal()) {
            return new FrameLayout.LayoutParams(panelWidth, -1, edge == ConfigItem.LEFT ? Gravity.START : Gravity.END);
        }
        return new FrameLayout.LayoutParams(-1, panelHeight, edge == ConfigItem.TOP ? Gravity.TOP : Gravity.BOTTOM);
    }

    /** The pill's frame: its thickness plus 8 dp, on the drawer edge. */
    public final FrameLayout.LayoutParams createHintParams() {
        if (isHorizontal()) {
            int g = edge == ConfigItem.LEFT ? Gravity.START : Gravity.END;
            return new FrameLayout.LayoutParams(contentWidth + dpToPx(8), contentHeight, g | Gravity.CENTER_VERTICAL);
        }
        int g = edge == ConfigItem.TOP ? Gravity.TOP : Gravity.BOTTOM;
        // Width and height are swapped for top and bottom so the pill lies along the edge: 68 dp
        // long and 13 dp (5 + 8) thick.
        return new FrameLayout.LayoutParams(contentHeight, contentWidth + dpToPx(8), g | Gravity.CENTER_HORIZONTAL);
    }

    public final boolean isHorizontal() {
        return edge == ConfigItem.LEFT || edge == ConfigItem.RIGHT;
    }

    /** Truncates toward zero. */
    public final int dpToPx(int dp) {
        // At density 2.625, 5 dp is 13.125 px and becomes 13; 16 dp is exactly 42.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
