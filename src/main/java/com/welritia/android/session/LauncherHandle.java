/*
 * Manages an overlay window that holds a launcher handle and a panel, with progress as the panel's
 * open fraction (0 closed, 1 open). animateTo runs a ValueAnimator from the current progress to a
 * target, and setProgress applies a fraction to the panel offset, hint and handle alpha, and the
 * drawer pulse. gravity, collapsedWidth and collapsedHeight size the collapsed window from
 * displayMode and edge, and expandWindow grows it to full screen. teardown unregisters the display
 * listener, cancels both animators, removes the root view and nulls every view reference.
 */
package com.welritia.android.session;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import lsfg.settings.ConfigItem;
import lsfg.settings.OverlayMode;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Launcher handle shown in an overlay window, with a panel that slides in from the configured edge.
 */
public final class LauncherHandle {

	public final Context context;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final OverlayMode displayMode;
	public ConfigItem edge = ConfigItem.RIGHT;

	public android.view.WindowManager windowManager;
	public FrameLayout rootView;
	public GradientIndicatorView progressView;
	public FrameLayout contentFrame;
	public View hintView;
	public FrameLayout expandedView;
	public android.view.WindowManager.LayoutParams windowParams;
	public float progress;
	public boolean attached;
	public boolean dragging;
	public boolean fullyOpen;
	public boolean animating;
	public float touchStartX;
	public float touchStartY;
	public float touchOffsetX;
	public float touchOffsetY;
	public int lastX;
	public int lastY;
	public float touchDelta;
	public int screenX;
	public int screenY;
	public int fixedSize;
	public int edgeInset;
	public int contentWidth;
	public int contentHeight;
	public int panelWidth;
	public int panelHeight;
	public int iconX;
	public int iconY;
	public android.animation.ValueAnimator slideAnimator;
	public android.animation.ValueAnimator pulseAnimator;
	public DisplayChangeListener displayListener;
	public final DragLayoutCallback hideTask = new DragLayoutCallback(0, this);
	public boolean dragScheduled;

	public LauncherHandle(Context ctx, DefaultValueSupplier extraRects, SessionActions callbacks, SessionActions onStatus, OverlayMode displayMode) {
		super();
		this.context = ctx;
		this.displayMode = displayMode;
	}

	/**
	 * Cancelling the running slide first lets a new target take over from the current progress
	 * without a jump. Opening is any target above progress and takes 280 ms with a slight
	 * overshoot; closing takes 220 ms and accelerates. The window listener is attached only for a
	 * full close to 0, after start().
	 */
	public final void animateTo(float target) {
		android.animation.ValueAnimator current = slideAnimator;
		if (current != null) {
			current.cancel();
		}
		boolean opening = target > progress;
		long duration = opening ? 280L : 220L;
		BaseInterpolator interpolator = opening ? (new OvershootInterpolator(1.05f)) : (new AccelerateInterpolator(1.1f));
		android.animation.ValueAnimator next = android.animation.ValueAnimator.ofFloat(progress, target);
		next.setDuration(duration);
		next.setInterpolator(interpolator);
		next.addUpdateListener(new PanelAnimatorListener(this, 0));
		slideAnimator = next;
		next.start();
		if (target == 0f) {
			next.addListener(new WindowAnimationListener(0, this));
		}
	}

	// Offsets the panel toward its edge according to the open fraction.
	public final void applyTranslation(View view, float fraction) {
		// Both axes are reset first, so a change of edge leaves no stale offset on the other axis.
		// Example: RIGHT edge, panelWidth 300, fraction 0.25 gives translationX 225; fraction 1
		// gives 0, and LEFT gives -225 at the same fraction.
		view.setTranslationX(0f);
		view.setTranslationY(0f);
		switch (edge) {
			case LEFT:
				view.setTranslationX((-(1f - fraction) * panelWidth));
				break;
			case RIGHT:
				view.setTranslationX(((1f - fraction) * panelWidth));
				break;
			case TOP:
				view.setTranslationY((-(1f - fraction) * panelHeight));
				break;
			case BOTTOM:
				view.setTranslationY(((1f - fraction) * panelHeight));
				break;
		}
	}

