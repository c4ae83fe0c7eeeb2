/*
 * A yes/no confirmation dialog where the integer mode, passed to one of three constructors, sets
 * the prompt in onCreate and chooses the EventBus event that is posted when the user confirms.
 * Confirming posts at most one MessageEvent and then dismisses. Declining only dismisses. The
 * dialog changes no data itself; subscribers to the posted event do the work. The extra
 * constructor arguments matter only in modes 2 and 5: they are either copied into the event or
 * used to pick which event is sent.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class CancelGuanZhuDialog extends BaseDialog {
    Context context;
    /**
     * Mode selector. Values 1 to 6 each map to one event on confirm. Any other value posts nothing
     * and only dismisses.
     */
    int mtype;
    /**
     * Copied into the event as its position in modes 2 and 5. It stays 0 when the two-argument
     * constructor is used.
     */
    int mTreadType;
    /**
     * Read only in mode 5. With either of the two shorter constructors, both this and isWebview
     * stay 0, so mode 5 matches no branch and confirming only closes the dialog.
     */
    int mLocation;
    /**
     * Checked before mLocation. A value of 1 sends the refresh notice and ignores mLocation
     * entirely.
     */
    int isWebview;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;

    public CancelGuanZhuDialog(@NonNull Context context, int mtype) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        this.mtype = mtype;
    }

    public CancelGuanZhuDialog(@NonNull Context context, int mtype,int mTreadType) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        this.mtype = mtype;
        this.mTreadType = mTreadType;
    }

    public CancelGuanZhuDialog(@NonNull Context context, int mtype,int mTreadType,int mLocation,int isWebview) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
        this.mtype = mtype;
        this.mTreadType = mTreadType;
        this.mLocation = mLocation;
        this.isWebview = isWebview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_gaunzhu_dialog_layout);
        ButterKnife.bind(this);
        // Only modes 4 and 5 replace the text. Other modes keep whatever the layout defines for
        // tv_content.
        if (mtype == 4) {
            tvContent.setText("确认取消圈子吗？");
        } else if (mtype == 5) {
            tvContent.setText("是否确认删除？");
        }
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_yes:
                // Each branch builds a new MessageEvent and posts it on the default EventBus. The
                // event type tells subscribers what to cancel.
                if (mtype == 1) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.User_Cancel_GuanZhu);
                    EventBus.getDefault().post(messageEvent);
                }else if (mtype == 2) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Treads_Cancel_GuanZhu);
                    messageEvent.setPosition(mTreadType);
                    EventBus.getDefault().post(messageEvent);
                } else if (mtype == 3) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Recomment_Cancel_GuanZhu);
                    EventBus.getDefault().post(messageEvent);
                }else if (mtype == 4) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Circle_Cancel_Join);
                    EventBus.getDefault().post(messageEvent);
                }else if (mtype == 5) {
                    // For example, built with (ctx, 5, 7, 2, 0): isWebview is 0 and mLocation is
                    // 2, so an Update_TreadsPage_Info event with operation type 1 and position 7
                    // is posted.
                    if(isWebview==1){
                        MessageEvent messageEvent = new MessageEvent("30", EventTypeUtil.Notify_H5RefreshTread);
                        EventBus.getDefault().post(messageEvent);
                    }else if(mLocation==1){
                        MessageEvent messageEvent = new MessageEvent("add", EventTypeUtil.Update_InfoPage_Info);
                        messageEvent.setOperationType(1);
                        messageEvent.setPosition(mTreadType);
                        EventBus.getDefault().post(messageEvent);
                    }else if(mLocation==2){
                        MessageEvent messageEvent = new MessageEvent("add", EventTypeUtil.Update_TreadsPage_Info);
                        messageEvent.setOperationType(1);
                        messageEvent.setPosition(mTreadType);
                        EventBus.getDefault().post(messageEvent);
                    }else if(mLocation==3){
                        MessageEvent messageEvent = new MessageEvent("add", EventTypeUtil.Update_RecomentPage_Info);
                        messageEvent.setOperationType(1);
                        messageEvent.setPosition(mTreadType);
                        EventBus.getDefault().post(messageEvent);
                    }

                }else if (mtype == 6) {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Recommond_GuanZhu_User);
                    EventBus.getDefault().post(messageEvent);
                }
                // Reached in every mode, including unknown ones, so the confirm button always
                // closes the dialog after any post.
                dismiss();
                break;
        }
    }
}
