/*
 * Draws its image clipped to a circle when the type is CIRCLE, and unclipped, as a plain
 * rectangle, for any other type, including the default 0.
 */
package com.melrobex.kk.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview of a picture section beside the sidebar: round (2601) or square (2602).
 */
public class EasyFloatingImageView extends AppCompatImageView {
    public static final int CIRCLE = 2601;
    private int imageType;

    public EasyFloatingImageView(Context context) {
        this(context, null);
    }

    public EasyFloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
        // invalidate makes the view redraw with the new shape.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (imageType == CIRCLE) {
            Path clip = new Path();
            // The circle fits the shorter side: a 100 by 60 view clips to radius 30 around (50,
            // 30).
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
