/*
 * A confirmation dialog for clearing one of four search histories. The constructor's mode chooses
 * the layout in onCreate and, on confirm, which clear-history event is posted on EventBus. The
 * dialog only announces the request; the screen that subscribes to that event does the clearing.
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
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class ClearHistoryDialog extends BaseDialog {
    Context context;
    /**
     * 1 is product, 2 information, 3 circle, and 4 recruit-and-work search history. Other values
     * show the default layout and post nothing.
     */
    int mtype;

    public ClearHistoryDialog(@NonNull Context context, int mtype) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        this.mtype = mtype;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Modes 3 and 4 share the alternate layout. Both layouts must contain tv_no and tv_yes,
        // because the binding step that follows fails when a required view is missing.
        if (mtype == 3) {
            setContentView(R.layout.clear_main_history_dialog_layout);
        } else if (mtype ==4) {
            setContentView(R.layout.clear_main_history_dialog_layout);
        } else {
            setContentView(R.layout.clearhistorydialog);
        }

        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_yes:
                // Here dismiss() runs before the post. The event is still sent, because the
                // handler carries on after dismissing.
                dismiss();
                if (mtype == 1) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Clear_Product_Search_History);
                    EventBus.getDefault().post(messageEvent);
                } else if (mtype == 2) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Clear_Information_Search_History);
                    EventBus.getDefault().post(messageEvent);
                } else if (mtype == 3) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Clear_Circle_Search_History);
                    EventBus.getDefault().post(messageEvent);
                } else if (mtype == 4) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Clear_Recruit_And_Work_Search_History);
                    EventBus.getDefault().post(messageEvent);
                }
                break;
        }
    }
}
