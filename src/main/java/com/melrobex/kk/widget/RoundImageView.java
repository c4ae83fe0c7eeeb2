/*
 * Clips an image view's content to its own rectangle with corners rounded by 6 dp, rebuilding the
 * clip path on every draw so it follows the view's current size.
 */
package com.melrobex.kk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Kept as fields and reset on each draw, so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 6 dp in pixels; at density 3 the radius is 18 px.
        float radius = 6 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip has to be in place before super.onDraw, or the image would draw with square
        // corners.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
