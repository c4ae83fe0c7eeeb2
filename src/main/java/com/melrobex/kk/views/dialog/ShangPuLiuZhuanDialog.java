/*
 * Shows a dialog with a close button and two options. Every click dismisses the dialog first; each
 * option then starts a screen from the dialog's context. One option opens a native screen, and the
 * other opens a web view with a fixed address.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.ui.service.TransferShopTrendsActivity;
import com.melrobex.kk.ui.wuba.WuBaWebViewActivity;

public class ShangPuLiuZhuanDialog extends BaseDialog {

    public ShangPuLiuZhuanDialog(@NonNull Context context) {
        super(context, R.style.ProductManageDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangpuliuzhuan);
        // Binding must follow setContentView, because the binder looks up the close and option
        // views in the content that was just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.rl_kuaikuai, R.id.rl_wuba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_kuaikuai:
                dismiss();
                getContext().startActivity(new Intent(getContext(), TransferShopTrendsActivity.class));
                break;
            case R.id.rl_wuba:
                dismiss();
                // The web screen reads this address from the extra key webViewBaseUrl given below.
                String url = "https://jumpluna.58.com/i/2drvsxf2u97pnc4f21";
                getContext().startActivity(new Intent(getContext(), WuBaWebViewActivity.class).putExtra("webViewBaseUrl", url));
                break;
        }
    }
}