	// Window gravity for the current mode and edge.
	public final int gravity() {
		// ICON_BUTTON returns the same constant as the LEFT and TOP drawer cases, whatever the
		// edge. Any mode or edge not matched here throws NoWhenBranchMatchedException.
		switch (displayMode) {
			case ICON_BUTTON:
				return 8388659;
			case DRAWER:
				switch (edge) {
					case LEFT:
						return 8388659;
					case RIGHT:
						return 8388661;
					case TOP:
						return 8388659;
					case BOTTOM:
						return 8388691;
					default:
						throw new NoWhenBranchMatchedException();
				}
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * The collapsed window size. In DRAWER mode the inset lies on the edge's own axis: vertical edges
	 * get it as the height, horizontal edges as the width, and the other side returns -1.
	 */
	public final int collapsedHeight() {
		switch (displayMode) {
			case ICON_BUTTON:
				return fixedSize;
			case DRAWER:
				if (isHorizontal()) {
					return -1;
				}
				return edgeInset;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Counterpart of collapsedHeight: for LEFT and RIGHT edges edgeInset becomes the width, for
	 * TOP and BOTTOM the width is -1. ICON_BUTTON gives a square of fixedSize on both sides.
	 */
	public final int collapsedWidth() {
		switch (displayMode) {
			case ICON_BUTTON:
				return fixedSize;
			case DRAWER:
				if (isHorizontal()) {
					return edgeInset;
				}
				return -1;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public final int dpToPx(int dp) {
		// The cast truncates toward zero: with density 2.75, dpToPx(8) is 22 and dpToPx(1) is 2.
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}

	// Grows the overlay window to full screen so the panel can be shown.
	public final void expandWindow() {
		// Each missing or detached piece makes this a silent no-op, so it can be called before the
		// window is attached or after teardown.
		android.view.WindowManager wm = windowManager;
		if (wm == null) {
			return;
		}
		FrameLayout root = rootView;
		if (root == null) {
			return;
		}
		if (!root.isAttachedToWindow()) {
			return;
		}
		android.view.WindowManager.LayoutParams p = windowParams;
		if (p == null) {
			return;
		}
		// A window that is already -1 by -1 is left alone, which avoids a redundant
		// updateViewLayout call.
		if (p.width == -1 && p.height == -1) {
			return;
		}
		p.width = -1;
		p.height = -1;
		// In ICON_BUTTON mode x and y hold the dragged icon position, so they are zeroed to put
		// the full-screen window at the origin.
		if (displayMode == OverlayMode.ICON_BUTTON) {
			p.x = 0;
			p.y = 0;
		}
		Object updateResult;
		try {
			wm.updateViewLayout(root, p);
			updateResult = kotlin.Unit.INSTANCE;
		} catch (Throwable t) {
			updateResult = kotlin.ResultKt.createFailure(t);
		}
		// A failed layout update is only logged; windowParams already holds the new size, so a
		// retry sees -1 by -1 and returns early.
		Throwable updateError = core.ResultKt.exceptionOrNull(updateResult);
		if (updateError != null) {
			Log.w("LauncherHandle", "expandWindow failed", updateError);
		}
	}

	public final android.widget.FrameLayout.LayoutParams createHintParams() {
		// The hint is 8 dp longer than the content along the edge's axis. For TOP and BOTTOM edges
		// the content dimensions swap: with contentWidth 40, contentHeight 20 and density 2, a TOP
		// hint is 20 wide and 56 tall.
		if (isHorizontal()) {
			int w = contentWidth + dpToPx(8);
			int g = edge == ConfigItem.LEFT ? 8388611 : 8388613;
			return new FrameLayout.LayoutParams(w, contentHeight, (g | 16));
		} else {
			int w = contentHeight;
			int h = contentWidth + dpToPx(8);
			int g = edge == ConfigItem.TOP ? 48 : 80;
			return new FrameLayout.LayoutParams(w, h, (g | 1));
		}
	}

	public final void teardown() {
		// rootView is nulled at the end, so a second call returns here and does nothing.
		FrameLayout root = rootView;
		if (root == null) {
			return;
		}
		android.view.WindowManager wm = windowManager;
		DisplayChangeListener listener = displayListener;
		if (listener != null) {
			// The field is cleared before unregistering, so a failure from DisplayManager, which
			// is caught and dropped, still leaves no listener reference behind.
			displayListener = null;
			Object sysDm = context.getSystemService("display");
			if (!(sysDm instanceof android.hardware.display.DisplayManager)) {
				sysDm = null;
			}
			android.hardware.display.DisplayManager dm = (android.hardware.display.DisplayManager) sysDm;
			if (dm != null) {
				try {
					dm.unregisterDisplayListener(listener);
				} catch (Throwable t) {
					kotlin.ResultKt.createFailure(t);
				}
			}
		}
		android.animation.ValueAnimator slide = slideAnimator;
		if (slide != null) {
			slide.cancel();
		}
		slideAnimator = null;

		android.animation.ValueAnimator pulse = pulseAnimator;
		if (pulse != null) {
			pulse.cancel();
		}
		pulseAnimator = null;

		if (wm != null) {
			Object removeResult;
			try {
				wm.removeView(root);
				removeResult = kotlin.Unit.INSTANCE;
			} catch (Throwable t) {
				removeResult = kotlin.ResultKt.createFailure(t);
			}
			Throwable removeError = core.ResultKt.exceptionOrNull(removeResult);
			if (removeError != null) {
				Log.w("LauncherHandle", "removeView failed", removeError);
			}
		}
		rootView = null;
		progressView = null;
		contentFrame = null;
		hintView = null;
		expandedView = null;
		windowParams = null;
		windowManager = null;
		fullyOpen = false;
		// progress is reset directly rather than through setProgress, so closing here does not
		// start the pulse.
		progress = 0f;
	}

	public final boolean isHorizontal() {
		return edge == ConfigItem.LEFT || edge == ConfigItem.RIGHT;
	}

	public final FrameLayout.LayoutParams createExpandedParams() {
		if (isHorizontal()) {
			// The panel spans the full cross axis and is panelWidth or panelHeight deep, anchored
			// to the configured edge.
			return new android.widget.FrameLayout.LayoutParams(panelWidth, -1, (edge == ConfigItem.LEFT ? 8388611 : 8388613));
		} else {
			return new android.widget.FrameLayout.LayoutParams(-1, panelHeight, (edge == ConfigItem.TOP ? 48 : 80));
		}
	}

	public final void setProgress(float value) {
		// wasClosed must be read before progress is overwritten, because the pulse logic below
		// compares the old and new values.
		boolean wasClosed = (progress == 0f);
		progress = value;
		FrameLayout panel = expandedView;
		// Without a panel the value is stored but no view changes, so fullyOpen and the pulse keep
		// their previous state.
		if (panel == null) {
			return;
		}
		panel.setVisibility(View.VISIBLE);
		applyTranslation(panel, value);

		View hint = hintView;
		if (hint != null) {
			hint.setVisibility(value > 0f ? View.VISIBLE : View.GONE);
			// The hint fades in up to 0.45 alpha: at value 0.5 its alpha is 0.225.
			hint.setAlpha(value * 0.45f);
		}
		// The clamp handles overshoot past 1: a value of 1.05 from the opening interpolator gives
		// alpha 0, not -0.05.
		float gamePulseAlpha = RangesKt.coerceIn((1f - value), 0f, 1f);
		if (progressView != null) {
			progressView.setAlpha(gamePulseAlpha);
		}
		if (contentFrame != null) {
			contentFrame.setAlpha(gamePulseAlpha);
		}
		// Fully open is judged at 0.99 rather than exactly 1, since a float animation may stop
		// just short of 1.
		fullyOpen = (value >= 0.99f);
		// In drawer mode the handle pulses only while the panel is closed.
		if (displayMode == OverlayMode.DRAWER) {
			// The pulse stops on the first step out of 0 and pulseAlpha is pinned to 1; it
			// restarts only when the value returns exactly to 0 from an open state.
			boolean justOpened = value > 0f && wasClosed;
			if (justOpened) {
				android.animation.ValueAnimator p = pulseAnimator;
				if (p != null) {
					p.cancel();
				}
				pulseAnimator = null;
				GradientIndicatorView pv = progressView;
				if (pv != null && pv.pulseAlpha != 1f) {
					pv.pulseAlpha = 1f;
					pv.invalidate();
				}
			} else {
				boolean justClosed = (value == 0f && !wasClosed);
				if (justClosed) {
					startPulse();
				}
			}
		}
	}

	public final void startPulse() {
		android.animation.ValueAnimator running = pulseAnimator;
		if (running != null) {
			running.cancel();
		}
		// The alpha swings between 0.72 and 1 and back with REVERSE and INFINITE repeat, so one
		// full cycle takes 6400 ms and lasts until cancelled.
		android.animation.ValueAnimator next = android.animation.ValueAnimator.ofFloat(0.72f, 1f);
		next.setDuration(3200L);
		next.setRepeatMode(ValueAnimator.REVERSE);
		next.setRepeatCount(ValueAnimator.INFINITE);
		next.addUpdateListener(new PanelAnimatorListener(this, 1));
		pulseAnimator = next;
		next.start();
	}
}
