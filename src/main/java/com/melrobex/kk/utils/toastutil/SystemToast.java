/*
 * IToast backed by one Android Toast created in the constructor with empty text and short
 * duration, so each setter acts on it at once and returns this for chaining. makeTextShow does not
 * use this instance's toast; it shows a fresh SystemToast built from the same context. The static
 * makeText returns a CustomToast instead.
 */
package com.melrobex.kk.utils.toastutil;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class SystemToast implements IToast {

    private Toast mToast;
    private Context mContext;

    @Override
    public void makeTextShow(String msg, long lengthShort) {
        // Builds a separate toast, so gravity, margin or a custom view set on this instance do not
        // apply to it.
        new SystemToast(mContext).setText(msg).setDuration(lengthShort).show();
    }
    /**
     * 初始化 CustomToast
     *
     * @param context context
     * @param text text
     * @param duration duration
     * @return IToast
     */
    public static IToast makeText(Context context, String text, long duration) {
        return new  CustomToast(context).setText(text).setDuration(duration);
    }
    public SystemToast(Context context) {
        mContext = context;
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }
    /**
     * 设置Toast出现的位置，一般为Gravity.CENTER
     *
     * @param gravity gravity
     * @param xOffset xOffset
     * @param yOffset yOffset
     * @return IToast
     */
    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    /**
     * 显示时长
     */
    @Override
    public IToast setDuration(long duration) {
        // The long is narrowed to int; Toast's setDuration takes Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        mToast.setDuration((int) duration);
        return this;
    }

    /**
     * 自定义布局
     */
    @Override
    public IToast setView(View layout) {
        mToast.setView(layout);
        return this;
    }

    @Override
    public IToast setMargin(float horizontalMargin, float verticalMargin) {
        mToast.setMargin(horizontalMargin, verticalMargin);
        return this;
    }

    /**
     * 设置需要显示Toast的内容
     */
    @Override
    public IToast setText(String text) {
        mToast.setText(text);
        return this;
    }

    @Override
    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    @Override
    public void cancel() {
        if(mToast != null){
            mToast.cancel();
        }
    }

}
