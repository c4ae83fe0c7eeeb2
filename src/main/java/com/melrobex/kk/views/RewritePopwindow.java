/*
 * Builds a full-width share popup from R.layout.popupwindow_share. Clicks on its four share rows
 * go to one listener passed in by the caller. The cancel text gets a PopupCancelClickListener. The
 * constructor dims the host activity's window to half alpha right away, before the popup is shown,
 * and the dismiss listener puts it back to full alpha, so the dimming lasts from construction
 * until the popup is dismissed.
 */
package com.melrobex.kk.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrobex.kk.R;

public class RewritePopwindow extends PopupWindow{
    private View mView;

    public RewritePopwindow(Activity context,View.OnClickListener onClickListener) {
        super(context);
        initView(context,onClickListener);
    }

    private void initView(final Activity context,View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the XML root's layout params; the popup's size comes
        // from setWidth and setHeight below instead.
        mView = inflater.inflate(R.layout.popupwindow_share, null);
        LinearLayout weixin_haoyou = (LinearLayout) mView.findViewById(R.id.weixinghaoyou);
        LinearLayout pengyouquan = (LinearLayout) mView.findViewById(R.id.pengyouquan);
        LinearLayout qqHaoyou = (LinearLayout) mView.findViewById(R.id.qqhaoyou);
        LinearLayout qqKongjian = (LinearLayout) mView.findViewById(R.id.qqkongjian);

        TextView cancle = mView.findViewById(R.id.share_cancle);
        cancle.setOnClickListener(new PopupCancelClickListener(this, context));
        // All four rows share one listener, so the caller must tell them apart by view id.
        weixin_haoyou.setOnClickListener(onClickListener);
        pengyouquan.setOnClickListener(onClickListener);
        qqHaoyou.setOnClickListener(onClickListener);
        qqKongjian.setOnClickListener(onClickListener);
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);

        // A fully transparent background drawable, so only the inflated layout itself is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dimming happens here during construction, not when the popup is shown, so the activity
        // stays at 0.5 alpha until this popup is dismissed.
        backgroundAlpha(context,0.5f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context,1.0f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. Edits to the attributes returned by
     * getAttributes take effect only once they are written back with setAttributes.
     * FLAG_DIM_BEHIND is added on every call, including the restore to 1.0, and is never cleared
     * here.
     */
    public  void backgroundAlpha(Activity context,float bgAlpha) {

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
