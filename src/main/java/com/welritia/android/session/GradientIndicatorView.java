/*
 * Draws one rounded, gradient-filled bar inside a view owned by either a LauncherHandle (mode 0)
 * or a SettingsDrawer (mode 1). onSizeChanged builds a LinearGradient from the owner's edge,
 * orientation and content size and keeps it in gradient. onDraw then places a rectangle of that
 * content size by the same rules and paints it with that shader. Both methods read the owner's
 * state when they run, so the gradient lines up with the bar only while edge and content size stay
 * as they were at the last size change. pulseAlpha scales the bar's opacity.
 */
package com.welritia.android.session;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import lsfg.settings.ConfigItem;

// ── Gradient indicator view ────────────────────────────────────────────────────

public final class GradientIndicatorView extends View {
    /**
     * Shader built by onSizeChanged and reused on every draw; it stays null until the first size
     * change.
     */
    public LinearGradient gradient;
    // 0: owner is a LauncherHandle, otherwise a SettingsDrawer
    public final int mode;
    public final Object owner;
    public final Paint paint;
    /**
     * Opacity factor, 1.0 at construction; onDraw turns it into an alpha value and clamps that
     * value to at least 120.
     */
    public float pulseAlpha;

    /**
     * Mode 0 constructor, which draws for a LauncherHandle; ctx must not be null.
     */
    public GradientIndicatorView(LauncherHandle launcherHandle, Context context) {
        super(context);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.owner = launcherHandle;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded ends, and FILL makes
        // drawRoundRect paint a solid shape.
        Paint p = new Paint(1);
        p.setStyle(Paint.Style.FILL);
        this.paint = p;
        this.pulseAlpha = 1.0f;
    }

