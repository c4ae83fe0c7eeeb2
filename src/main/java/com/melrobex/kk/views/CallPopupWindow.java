/*
 * A popup offering video and voice call entries, placed centered above an anchor view. The
 * constructor inflates the layout, routes taps on both entries to one listener supplied by the
 * caller, and measures the content so showUp can position it. onDismiss restores the host
 * activity's window to full opacity.
 */
package com.melrobex.kk.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melrobex.kk.R;

public class CallPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener{
    private OnClickListener mOnClickListener;
    private Context context;

    private int popupWidth=0;
    private int popupHeight=0;

    public interface OnClickListener{
        void onClick(View v);
    }

    public CallPopupWindow(Context context){
        super(context);
        this.context=context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.call_popup,null,false);
        LinearLayout mVideoCallLayout = view.findViewById(R.id.video_call);
        LinearLayout mVoiceCallLayout = view.findViewById(R.id.voice_call);

        // Both entries share the listener, and the caller tells them apart by the clicked view's
        // id; taps before setOnClickListener do nothing.
        mVideoCallLayout.setOnClickListener(v -> {
            if(this.mOnClickListener!=null){
                this.mOnClickListener.onClick(v);
            }
        });

        mVoiceCallLayout.setOnClickListener(v -> {
            if(this.mOnClickListener!=null){
                this.mOnClickListener.onClick(v);
            }
        });

        setContentView(view);

        // A spec of 0 is UNSPECIFIED with size 0, which gives the content's natural size for
        // showUp to use.
        view.measure(0, 0);
        popupHeight=view.getMeasuredHeight();
        popupWidth=view.getMeasuredWidth();
    }

    public void setOnClickListener(OnClickListener onPopupWindowClicklisteneronClickListener){
        this.mOnClickListener = onPopupWindowClicklisteneronClickListener;
    }

    @Override
    public void onDismiss() {
        // The context must be an Activity or this cast fails. The constructor does not register
        // this method as the dismiss listener, so it runs only if a caller registers it.
        WindowManager.LayoutParams layoutParams=((Activity) context).getWindow().getAttributes();
        layoutParams.alpha=1.0f;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    public void showUp(View parent){
        int[] location=new int[2];
        parent.getLocationOnScreen(location);
        // For example, an anchor at x 100 with width 200 and a popup width of 120 gives x = 100 +
        // 100 - 60 = 140; y puts the popup's bottom at the anchor's top.
        showAtLocation(parent,Gravity.NO_GRAVITY,location[0]+parent.getWidth()/2-popupWidth/2,location[1]-popupHeight);//调整弹窗位置
    }


}
