/*
 * Draws a TextView's look on its own canvas: a background color over the whole canvas, then a
 * rounded rectangle filled or stroked with a gradient or a state color, then the text centered in
 * it. init reads the colors, radius and flags from XML attributes and then calls setClickables,
 * which builds both paints. onDraw uses those paints on every draw. Calling setClickables switches
 * between the click and normal colors and redraws.
 */
package com.melrobex.kk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melrobex.kk.R;
import com.yanzhenjie.nohttp.Logger;

@SuppressLint("AppCompatCustomView")
public class AutoChangeBgTextView extends TextView {

    private Context mContext;
    /**
     * 没有点击时的背景色
     */
    private int normalBgColor;
    /**
     * 点击时的背景色
     */
    private int clickBgColor;
    /**
     * 点击时的文字颜色
     */
    private int clickTextColor;
    /**
     * 没有点击时的文字颜色
     */
    private int normalTextColor;
    private Paint mPaint;
    private Paint mTextPaint;
    /**
     * 当前是否生效
     */
    private boolean isClickable;

    /**
     * 背景的圆角
     */
    private int radius;
    private int bgColor;
    /**
     * 是否是空心
     */
    private boolean stoke;

    /**
     * 渐变色起始颜色
     */
    private int gradientStartColor;
    /**
     * 渐变色结束颜色
     */
    private int gradientEndColor;


    public AutoChangeBgTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        init(attrs);

    }

    private void init(AttributeSet attrs){
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.AutoChangeBgTextView);
        // Attributes are read by raw index into R.styleable.AutoChangeBgTextView, so each index
        // must match that array's order; missing values fall back to the app's color resources.
        normalBgColor = typedArray.getColor(7, mContext.getResources().getColor(R.color.idefy_not_use_color));
        clickBgColor = typedArray.getColor(1, mContext.getResources().getColor(R.color.idefy_use_color));
        normalTextColor = typedArray.getColor(8,mContext.getResources().getColor(R.color.white));
        clickTextColor = typedArray.getColor(2,mContext.getResources().getColor(R.color.white));
        isClickable = typedArray.getBoolean(5,false);
        radius = (int) typedArray.getDimension(9,0);
        bgColor = typedArray.getColor(0,mContext.getResources().getColor(R.color.white));
        stoke = typedArray.getBoolean(6,false);

        // A default of 0 means no gradient. onDraw tests the start color against 0, so a fully
        // transparent black start color also counts as unset.
        gradientStartColor = typedArray.getColor(4,0);
        gradientEndColor = typedArray.getColor(3,0);


        typedArray.recycle();

        setClickables(isClickable);
    }

    /**
     * Both paints are rebuilt on each call, and the text size is copied from getTextSize only
     * here, so a later text size change takes effect only after calling this again.
     */
    public void setClickables(boolean clickables) {
        isClickable = clickables;

        setClickable(isClickable);
        mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mPaint.setAntiAlias(true);
        if(stoke){
            mPaint.setStyle(Paint.Style.STROKE);
            // The stroke width is 2 raw pixels and is not scaled by density.
            mPaint.setStrokeWidth(2);

        } else{
            mPaint.setStyle(Paint.Style.FILL);
        }

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        if(clickables){
            setTextColor(clickTextColor);
            mTextPaint.setColor(clickTextColor);
        } else{
            setTextColor(normalTextColor);
            mTextPaint.setColor(normalTextColor);
        }

        // postInvalidate schedules the redraw through the UI thread's queue, so this method may be
        // called from another thread.
        postInvalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    //绘制 画布，画笔
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int [] mColors = {gradientStartColor, gradientEndColor};//渐变颜色数组
        Logger.d("getMeasuredWidth "+getMeasuredWidth());
        // The gradient runs horizontally across the measured width and clamps beyond both ends; it
        // is built on every draw but used only when a start color is set.
        LinearGradient linearGradient = new LinearGradient(0,0,getMeasuredWidth(),0,mColors, null, Shader.TileMode.CLAMP);

        //设置了渐变起始色时使用渐变
        if(gradientStartColor != 0) {
            mPaint.setShader(linearGradient);
       //当前生效时的背景色
       }else if(isClickable){
            mPaint.setColor(clickBgColor);
       //不生效时的背景色
        }else{
            mPaint.setColor(normalBgColor);
        }

        RectF rectF = new RectF(0,0,getMeasuredWidth(),getMeasuredHeight());


        // This fills the entire canvas after super.onDraw, covering the TextView's own text; the
        // visible text is the one drawn at the end with mTextPaint.
        canvas.drawColor(bgColor);
        //画四个脚为圆角的矩形
        canvas.drawRoundRect(rectF,radius,radius,mPaint);


        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // dy is the offset from the vertical center to the baseline: with top -40 and bottom 10,
        // dy = 25 - 10 = 15, so in a view 100 px tall the baseline is at 65.
        float dy = (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
        float baseline = rectF.centerY() + dy;
        canvas.drawText(getText().toString(),rectF.centerX(),baseline,mTextPaint);
    }

    /**
     * This does not invalidate; the new color appears at the next draw, and only when no gradient
     * is set and the view is not clickable.
     */
    public void setNormalBgColor(int normalBgColor) {
        this.normalBgColor = normalBgColor;
    }
}