    /**
     * Mode 1 constructor, which draws for a SettingsDrawer with the same paint setup.
     */
    public GradientIndicatorView(SettingsDrawer settingsDrawer, Context context) {
        super(context);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.owner = settingsDrawer;
        Paint p = new Paint(1);
        p.setStyle(Paint.Style.FILL);
        this.paint = p;
        this.pulseAlpha = 1.0f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float x1;
        float left;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                super.onDraw(canvas);
                Paint p = this.paint;
                p.setShader(this.gradient);
                // Alpha is pulseAlpha times 255, clamped to 120..255, so the bar never drops below
                // about half opacity. For example, pulseAlpha 0.2 gives 51, which is raised to
                // 120, and 1.0 gives 255.
                p.setAlpha(RangesKt.coerceIn((int) (this.pulseAlpha * 255), 120, 255));

                LauncherHandle launcherHandle = (LauncherHandle) this.owner;
                float f = 2.0f;
                float drawerExtent = getWidth();
                float x2 = getHeight();
                // iw and ih are the bar's on-screen width and height: horizontal owners use
                // contentWidth by contentHeight, and other owners swap the two.
                float iw = launcherHandle.isHorizontal() ? launcherHandle.contentWidth : launcherHandle.contentHeight;
                float ih = launcherHandle.isHorizontal() ? launcherHandle.contentHeight : launcherHandle.contentWidth;
                // Horizontal bars sit dpToPx(4) in from the left or the right side, depending on
                // edge, and other bars are centred across the width. Example: with width 200, iw
                // 40 and dpToPx(4) = 12 on a right edge, left = 200 - 12 - 40 = 148 and the right
                // side is 188.
                if (launcherHandle.isHorizontal() && launcherHandle.edge == ConfigItem.LEFT) {
                    left = launcherHandle.dpToPx(4) + 0.0f;
                } else if (launcherHandle.isHorizontal()) {
                    float drawerExtent2 = drawerExtent - launcherHandle.dpToPx(4) - iw;
                    left = 0.0f + drawerExtent2;
                } else {
                    left = (drawerExtent - iw) / 2.0f;
                }
                // The vertical rule mirrors the horizontal one: non-horizontal bars sit dpToPx(4)
                // below the top or above the bottom, and horizontal bars are centred in the
                // height.
                if (!launcherHandle.isHorizontal() && launcherHandle.edge == ConfigItem.TOP) {
                    x1 = launcherHandle.dpToPx(4) + 0.0f;
                } else if (!launcherHandle.isHorizontal()) {
                    float drawerExtent3 = x2 - launcherHandle.dpToPx(4) - ih;
                    x1 = 0.0f + drawerExtent3;
                } else {
                    float x3 = (x2 - ih) / 2.0f;
                    x1 = 0.0f + x3;
                }
                float x4 = left + iw;
                float y2 = x1 + ih;
                // A corner radius of half the shorter side makes both short ends fully round; for
                // example, a 40 by 12 bar gets radius 6.
                float radius = Math.min(iw, ih) / f;
                canvas.drawRoundRect(left, x1, x4, y2, radius, radius, p);
                return;
            default:
                // Same drawing as mode 0, but with the SettingsDrawer's content size, edge and
                // orientation.
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                super.onDraw(canvas);
                Paint paint = this.paint;
                paint.setShader(this.gradient);
                paint.setAlpha(RangesKt.coerceIn((int) (this.pulseAlpha * 255), 120, 255));

                SettingsDrawer drawerObj = (SettingsDrawer) this.owner;
                // x5 and y3 play the roles of iw and ih, swapped in the same way as in mode 0.
                float x5 = drawerObj.isHorizontal() ? drawerObj.contentWidth : drawerObj.contentHeight;
                float y3 = drawerObj.isHorizontal() ? drawerObj.contentHeight : drawerObj.contentWidth;
                float width = getWidth();
                float drawerExtent4 = getHeight();
                float left3 = 0.0f;
                if (drawerObj.isHorizontal() && drawerObj.edge == ConfigItem.LEFT) {
                    float x6 = drawerObj.dpToPx(4) + 0.0f;
                    left3 = x6;
                } else if (drawerObj.isHorizontal()) {
                    float x7 = (width - drawerObj.dpToPx(4)) - x5;
                    left3 = 0.0f + x7;
                } else {
                    float x8 = (width - x5) / 2.0f;
                    left3 = 0.0f + x8;
                }
                float left4 = left3;
                float top = 0.0f;
                if (!drawerObj.isHorizontal() && drawerObj.edge == ConfigItem.TOP) {
                    float y4 = drawerObj.dpToPx(4) + 0.0f;
                    top = y4;
                } else if (!drawerObj.isHorizontal()) {
                    float x9 = (drawerExtent4 - drawerObj.dpToPx(4)) - y3;
                    top = 0.0f + x9;
                } else {
                    float x10 = (drawerExtent4 - y3) / 2.0f;
                    top = 0.0f + x10;
                }
                // The right and bottom coordinates are the top-left corner plus the bar size.
                float right = left4 + x5;
                float y5 = top + y3;
                float radius2 = Math.min(x5, y3) / 2.0f;
                canvas.drawRoundRect(left4, top, right, y5, radius2, radius2, paint);
                return;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int old, int oh) {
        float start;
        float startY;
        float endY;
        switch (this.mode) {
            case 0:
                // For a horizontal owner the gradient runs top to bottom over the bar's height;
                // otherwise it runs left to right over its width. In both cases the span comes
                // from contentHeight, and CLAMP keeps the end colours beyond it.
                super.onSizeChanged(w, h, old, oh);
                
                LauncherHandle launcherHandle = (LauncherHandle) this.owner;
                if (launcherHandle.isHorizontal()) {
                    float x = launcherHandle.contentWidth;
                    float y = launcherHandle.contentHeight;
                    // For edge LEFT this reduces to dpToPx(4), because the added and subtracted x
                    // cancel; otherwise it is w - dpToPx(4) - x, the same left coordinate onDraw
                    // uses. Start and end share this x, so the gradient line is vertical.
                    float startX = (launcherHandle.edge == ConfigItem.LEFT 
                            ? launcherHandle.dpToPx(4) + x 
                            : w - launcherHandle.dpToPx(4)) - x;
                    // startY centres the span vertically; for example, h 60 and y 12 give startY
                    // 24 and an end at 36.
                    float bandHeight = h - y;
                    startY = bandHeight / 2.0f;
                    float drawerExtent = startY + y;
                    int endColor = -14249;
                    Shader.TileMode mode = Shader.TileMode.CLAMP;
                    this.gradient = new LinearGradient(startX, startY, startX, drawerExtent, endColor, -30165, mode);
                } else {
                    float x2 = launcherHandle.contentHeight;
                    float y2 = launcherHandle.contentWidth;
                    float drawerExtent2 = w - x2;
                    float startX2 = drawerExtent2 / 2.0f;
                    float endX = startX2 + x2;
                    // Matches onDraw's top: dpToPx(4) for TOP, otherwise h - dpToPx(4) - y2.
                    float startY2 = launcherHandle.edge == ConfigItem.TOP
                            ? launcherHandle.dpToPx(4) 
                            : h - launcherHandle.dpToPx(4) - y2;
                    int endColor2 = -14249;
                    Shader.TileMode mode2 = Shader.TileMode.CLAMP;
                    this.gradient = new LinearGradient(startX2, startY2, endX, startY2, endColor2, -30165, mode2);
                    return;
                }
                return;
            default:
                // Same geometry as mode 0 using the SettingsDrawer's state; only the two colour
                // constants differ.
                super.onSizeChanged(w, h, old, oh);
                SettingsDrawer drawerObj = (SettingsDrawer) this.owner;
                
                if (drawerObj.isHorizontal()) {
                    float x = drawerObj.contentWidth;
                    float y = drawerObj.contentHeight;
                    start = (drawerObj.edge == ConfigItem.LEFT 
                            ? drawerObj.dpToPx(4) + x 
                            : w - drawerObj.dpToPx(4)) - x;
                    float bandHeight = h - y;
                    startY = bandHeight / 2.0f;
                    endY = startY + y;
                    int endColor = -8395777;
                    Shader.TileMode mode = Shader.TileMode.CLAMP;
                    this.gradient = new LinearGradient(start, startY, start, endY, endColor, -11884340, mode);
                } else {
                    float x2 = drawerObj.contentHeight;
                    float y2 = drawerObj.contentWidth;
                    float drawerExtent = w - x2;
                    float startX = drawerExtent / 2.0f;
                    float endX = startX + x2;
                    float startY2 = drawerObj.edge == ConfigItem.TOP
                            ? drawerObj.dpToPx(4) 
                            : h - drawerObj.dpToPx(4) - y2;
                    int endColor2 = -8395777;
                    Shader.TileMode mode2 = Shader.TileMode.CLAMP;
                    this.gradient = new LinearGradient(startX, startY2, endX, startY2, endColor2, -11884340, mode2);
                    return;
                }
                return;
        }
    }
}
