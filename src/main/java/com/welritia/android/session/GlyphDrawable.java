/*
 * Draws one of two small line glyphs inside the drawable's bounds, using one stroke paint built in
 * the constructor. Both the padding and the 2 dp stroke width come from the owning drawer's
 * dpToPx, so the glyph scales with screen density. Alpha and colour-filter changes go straight to
 * that paint.
 */
package com.welritia.android.session;

// Stroked glyph drawable: mode 0 draws a downward chevron, mode 1 a cross.
public final class GlyphDrawable extends android.graphics.drawable.Drawable {

    public final int mode; // 0=chevron, 1=cross
    public final SettingsDrawer owner;
    /**
     * Built once per instance and shared by draw, setAlpha and setColorFilter.
     */
    public final android.graphics.Paint strokePaint;

    public GlyphDrawable(SettingsDrawer owner, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
        // The paint is picked by mode == 1, while draw picks its shape by mode == 0. Both paints
        // use round caps; they differ in colour, and one adds a round join.
        if (mode == 1) {
            android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            p.setColor(0xFFE2E8EC);
            p.setStrokeWidth(owner.dpToPx(2));
            p.setStrokeCap(android.graphics.Paint.Cap.ROUND);
            p.setStyle(android.graphics.Paint.Style.STROKE);
            strokePaint = p;
        } else {
            android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            p.setColor(0xFF7FE3FF);
            p.setStrokeWidth(owner.dpToPx(2));
            p.setStrokeCap(android.graphics.Paint.Cap.ROUND);
            p.setStrokeJoin(android.graphics.Paint.Join.ROUND);
            p.setStyle(android.graphics.Paint.Style.STROKE);
            strokePaint = p;
        }
    }

    @Override
    public final void draw(android.graphics.Canvas canvas) {
        if (mode == 0) {
            android.graphics.Rect bounds = getBounds();
            SettingsDrawer host = owner;
            float pad = host.dpToPx(3);
            // Each chevron stroke runs from an upper corner down to the horizontal centre near the
            // bottom. For 24 dp bounds, the strokes go from x 3 and x 21 at y 4 to x 12 at y 20.
            float cx = (bounds.left + bounds.right) / 2.0f;
            float topY = bounds.top + pad + host.dpToPx(1);
            float botY = bounds.bottom - pad - host.dpToPx(1);
            float leftX = bounds.left + pad;
            canvas.drawLine(leftX, topY, cx, botY, strokePaint);
            canvas.drawLine(bounds.right - pad, bounds.top + pad + host.dpToPx(1), cx, bounds.bottom - pad - host.dpToPx(1), strokePaint);
        } else {
            android.graphics.Rect bounds = getBounds();
            // The cross is the two diagonals of the bounds inset by 5 dp on every side; for 20 dp
            // bounds, each spans a 10 dp square.
            float pad = owner.dpToPx(5);
            float x1 = bounds.left + pad;
            float y1 = bounds.top + pad;
            float x2 = bounds.right - pad;
            float y2 = bounds.bottom - pad;
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
            float x3 = bounds.right - pad;
            float y3 = bounds.top + pad;
            float x4 = bounds.left + pad;
            float y4 = bounds.bottom - pad;
            canvas.drawLine(x3, y3, x4, y4, strokePaint);
        }
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because only thin strokes are drawn and the rest of the bounds
        // stays clear.
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (mode == 0) {
            strokePaint.setAlpha(alpha);
            return;
        }
        strokePaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(android.graphics.ColorFilter cf) {
        if (mode == 0) {
            strokePaint.setColorFilter(cf);
            return;
        }
        strokePaint.setColorFilter(cf);
    }
}
