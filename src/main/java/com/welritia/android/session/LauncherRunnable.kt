/*
 * Runs one of three jobs, chosen by openType. Type 0 shows the floating launcher overlay for
 * SessionState.targetPackage when no session is active. It reads the overlay mode, builds a
 * LauncherHandle with its click actions and sizes it from the screen. It then builds a root
 * holding a hidden scrim, a hidden expanded panel and either a drawer indicator or a draggable
 * icon, adds the root to the WindowManager, listens for display changes and publishes the handle
 * as SessionState.activeSession. Type 1 queues a type-2 instance on a one-thread executor, and any
 * other type writes a profile through ProfileWriter on the calling thread.
 */
package com.welritia.android.session

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.hardware.display.DisplayManager
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min
import lsfg.settings.OverlayMode
import lsfg.settings.SettingsStore
import profileinstaller.ProfileWriter

/**
 * openType picks the branch in run(). context supplies resources, the package manager and the
 * display service; the overlay window itself comes from the accessibility service whenever one is
 * running.
 */
class LauncherRunnable(private val context: Context, private val openType: Int) : Runnable {
    override fun run() {
        when (openType) {
            0 -> {
                // An existing session blocks a second overlay, so type-0 runs made while one is
                // shown do nothing.
                val activeSession = SessionState.activeSession
                if (activeSession == null) {
                    // Get settings
                    val settingsStore = SettingsStore(context)
                    val overlayMode = settingsStore.loadConfig().overlayMode
                    // These actions are built once per run: startActivity is wired to the primary
                    // button, dismissOverlay to the secondary button, and activateAction is passed
                    // only to the handle.
                    val activateAction = DefaultValueSupplier(0)
                    val startActivity = SessionActions(context, 0)
                    val dismissOverlay = SessionActions(context, 1)

                    LauncherHandle(
                        context,
                        activateAction,
                        startActivity,
                        dismissOverlay,
                        overlayMode
                    ).also {
                        // All window and view setup below happens only for a handle that has no
                        // root view yet.
                        if (it.rootView == null) {
                            val accessibilityService = LsfgAccessibilityService.instance
                            val windowContext =
                                LsfgAccessibilityService.instance ?: context
                            val windowManager = windowContext.getSystemService("window") as WindowManager
                            it.windowManager = windowManager
                            val displayMetrics = context.resources.displayMetrics
                            it.screenX = displayMetrics.widthPixels
                            it.screenY = displayMetrics.heightPixels
                            it.edgeInset = it.dpToPx(16)
                            it.contentWidth = it.dpToPx(5)
                            it.contentHeight = it.dpToPx(68)
                            it.fixedSize = it.dpToPx(48)
                            // Each panel side is the smaller of dpToPx(340) and 85% of that screen
                            // side; e.g. with dpToPx(340) = 1020 and screenX = 1080, 1080 × 0.85 =
                            // 918, so panelWidth is 918.
                            it.panelWidth =
                                min(it.dpToPx(340), (it.screenX * 0.85f).toInt())
                            it.panelHeight =
                                min(it.dpToPx(340), (it.screenY * 0.85f).toInt())
                            it.edge = SettingsStore(context).loadConfig().drawerEdge
                            // The docked icon sits fixedSize plus dpToPx(8) in from the right
                            // edge, clamped to 0 on very narrow screens; e.g. screenX 1080,
                            // fixedSize 144 and dpToPx(8) 24 give iconX 912.
                            val dockedX = it.screenX - it.fixedSize - it.dpToPx(8)
                            it.iconX = if (dockedX < 0) 0 else dockedX
                            // Vertically centred icon position, clamped to 0; e.g. screenY 2340
                            // and fixedSize 144 give (2340 − 144) / 2 = 1098.
                            val centredY =
                                (it.screenY - it.fixedSize) / 2
                            it.iconY =
                                if (centredY < 0) 0 else centredY
                            // The accessibility overlay type works only with the running service
                            // as window context; without it the application overlay type is used,
                            // which requires the draw-over-other-apps permission.
                            val type = if (accessibilityService != null) WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                                else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            // The window is created at the handle's collapsed size, with a
                            // translucent pixel format so the rounded shapes show the screen
                            // beneath.
                            val layoutParams = WindowManager.LayoutParams(
                                it.collapsedWidth(),
                                it.collapsedHeight(),
                                type,
                                0x1000308,
                                PixelFormat.TRANSLUCENT
                            )
                            layoutParams.gravity = it.gravity()
                            val mode = overlayMode
                            // Only the icon button uses the computed offsets; other modes keep 0
                            // and are placed by gravity alone.
                            layoutParams.x =
                                if (mode == OverlayMode.ICON_BUTTON) it.iconX else 0
                            layoutParams.y =
                                if (mode == OverlayMode.ICON_BUTTON) it.iconY else 0
                            // ALWAYS lets the window extend into the display cutout on every edge,
                            // so edge-docked positions are not pushed in by a notch.
                            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                            it.windowParams = layoutParams
                            val root = FrameLayout(context).also { view -> it.rootView = view }
                            // The scrim fills the root but starts fully transparent and GONE; its
                            // clicks go to ClickDispatcher with code 3 on the handle, and it is
                            // kept as hintView.
                            val scrim = View(context).apply {
                                setBackgroundColor(Color.BLACK)
                                alpha = 0.0f
                                visibility = View.GONE
                                setOnClickListener(ClickDispatcher(3, it))
                            }.also { v -> it.hintView = v }
                            root.addView(scrim, FrameLayout.LayoutParams(-1, -1))
                            // A null target package is replaced by the empty string, so the
                            // lookups below always receive a non-null name.
                            val packageMgr = SessionState.targetPackage ?: ""
                            val deferUntilClose = DeferredAction(0, it)
                            val handle = it
                            val density = context.resources.displayMetrics.density
                            val pkg = packageMgr
                            val pm = context.packageManager
                            // getApplicationInfo throws for a package it cannot find, so
                            // runCatching falls back to showing the package name itself instead of
                            // the app label.
                            val packageName = runCatching {
                                val apply = pm.getApplicationInfo(pkg, 0)
                                pm.getApplicationLabel(apply).toString()
                            }.getOrElse { pkg }
                            val icon =
                                runCatching { pm.getApplicationIcon(pkg) }.getOrNull()
                            val panelRoot = FrameLayout(context).apply {
                                // Padding goes on the top, right and bottom only, at 12 dp scaled
                                // by density; e.g. density 3 gives 36 px on each padded side.
                                val h = (12 * density).toInt()
                                setPadding(0, h, h, h)
                                isClickable = true
                            }
                            // fillViewport stretches the content to the panel height when it is
                            // shorter, and overscroll effects appear only when the content
                            // actually scrolls.
                            val scroll = ScrollView(context).apply {
                                isFillViewport = true
                                setBackgroundColor(0)
                                overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                            }
                            // A rounded background with a border one density unit wide is drawn
                            // around all of the panel content.
                            scroll.background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = 22.0f * density
                                setColor(-0xdf0e9de)
                                setStroke((1 * density).toInt(), 0x55FFC857)
                            }
                            val root2 = LinearLayout(context).apply {
                                orientation = LinearLayout.VERTICAL
                                val pad = (20 * density).toInt()
                                setPadding(pad, pad, pad, pad)
                            }
                            val titleRow = LinearLayout(context).apply {
                                orientation = LinearLayout.HORIZONTAL
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            val iconSize = (44 * density).toInt()
                            val iconView = ImageView(context).apply {
                                if (icon != null) setImageDrawable(icon)
                                else setImageResource(2130968582)
                                this.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                            }
                            titleRow.addView(iconView)
                            val textColumn = LinearLayout(context).apply {
                                orientation = LinearLayout.VERTICAL
                                // A width of 0 with weight 1 makes the text column take whatever
                                // row width the 44 dp icon leaves.
                                this.layoutParams = LinearLayout.LayoutParams(0, -2, 1.0f).apply {
                                    leftMargin = (12 * density).toInt()
                                }
                            }
                            val titleText = TextView(context).apply {
                                text = context.getString(2131230731)
                                    .uppercase(Locale.ROOT)
                                setTextColor(-0x37a9)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f)
                                letterSpacing = 0.08f
                            }
                            val nameText = TextView(context).apply {
                                text = packageName
                                setTextColor(-0x1)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
                            }
                            textColumn.addView(titleText)
                            textColumn.addView(nameText)
                            titleRow.addView(textColumn)
                            root2.addView(titleRow)
                            val info = TextView(context).apply {
                                text = context.getString(2131230730)
                                setTextColor(-0x33000001)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                                this.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                    topMargin = (14 * density).toInt()
                                }
                            }
                            root2.addView(info)
                            val primaryBg = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(-0x37a9, -0x75d5)
                            ).apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = 14.0f * density
                            }
                            // Clearing stateListAnimator removes the default pressed-elevation
                            // animation, so no shadow appears over the gradient background.
                            val primaryButton = Button(context).apply {
                                text = context.getString(2131230727)
                                setTextColor(-0x1000000)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                                isAllCaps = false
                                background = primaryBg
                                stateListAnimator = null
                                this.layoutParams = LinearLayout.LayoutParams(-1, (52 * density).toInt())
                                    .apply {
                                        topMargin = (18 * density).toInt()
                                    }
                            }
                            // Each control's clicks go through ClickDispatcher with its own code
                            // and target: 0 for startActivity, 1 for dismissOverlay, 2 for the
                            // deferred action, and 3 for the scrim on the handle.
                            primaryButton.setOnClickListener(ClickDispatcher(0, startActivity))
                            root2.addView(primaryButton)
                            val secondaryBg = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(0)
                                cornerRadius = 14.0f * density
                                setStroke((1 * density).toInt(), 0x55FFC857)
                            }
                            val secondaryButton = Button(context).apply {
                                text = context.getString(2131230729)
                                setTextColor(-0x191712)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                                isAllCaps = false
                                background = secondaryBg
                                stateListAnimator = null
                                // The secondary button reuses iconSize, 44 dp, as its height.
                                this.layoutParams = LinearLayout.LayoutParams(-1, iconSize).apply {
                                    topMargin = (10 * density).toInt()
                                }
                            }
                            secondaryButton.setOnClickListener(ClickDispatcher(1, dismissOverlay))
                            root2.addView(secondaryButton)
                            // The third control is a clickable TextView rather than a Button, so
                            // it carries no button background below the two buttons.
                            val ignoreButton = TextView(context).apply {
                                text = context.getString(2131230728)
                                setTextColor(-0x3f65b3)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                                gravity = Gravity.CENTER
                                isClickable = true
                                this.layoutParams = LinearLayout.LayoutParams(-1, (40 * density).toInt())
                                    .apply {
                                        topMargin = (8 * density).toInt()
                                    }
                            }
                            ignoreButton.setOnClickListener(ClickDispatcher(2, deferUntilClose))
                            root2.addView(ignoreButton)
                            scroll.addView(root2)
                            panelRoot.addView(scroll, FrameLayout.LayoutParams(-1, -1))
                            // The panel is registered on the handle, set GONE and passed to
                            // applyTranslation with 0.0f before it is added with the handle's
                            // expanded params, so it starts out of view.
                            handle.expandedView = panelRoot
                            panelRoot.visibility = View.GONE
                            handle.applyTranslation(panelRoot, 0.0f)
                            root.addView(panelRoot, handle.createExpandedParams())
                            // The drawer indicator ignores clicks and focus, so touches fall
                            // through to the root's OverlayTouchListener (mode 1, 8 dp slop), and
                            // the pulse starts once it is attached.
                            if (handle.displayMode == OverlayMode.DRAWER) {
                                val gradient = GradientIndicatorView(handle, handle.context)
                                gradient.isClickable = false
                                gradient.isFocusable = false
                                handle.progressView = gradient
                                root.addView(gradient, handle.createHintParams())
                                val touchSlop = handle.dpToPx(8)
                                root.setOnTouchListener(
                                    OverlayTouchListener(
                                        handle,
                                        touchSlop,
                                        1
                                    )
                                )
                                handle.startPulse()
                            } else {
                                // Other modes show a fixedSize icon at the root's top-start
                                // corner, and only that icon takes touches, through an
                                // OverlayTouchListener with mode 0.
                                val iconFrame =
                                    FrameLayout(handle.context).apply {
                                        isClickable = true
                                        isFocusable = false
                                    }
                                val iconImage = ImageView(handle.context).apply {
                                    setImageResource(2130968583)
                                    scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                                iconFrame.addView(iconImage, FrameLayout.LayoutParams(-1, -1))
                                handle.contentFrame = iconFrame
                                root.addView(
                                    iconFrame,
                                    FrameLayout.LayoutParams(
                                        handle.fixedSize,
                                        handle.fixedSize,
                                        Gravity.TOP or Gravity.START
                                    )
                                )
                                val touchSlop = handle.dpToPx(8)
                                iconFrame.setOnTouchListener(
                                    OverlayTouchListener(
                                        handle,
                                        touchSlop,
                                        0
                                    )
                                )
                            }
                            // A failed addView is logged and the handle is torn down, not stored
                            // as the active session, so a later type-0 run tries again.
                            runCatching { windowManager.addView(root, layoutParams) }.onFailure {
                                Log.w("LauncherHandle", "addView failed", it)
                                handle.teardown()
                                // Because also is inline, this return leaves run() itself, so the
                                // later also block that stores the session never executes.
                                return
                            }
                            // The null check keeps a handle from registering a second display
                            // listener; callbacks arrive on the handle's mainHandler, and a failed
                            // registration is only logged, leaving displayListener null.
                            if (handle.displayListener == null) {
                                val dm =
                                    handle.context.getSystemService("display") as? DisplayManager
                                if (dm != null) {
                                    val listener = DisplayChangeListener(0, handle)
                                    runCatching {
                                        dm.registerDisplayListener(
                                            listener,
                                            handle.mainHandler
                                        )
                                    }.onSuccess {
                                        handle.displayListener = listener
                                    }.onFailure {
                                        Log.w("LauncherHandle", "registerDisplayListener failed", it)
                                    }
                                }
                            }
                            Log.i("LauncherHandle", "Launcher entry shown (mode=${handle.displayMode})")
                        }
                    }.also {
                        // Stored once its window was added, or when its views already existed.
                        SessionState.activeSession = it
                    }
                }
                return
            }

            1 -> {
                // Type 1 does no work itself; it wraps a type-2 instance to run on a background
                // thread.
                val launcherRunnable = LauncherRunnable(
                    context,
                    2
                )
                // Core size 0, at most one thread and zero keep-alive: the queued task still gets
                // a single worker, and that worker exits as soon as the queue is empty.
                ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue()
                ).execute(launcherRunnable)
                return
            }
            else -> {
                // Runnable::run as the Executor runs each callback ProfileWriter hands it directly
                // on the handing thread, with no extra thread.
                val executor = Executor(Runnable::run)
                ProfileWriter.writeProfile(context, executor, ProfileWriter.EMPTY_DIAGNOSTICS, false)
                return
            }
        }
    }
}
