// Minimal declaration of the app's LauncherHandle while src/main/java/com/welritia/android/session/LauncherHandle.java does not compile; delete this file when that one does.
package com.welritia.android.session;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import lsfg.settings.ConfigItem;
import lsfg.settings.OverlayMode;

public final class LauncherHandle {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Members that GradientIndicatorView, DragLayoutCallback and WindowAnimationListener read
    // (declared as in the real file); the launcher's issue fills them.
    public OverlayMode displayMode;
    public ConfigItem edge = ConfigItem.RIGHT;
    public android.view.WindowManager windowManager;
    public FrameLayout rootView;
    public View hintView;
    public FrameLayout expandedView;
    public android.view.WindowManager.LayoutParams windowParams;
    public float progress;
    public boolean dragScheduled;
    public int contentWidth;
    public int contentHeight;
    public int minSize;
    public int dockOffset;

    /** Slides the launcher panel; the panel comes with the launcher's issue. */
    public final void animateTo(float target) {
    }

    /** Removes the launcher's views; they come with the launcher's issue. */
    public final void teardown() {
    }

    public final boolean isHorizontal() {
        return edge == ConfigItem.LEFT || edge == ConfigItem.RIGHT;
    }

    public final int dpToPx(int dp) {
        return 0;
    }

    public final int endOffset() {
        return 0;
    }

    public final int startOffset() {
        return 0;
    }
}
