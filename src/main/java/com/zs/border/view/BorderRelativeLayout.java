/*
 * A RelativeLayout with a rounded background that changes by state, and an optional rounded border
 * drawn over it. The constructor reads colors, stroke width and corner radius from the
 * BorderTextView styleable. initView then sets up the stroke paint and installs a selector
 * background built by DrawableUtil. onDraw draws the border from the shared fields and paint. The
 * setters change those fields and then ask for a redraw or rebuild the background.
 */
package com.zs.border.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zs.border.R;
import com.zs.border.util.DrawableUtil;

public class BorderRelativeLayout extends RelativeLayout {

    private int strokeWidth;
    private int strokeColor;
    private int cornerRadius;
    private int enableColor;
    private int contentColor;
    private int pressedColor;

    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();

    public BorderRelativeLayout(Context context) {
        this(context, null);
    }

    public BorderRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        contentColor = a.getColor(R.styleable.BorderTextView_contentBackColor, 0);
        // If no pressed color is given it falls back to the content color, so pressing shows no
        // change.
        pressedColor = a.getColor(R.styleable.BorderTextView_contentPressedColor, contentColor);
        enableColor = a.getColor(R.styleable.BorderTextView_enableBackColor, Color.parseColor("#999999"));
        strokeWidth = a.getDimensionPixelSize(R.styleable.BorderTextView_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.BorderTextView_strokeColor, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.BorderTextView_cornerRadius, 0);
        a.recycle();
        initView();
        // ViewGroups skip onDraw by default, and this call is what lets the border be drawn at
        // all.
        setWillNotDraw(false);
    }

    public void initView() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);

        setBackground(DrawableUtil.getPressedSelector(enableColor, contentColor, pressedColor, cornerRadius));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The color is applied at draw time because setStrokeColor only updates the field.
        mPaint.setColor(strokeColor);

        /*
         * 增加边框绘制
         * */
        if (strokeWidth > 0) {
            // A stroke is centered on its path, so the rect is inset by half the width to keep it
            // inside the view. For example, width 4 on a 100x50 view gives the rect (2, 2, 98,
            // 48).
            mRectF.left = mRectF.top = strokeWidth * 0.5f;
            mRectF.right = getMeasuredWidth() - strokeWidth * 0.5f;
            mRectF.bottom = getMeasuredHeight() - strokeWidth * 0.5f;
            canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
        }
    }

    /**
     * The width is in pixels, and only the border changes; the background is left as it is.
     */
    public void setStrokeWidth(int strokeWidth) {
        try {
            this.strokeWidth = strokeWidth;
            mPaint.setStrokeWidth(strokeWidth);
            invalidate();
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

    /**
     * Takes a color resource id, not a color value. An unknown id throws, and the exception is
     * logged, so the old color stays.
     */
    public void setStrokeColor(int colorRes) {
        try {
            this.strokeColor = ContextCompat.getColor(getContext(), colorRes);
            invalidate();
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }

    /**
     * The rebuilt selector uses the new color for both the normal and pressed states, which
     * replaces any pressed color read from XML.
     */
    public void setContentColorResource(int colorRes) {
        try {
            this.contentColor = ContextCompat.getColor(getContext(), colorRes);
            setBackground(DrawableUtil.getPressedSelector(enableColor, contentColor, contentColor, cornerRadius));
        } catch (Exception e) {
            Log.e("My_Error", e.toString());
        }
    }
}
