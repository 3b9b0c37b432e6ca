/*
 * Draws a small FPS chart of two series, real and generated, from fixed 50-slot buffers that the
 * owning code fills. onDraw paints the rounded background and picks a vertical scale. It then
 * draws three grid lines with labels, each series as a filled area under a stroked line, and
 * finally the legend. Both series reuse the realPath and fillPath objects, which drawSeries
 * rewinds on each call, so the series are drawn strictly one after the other. Sizes are given in
 * dp or sp and converted with the view's display metrics.
 */
package com.welritia.android.session;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class FpsGraphView extends View {
    // Ring buffer of samples; head and sampleCount are maintained by the owner.
    public int head = 0;
    /**
     * sampleCount is the number of valid entries, up to capacity; once it reaches capacity, head
     * is read as the oldest slot.
     */
    public int sampleCount = 0;
    public final int capacity = 50;
    /**
     * realValues and generatedValues are always read at the same slot indices.
     */
    public final float[] realValues = new float[capacity];
    public final float[] generatedValues = new float[capacity];

    public final Paint backgroundPaint;
    public final Paint gridPaint;
    public final Paint labelPaint;
    public final Paint realPaint;
    public final Paint generatedPaint;
    public final Paint realFillPaint;
    public final Paint generatedFillPaint;
    public final Paint legendPaint;

    public final Path realPath = new Path();
    public final Path fillPath = new Path();

    public FpsGraphView(Context ctx) {
        super(ctx);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(0xB0000000);
        backgroundPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(0x30FFFFFF);
        gridPaint.setStrokeWidth(dpToPx(1));
        gridPaint.setStyle(Paint.Style.STROKE);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(0xA0FFFFFF);
        labelPaint.setTextSize(spToPx(10));

        realPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        realPaint.setColor(0xFF34D399);
        realPaint.setStrokeWidth(dpToPx(2));
        realPaint.setStyle(Paint.Style.STROKE);
        realPaint.setStrokeJoin(Paint.Join.ROUND);
        realPaint.setStrokeCap(Paint.Cap.ROUND);

        generatedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        generatedPaint.setColor(0xFF60A5FA);
        generatedPaint.setStrokeWidth(dpToPx(2));
        generatedPaint.setStyle(Paint.Style.STROKE);
        generatedPaint.setStrokeJoin(Paint.Join.ROUND);
        generatedPaint.setStrokeCap(Paint.Cap.ROUND);

        realFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        realFillPaint.setColor(0x3034D399);
        realFillPaint.setStyle(Paint.Style.FILL);

        generatedFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        generatedFillPaint.setColor(0x3060A5FA);
        generatedFillPaint.setStyle(Paint.Style.FILL);

        legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendPaint.setColor(0xFFFFFFFF);
        legendPaint.setTextSize(spToPx(10));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();

        canvas.drawRoundRect(0, 0, w, h, dpToPx(6), dpToPx(6), backgroundPaint);

        float leftPad = dpToPx(28);
        float rightPad = dpToPx(6);
        float topPad = dpToPx(14);
        float bottomPad = dpToPx(14);
        // Plot area inside the padding; the wider left margin holds the axis labels.
        float gw = w - leftPad - rightPad;
        float gh = h - topPad - bottomPad;

        Ref.FloatRef maxVal = new Ref.FloatRef();
        // A floor of 30 keeps an empty or low series from shrinking the axis below the first stop.
        maxVal.element = 30;
        // Scans slots 0 to sampleCount-1 without regard to head; once the buffer is full, this
        // covers every slot.
        for (int i = 0; i < sampleCount; i++) {
            float rv = realValues[i];
            float gv = generatedValues[i];
            if (rv > maxVal.element) maxVal.element = rv;
            if (gv > maxVal.element) maxVal.element = gv;
        }
        // Round the scale up to the next common refresh rate.
        float[] stops = {30, 60, 90, 120, 144, 180, 240};
        // For example, a peak of 72 becomes 90. A peak of 250 is above every stop and stays 250,
        // so the top label reads 250.
        for (float s : stops) {
            if (maxVal.element <= s) { maxVal.element = s; break; }
        }

        canvas.drawLine(leftPad, topPad, leftPad + gw, topPad, gridPaint);
        canvas.drawLine(leftPad, topPad + gh / 2, leftPad + gw, topPad + gh / 2, gridPaint);
        canvas.drawLine(leftPad, topPad + gh, leftPad + gw, topPad + gh, gridPaint);

        String topLabel = String.valueOf((int) maxVal.element);
        canvas.drawText(topLabel, dpToPx(4), topPad + spToPx(4), labelPaint);
        // The label is truncated to an integer, so 90 gives 45 and 144 gives 72.
        String midLabel = String.valueOf((int) (maxVal.element / 2));
        canvas.drawText(midLabel, dpToPx(4), topPad + gh / 2 + spToPx(4), labelPaint);
        canvas.drawText("0", dpToPx(4), topPad + gh + spToPx(4), labelPaint);

        // A line needs two points, so with zero or one sample only the grid, labels and legend are
        // drawn.
        if (sampleCount < 2) {
            drawLegend(canvas, leftPad, h);
            return;
        }

        // Spacing depends on capacity rather than sampleCount: a full buffer spans the whole
        // width, and fewer samples occupy its right end.
        float stepX = gw / (capacity - 1);

        drawSeries(this, leftPad, stepX, topPad, gh, maxVal, gw, canvas,
                realValues, realPaint, realFillPaint);

        drawSeries(this, leftPad, stepX, topPad, gh, maxVal, gw, canvas,
                generatedValues, generatedPaint, generatedFillPaint);

        drawLegend(canvas, leftPad, h);
    }

    public static final void drawSeries(FpsGraphView view, float xOff, float stepX, float yOff, float gh,
                                        Ref.FloatRef maxVal, float gw, Canvas canvas, float[] data,
                                        Paint linePaint, Paint fillPaint) {
        // realPath is reused for both series, so after this call it holds whichever series was
        // drawn last.
        Path path = view.realPath;
        path.rewind();
        // Before the buffer fills, samples sit in slots 0 to sampleCount-1 in order; once it is
        // full, reading starts at head and wraps.
        int start = (view.sampleCount < view.capacity) ? 0 : view.head;
        // Right-aligns the series. With 10 of 50 samples, the first point sits 40 steps from xOff
        // and the last at xOff + 49*stepX, which equals xOff + gw.
        float xStart = xOff + (view.capacity - view.sampleCount) * stepX;
        for (int i = 0; i < view.sampleCount; i++) {
            float v = data[(start + i) % view.capacity];
            float x = xStart + i * stepX;
            // A value of 0 maps to the bottom grid line and maxVal.element maps to the top line.
            float y = yOff + gh - (v / maxVal.element) * gh;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        Path fillPath = view.fillPath;
        fillPath.rewind();
        // The fill is the line plus the bottom-right and bottom-left corners beneath it, closed
        // back to the first point.
        fillPath.addPath(path);
        fillPath.lineTo(xOff + gw, yOff + gh);
        fillPath.lineTo(xStart, yOff + gh);
        fillPath.close();
        // The fill is drawn first so the stroke lies on top of it.
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(path, linePaint);
    }

    public final void drawLegend(Canvas canvas, float leftPad, float h) {
        // The baseline sits 4 dp above the bottom, inside the bottom padding. The swatches are 3
        // dp bars drawn with the stroke-style series paints.
        float legendY = h - dpToPx(4);
        float sw = dpToPx(10);
        float sh = dpToPx(3);

        canvas.drawRect(leftPad, legendY - sh, leftPad + sw, legendY, realPaint);
        canvas.drawText("real", leftPad + sw + dpToPx(3), legendY, legendPaint);

        float gap = dpToPx(10);
        // The second swatch starts after the first swatch, its 3 dp gap, the measured width of
        // "real" and a further 10 dp.
        float x2 = sw + dpToPx(3) + legendPaint.measureText("real") + gap + leftPad;
        canvas.drawRect(x2, legendY - sh, x2 + sw, legendY, generatedPaint);
        canvas.drawText("generated", x2 + sw + dpToPx(3), legendY, legendPaint);
    }

    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public final float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }
}
