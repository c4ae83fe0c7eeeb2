/*
 * Asks the user to finish a verification step before going on, with the prompt chosen by type. The
 * value "0" selects the real-name message and leads to CertificationNoIDCardActivity. Any other
 * value shows the catering-merchant message and opens WebViewActivity on the shop page.
 * ButterKnife.bind in onCreate fills the four annotated views, so they are null before the dialog
 * is first shown.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.ui.authention.CertificationNoIDCardActivity;
import com.melrobex.kk.ui.others.WebViewActivity;

public class RealNameAuthentionDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.v_guigeline)
    View vGuigeline;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    Context context;
    String type;

    /**
     * Leaves type null.
     */
    public RealNameAuthentionDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }


    /**
     * onCreate and onViewClicked both compare type against "0", so a null type takes the merchant path.
     */
    public RealNameAuthentionDialog(@NonNull Context context, String type) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realnameauthentiondialog);
        // Must follow setContentView, and tvContent can only be used after this call.
        ButterKnife.bind(this);
        if("0".equals(type)){
            tvContent.setText("请先进行实名认证！");
        }else {
            tvContent.setText("请先进行餐饮商家认证！");
        }
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no://取消
                dismiss();
                break;
            case R.id.tv_yes://确定
                // Dismisses first, then starts the next screen through the dialog's context; the
                // web target is passed as the "webview_url" extra.
                dismiss();
                if ("0".equals(type)) {
                    context.startActivity(new Intent(getContext(), CertificationNoIDCardActivity.class));

                } else {
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url","/#/shop"));
                }
                break;
        }
    }
}
