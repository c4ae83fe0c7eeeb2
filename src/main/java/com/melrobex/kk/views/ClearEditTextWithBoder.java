/*
 * Shows a clear icon at the right edge of the text field only while the field has focus and holds
 * text, and empties the text when a tap lands on that icon. The view listens to its own focus and
 * text changes: both update the shared hasFocus flag or the icon, and setClearIconVisible swaps
 * the right compound drawable while keeping the other three. A static helper also builds a
 * one-second horizontal shake animation.
 */
package com.melrobex.kk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.melrobex.kk.R;

/**
 * 带删除按钮的EditText
 */
@SuppressLint("AppCompatCustomView")
public class ClearEditTextWithBoder extends EditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;
    private Context context;


    public ClearEditTextWithBoder(Context context) {
        this(context, null);
    }

    public ClearEditTextWithBoder(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextWithBoder(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable. Its bounds must be set here because
     * setCompoundDrawables draws with the drawable's existing bounds rather than its intrinsic
     * size.
     */
    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.clear);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);

        // 设置焦点改变的监听
        this.setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        this.addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置在 EditText的宽度减去图标到控件右边的间距，减去图标的宽度，
     * 和EditText的宽度 之间，并且在图标的竖直范围内，我们就算点击了图标
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClearDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // While the icon is hidden there is no right drawable, so getTotalPaddingRight
                // equals getPaddingRight and this range is empty; only a visible icon can be hit.
                int xx = (int) event.getX();
                boolean isInnerWidth = (xx > (getWidth()
                        - getTotalPaddingRight()))
                        && (xx < (getWidth() - getPaddingRight()));

                int drawableHeight = mClearDrawable.getBounds().height();
                int yy = (int) event.getY();
                // The icon is vertically centred. For example, a height of 100 and an icon height
                // of 40 give topY 30, so only touches with y strictly between 30 and 70 count.
                int topY = (getHeight() - drawableHeight) / 2;
                boolean isInnerHeight = (yy > topY)
                        && (yy < (topY + drawableHeight));

                if (isInnerHeight && isInnerWidth) {
                    // Clearing the text fires onTextChanged with length 0, which hides the icon
                    // while focused.
                    this.setText("");
                }
            }
        }
        // The event is still passed on, so cursor placement and focus handling happen as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        this.setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so that onTextChanged only shows the icon while the field is focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // The icon is updated only while hasFocus is set; while unfocused it stays hidden until
        // focus returns.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.startAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // The offset is 10 px on x only. CycleInterpolator turns progress into a sine wave, so the
        // view swings up to 10 px to either side of its start.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // With setShakeAnimation's value of 5, the 1000 ms duration gives five full swings in that
        // second.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置焦点
     *
     * @param hasFocus
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

}
