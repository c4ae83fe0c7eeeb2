/*
 * Shows the result of one exam attempt. The titleId from the launching Intent goes to the
 * presenter, which calls back setAnswerDetail to fill the score dial, the attempt label and the
 * question counts, and setUserTitleDetail to show the exam dialog. The fetched bean and titleId
 * stay in fields because the dialog and the event handler read them later. Between onCreate and
 * onDestroy the activity is an EventBus subscriber, and a GO_TO_EXAM message reopens the
 * preparation screen for the same titleId.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.AnswerDetailBean;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.examination.contract.ExaminationResultContract;
import com.melrobex.kk.ui.examination.presenter.ExaminationResultPresenter;
import com.melrobex.kk.views.DialProgress;
import com.melrobex.kk.views.dialog.ExamDialog;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试成绩界面
 */
public class ExaminationResultActivity extends BaseMvpActivity<ExaminationResultPresenter> implements ExaminationResultContract.View {

    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    @BindView(R.id.dial_progress_bar)
    DialProgress dial_progress_bar;
    @BindView(R.id.id_aer_lab_txt)
    TextView id_aer_lab_txt;
    @BindView(R.id.id_aer_ti_num_txt)
    TextView id_aer_ti_num_txt;
    @BindView(R.id.id_aer_ck_layout)
    RelativeLayout id_aer_ck_layout;
    @BindView(R.id.id_aer_xx_layout)
    RelativeLayout id_aer_xx_layout;
    @BindView(R.id.id_aer_ct_layout)
    RelativeLayout id_aer_ct_layout;
    @BindView(R.id.id_aer_share_image)
    RelativeLayout id_aer_share_image;
    @BindView(R.id.id_aep_title_txt)
    TextView id_aep_title_txt;

    AnswerDetailBean answerDetailBean;
    ExamDialog examDialog;
    ShareDialog shareDialog;
    String titleId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_result;
    }

    @Override
    protected ExaminationResultPresenter createPresenter() {
        return new ExaminationResultPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色*
                .statusBarColor(R.color.ks_gray)
                .fitsSystemWindows(true)
                .init();
        rl_image.setOnClickListener(new ResultBackClickListener(this));

        id_aer_share_image.setOnClickListener(new ResultShareClickListener(this));

        Intent intent = getIntent();
        // The request is sent only when an Intent exists; if the extra is absent, titleId is null
        // and is passed on as null.
        if (intent != null){
           titleId = intent.getStringExtra("titleId");
            presenter.getAnswerDetail(titleId);
        }

        id_aer_ct_layout.setOnClickListener(new WrongQuestionsClickListener(this));
        id_aer_xx_layout.setOnClickListener(new BackHomeClickListener(this));

        id_aer_ck_layout.setOnClickListener(new RetakeClickListener(this));
    }





    @Override
    public void setAnswerDetail(AnswerDetailBean bean) {

        if (bean!=null){
            answerDetailBean = bean;
            BigDecimal num1 = new BigDecimal(answerDetailBean.getTotalScore());

            BigDecimal num2 = new BigDecimal(answerDetailBean.getScore());
            // Score over total, kept to two decimals with half-up rounding, then scaled to the
            // dial's range: 2 out of 3 gives 0.666…, rounded to 0.67, so the dial gets 0.67 times
            // its maximum. A total of zero makes divide throw ArithmeticException.
            BigDecimal quotient = num2.divide(num1,2, BigDecimal.ROUND_HALF_UP);
            dial_progress_bar.setValue(quotient.floatValue()*dial_progress_bar.getMaxValue());

            // A count of 2 shows only a first-exam note, 1 shows the first score and 0 shows both
            // scores and hides the retake entry. Any other count leaves the label and that entry
            // unchanged. The 1 and 0 branches read getUserScores, which must then hold at least
            // one or two entries.
            if (answerDetailBean.getRenewExamCount()==2){
                id_aer_lab_txt.setText("本次为第一次考试");
                id_aer_ck_layout.setVisibility(View.VISIBLE);

            }else if (answerDetailBean.getRenewExamCount()==1){
                id_aer_lab_txt.setText("首考："+answerDetailBean.getUserScores().get(0));
                id_aer_ck_layout.setVisibility(View.VISIBLE);
            }else if (answerDetailBean.getRenewExamCount()==0){
                id_aer_lab_txt.setText("首考："+answerDetailBean.getUserScores().get(0)+"  二考："+answerDetailBean.getUserScores().get(1));
                id_aer_ck_layout.setVisibility(View.GONE);
            }

            // Right answers are answered minus wrong, not total minus wrong: with 20 questions, 18
            // answered and 3 wrong, it reads 20 questions, 15 right, 3 wrong.
            id_aer_ti_num_txt.setText("共"+answerDetailBean.getTotalQuestions()+"道题，答对"+(answerDetailBean.getTotalAnswers()-answerDetailBean.getErrorAnswers())+"题，答错"+answerDetailBean.getErrorAnswers()+"题");

            if (answerDetailBean.getErrorAnswers()==0){
                id_aer_ct_layout.setVisibility(View.GONE);
            }
        }




    }

    @Override
    public void setUserTitleDetail(UserTitleDetailBean bean) {

        // The dialog is built on the first call with the count current at that moment and then
        // reused, so a later change in the count does not reach it. This relies on setAnswerDetail
        // having stored a non-null bean.
        if (examDialog == null){
            examDialog = new ExamDialog(this,answerDetailBean.getRenewExamCount());
        }

        examDialog.show();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckTwoOperationExceed(MessageEvent mes) {
        if (mes != null) {
            // Opens preparation as a repeat of the stored exam and finishes this screen.
            if (mes.getType() == EventTypeUtil.GO_TO_EXAM) {
                Intent intent = new Intent(getContext(), ExamPreparationActivity.class);
                intent.putExtra("titleId",titleId);
                intent.putExtra("isRepeat",true);
               getContext().startActivity(intent);
                finish();
            }
        }
    }



}
