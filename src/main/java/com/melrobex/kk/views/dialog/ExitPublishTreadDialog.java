/*
 * Offers two choices when leaving the publish page. tv_cancel deletes the stored "dongtai_caogao"
 * preference and posts an Exit_Publish_Page event. tv_ok posts a Save_Dong_Tai_CAOGAO event. Both
 * events go out on the default EventBus, and neither branch calls dismiss here.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class ExitPublishTreadDialog extends BaseDialog {
    public ExitPublishTreadDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_publish_thread_dialog_layout);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Only the cancel path removes the stored preference; tv_ok leaves it in place.
                PreferenceUtils.remove("dongtai_caogao");
                MessageEvent messageEvent1 = new MessageEvent("", EventTypeUtil.Exit_Publish_Page);
                EventBus.getDefault().post(messageEvent1);
                break;
            case R.id.tv_ok:
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Save_Dong_Tai_CAOGAO);
                EventBus.getDefault().post(messageEvent);
                break;
            // Any other id posts nothing.
            default:
        }
    }

}
