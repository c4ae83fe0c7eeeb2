/*
 * Builds a full-width sheet pinned to the bottom of the screen from dialog_consult. It optionally
 * puts a phone number into tv_tel and gives each clickable view its listener object, passing this
 * dialog to each.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;

/**
 * Bottom sheet showing a phone number: tapping the number dials it, cancel closes. Clicks go
 * through ConsultDialClickListener and ConsultCancelClickListener.
 */
public class ConsultDialog extends BaseDialog {
    Context context;
    TextView tvTel, tvCancel;
    String tel;
    Window window;

    public ConsultDialog(@NonNull Context context) {
        // Both constructors use the same theme. Without tel, the number view keeps its layout
        // text.
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
    }

    public ConsultDialog(@NonNull Context context, String tel) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.tel = tel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_consult, null));
        // The window settings come after setContentView, so they apply to the content already in
        // place. Width fills the screen and height wraps the layout.
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.sp_select_animStyle);  //添加动画
        tvTel = findViewById(R.id.tv_tel);
        // A null or empty tel leaves tv_tel's layout text in place.
        if (tel != null && !TextUtils.isEmpty(tel)) {
            tvTel.setText(tel);
        }
        tvCancel = findViewById(R.id.tv_cancel);
        // The listener is attached whether or not tel was set.
        tvTel.setOnClickListener(new ConsultDialClickListener(this));

        tvCancel.setOnClickListener(new ConsultCancelClickListener(this));


    }
}
