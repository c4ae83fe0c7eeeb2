/*
 * A bottom-anchored confirm/cancel sheet. Confirm calls the optional Click callback and then
 * closes; cancel only closes. The caller can change the confirm label with setConfirmText and
 * supply the callback with setConfirmClick.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.utils.Utils;

public class ConsultantDialog extends BaseDialog {
    Context context;
    Click click;

    /**
     * Set through setConfirmClick. If it stays null, confirm only dismisses.
     */
    public interface Click{
        void onConfirmClick();
    }

    public ConsultantDialog(@NonNull Context context) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consultant);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.sp_select_animStyle);  //添加动画
        // A bottom padding of Utils.dip2px(context, 20) on the decor view leaves a gap under the
        // sheet. The other three sides get 0.
        int padding = Utils.dip2px(context,20);
        int padding0 = 0;
        window.getDecorView().setPadding(padding0,padding0,padding0,padding);
    }


    @OnClick({R.id.txt_confirm,R.id.txt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_confirm:
                // The callback runs before dismiss(), while the dialog is still showing.
                if(click!=null){
                    click.onConfirmClick();
                }
                dismiss();
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }


    /**
     * Looks up txt_confirm on every call, so it finds the view only after onCreate has set the
     * layout, that is, once the dialog has been shown.
     */
    public void setConfirmText(String msg){
        TextView textView = findViewById(R.id.txt_confirm);
        textView.setText(msg);
    }

    public void setConfirmClick(Click click) {
        this.click = click;
    }
}
