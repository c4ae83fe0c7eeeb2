/*
 * Shows agreement text whose styled, clickable spans come from TextColorSizeHelper.getTextSpan. It
 * reports the user's choice by posting a Dont_Agree or Agree MessageEvent on the default EventBus.
 * Neither button dismisses the dialog, so dismissal is left to whoever handles the event. The
 * three-argument constructor supplies the text and span list that onCreate reads; the one-argument
 * form leaves both null.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.TextColorSizeHelper;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AgreementDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.v_guigeline)
    View vGuigeline;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    /**
     * Span descriptions applied to text in onCreate; both fields are set only by the
     * three-argument constructor.
     */
    List<TextColorSizeHelper.SpanInfo> list;
    String text;
    Context context;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
        this.context = context;
    }

    public AgreementDialog(@NonNull Context context, List<TextColorSizeHelper.SpanInfo> list, String text) {
        super(context, R.style.AgreementDialogTheme);
        this.list = list;
        this.text = text;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreementdialog);
        // Binding must follow setContentView so the @BindView fields resolve before tvContent is
        // used on the next line.
        ButterKnife.bind(this);
        tvContent.setText(TextColorSizeHelper.getTextSpan(context, text, list));
        // LinkMovementMethod makes clickable spans respond to taps. The transparent highlight
        // color below hides the colored flash those taps would otherwise show.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }


    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                MessageEvent messageEvent = new MessageEvent("",EventTypeUtil.Dont_Agree);
                EventBus.getDefault().post(messageEvent);
                break;
            case R.id.tv_yes:
                MessageEvent messageEvent1 = new MessageEvent("",EventTypeUtil.Agree);
                EventBus.getDefault().post(messageEvent1);
                break;
        }
    }
}
