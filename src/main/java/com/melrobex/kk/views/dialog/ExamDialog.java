/*
 * Warns before an exam how many attempts remain, using the count given to the constructor. On
 * confirm it posts a GO_TO_EXAM event so a subscriber can start the exam; cancel only closes.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class  ExamDialog extends BaseDialog {
    /**
     * Used only to fill the message. For example, a value of 3 gives the text 还剩3次考试机会，请认真作答！
     */
    private int OnlyNum;

    public ExamDialog(@NonNull Context context, int OnlyNum) {
        super(context, R.style.AgreementDialogTheme);
        this.OnlyNum = OnlyNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_dialog_layout);
        ButterKnife.bind(this);
        // Read after ButterKnife.bind, because the view exists only once setContentView has run.
        TextView textView = (TextView) findViewById(R.id.id_edl_content);
        String content = "还剩"+OnlyNum+"次考试机会，请认真作答！";
        textView.setText(content);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Posted with an empty message, since the event type alone tells subscribers what
                // to do. dismiss() follows the post.
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.GO_TO_EXAM);
                EventBus.getDefault().post(messageEvent);
                dismiss();
                break;
        }
    }
}
