/*
 * TextView that by default draws and sizes itself to the tight pixel bounds of its glyphs instead
 * of the usual font box and padding. onMeasure and onDraw both call calculateTextParams, which
 * measures the current text into the shared mBounds rectangle with mPaint. onMeasure sets the view
 * size from that rectangle, and drawText shifts the text so the glyph box starts at the view's
 * top-left corner. Flags read in the two-argument constructor choose whether tight mode is on,
 * whether the text is fake-bold and whether it is struck through. With tight mode off, the normal
 * TextView drawing runs.
 */
package com.melrobex.kk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrobex.kk.R;

@SuppressLint("AppCompatCustomView")
public class TextViewNoDefaultPadding extends TextView {


    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public TextViewNoDefaultPadding(Context context) {
        super(context);
    }

    public TextViewNoDefaultPadding(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typearray = context.obtainStyledAttributes(attrs,
                R.styleable.TextViewNoDefaultPadding);
        // Field initializers below run right after super(), before these reads, so the attribute
        // values are not overwritten; the one-argument constructor keeps those initializer
        // defaults.
        isCancelPadding = typearray.getBoolean(1, true);
        isBold = typearray.getBoolean(0, true);
        isDotted = typearray.getBoolean(2, false);
        typearray.recycle();
    }
    private boolean isCancelPadding = true;
    private boolean isBold = true;
    private boolean isDotted = false;

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if(isCancelPadding) {
            drawText(canvas);
        }else{
            super.onDraw(canvas);
        }
    }

    private void drawText(Canvas canvas) {
        String text = calculateTextParams();
        // left and bottom are saved before the offset moves the rectangle to the origin, e.g.
        // bounds (2,-20,50,5) become (0,0,48,25) and the text is drawn at x=-2, y=25-5=20, putting
        // the glyph top at 0.
        int left = mBounds.left;
        int bottom = mBounds.bottom;
        mBounds.offset(-mBounds.left, -mBounds.top);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        if (isBold) {
            mPaint.setFakeBoldText(true);
        }
        mPaint.setTextSize(getTextSize());
        if (isDotted) {
            // setFlags replaces all flags, so the current flags are kept and anti-aliasing is set again here.
            mPaint.setFlags(mPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置删除线
        }
        canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(isCancelPadding) {
            calculateTextParams();
            // Replaces the size from super, ignoring the measure specs and padding, e.g. bounds
            // (2,-20,50,5) give 48 by 25 px.
            setMeasuredDimension(mBounds.right - mBounds.left, -mBounds.top + mBounds.bottom);
        }
    }

    private String calculateTextParams() {
        String text = getText().toString();
        int textLength = text.length();
        mPaint.setTextSize(getTextSize());
        // Bounds are relative to the baseline origin, so top is negative for glyphs rising above
        // the baseline.
        mPaint.getTextBounds(text, 0, textLength, mBounds);
        // For empty text the width is forced to zero.
        if (textLength == 0) {
            mBounds.right = mBounds.left;
        }
        return text;
    }


}
