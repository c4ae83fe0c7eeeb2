/*
 * A full-width popup with video and voice call entries that forwards taps on either entry to one
 * listener. It registers itself as its own dismiss listener, so it resets the host activity's
 * window to full opacity when dismissed.
 */
package com.melrobex.kk.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melrobex.kk.R;

public class ChooseVoicePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener{


    /**
     * This field, like the setter's parameter, is typed as MenuPopupWindow.OnClickListener rather
     * than the OnClickListener declared in this class.
     */
    private MenuPopupWindow.OnClickListener mOnClickListener;
    private Context mContext;

    public interface OnClickListener{
        void onClick(View v);
    }

    public ChooseVoicePopupWindow(Context context){
        super(context);
        mContext=context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.choose_call_layout,null,false);

        LinearLayout mVideoCallLayout = view.findViewById(R.id.ll_video_call);
        LinearLayout mVoiceCallLayout = view.findViewById(R.id.ll_voice_call);

        // A tap before a listener is set is ignored; the listener receives the tapped layout,
        // either R.id.ll_video_call or R.id.ll_voice_call.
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
        setOnDismissListener(this);
    }

    public void setOnClickListener(MenuPopupWindow.OnClickListener onPopupWindowClicklisteneronClickListener){
        this.mOnClickListener = onPopupWindowClicklisteneronClickListener;
    }

    @Override
    public void onDismiss() {
        // mContext must be an Activity, or this cast fails on dismiss.
        WindowManager.LayoutParams layoutParams=((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha=1.0f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }


}
