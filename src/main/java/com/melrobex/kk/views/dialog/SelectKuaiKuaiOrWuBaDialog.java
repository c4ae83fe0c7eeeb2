/*
 * Shows a dialog with two cards and a close icon, and reports the chosen card to a listener as an
 * int. onCreate sets the layout and then binds views and clicks through ButterKnife, so the fields
 * stay null until the dialog is created. Tapping a card does not dismiss the dialog; only the
 * close icon does.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wj.android.colorcardview.CardView;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;

public class SelectKuaiKuaiOrWuBaDialog extends BaseDialog {
    public interface SelectPlatformInteraction {
        public void onSelect(int type);
    }

    /**
     * This is optional, and while it is null, card taps do nothing.
     */
    SelectPlatformInteraction interaction;

    public void setOnDialogSelectListener(SelectPlatformInteraction interaction) {
        this.interaction = interaction;
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.cv_kuaikuai)
    CardView cvKuaikuai;
    @BindView(R.id.cv_wuba)
    CardView cvWuba;

    public SelectKuaiKuaiOrWuBaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectwubaorkuaikuai);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.cv_kuaikuai, R.id.cv_wuba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The kuaikuai card reports 0 and the wuba card reports 1, so the listener must branch
            // on those two values.
            case R.id.cv_kuaikuai:
                if (interaction != null)
                    interaction.onSelect(0);
                break;
            case R.id.cv_wuba:
                if (interaction != null)
                    interaction.onSelect(1);
                break;
        }
    }
}
