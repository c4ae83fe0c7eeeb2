/*
 * Draws a 270-degree track starting at 135 degrees and overlays an arc of the same stroke whose
 * sweep is 270 × value / maxValue. The rounded value is written at the centre. setValue clamps
 * into 0..maxValue and redraws. maxValue stays 100, since nothing here assigns it.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial showing a score: an arc filled in proportion to value / maxValue, with the value written
 * in its middle.
 */
public class DialProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxValue = 100;
    private float value;

    public DialProgress(Context context) {
        this(context, null);
    }

    public DialProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels, shared by the track and the arc so the arc lies exactly over the track.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#EEEEEE"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.parseColor("#FFC400"));
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.parseColor("#333333"));
        text.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setValue(float value) {
        // Clamping keeps the sweep within 0..270 degrees, e.g. 150 becomes 100 and -5 becomes 0.
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth();
        // Inset by the stroke width so the stroke, centred on the oval's edge, stays inside the
        // view's bounds.
        RectF box = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        // Android angles run clockwise from three o'clock, so 135 is lower left and a 270 sweep
        // ends lower right. That leaves a gap at the bottom.
        canvas.drawArc(box, 135, 270, false, track);
        // A value of 40 sweeps 270 × 40 / 100 = 108 degrees.
        canvas.drawArc(box, 135, 270 * value / maxValue, false, arc);
        canvas.drawText(String.valueOf(Math.round(value)), getWidth() / 2f, getHeight() / 2f, text);
    }
}
