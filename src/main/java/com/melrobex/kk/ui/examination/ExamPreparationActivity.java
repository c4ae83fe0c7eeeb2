/*
 * Runs the exam preparation screen for one exam. On start it reads the titleId and isRepeat extras
 * and asks the presenter for the user's exam detail, passing "1" or "0". The presenter hands the
 * reply to setUserTitleDetail, which stores the bean and fills the dial, title, question-type
 * list, counts and button label. The start button then routes using that stored bean, either
 * directly or through presenter.hasBind() and its hasBind(boolean) callback. The activity stays
 * registered on EventBus from onCreate to onDestroy so an Exam_Info_Filling_OK event can close it.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.examination.QuestionTypesAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.examination.contract.ExamPreparationContract;
import com.melrobex.kk.ui.examination.presenter.ExamPreparationPresenter;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.views.DialProgress;
import com.melrobex.kk.views.MaxHeightRecyclerView;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试准备页
 */
public class ExamPreparationActivity extends BaseMvpActivity<ExamPreparationPresenter> implements ExamPreparationContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_preparation;
    }

    @Override
    protected ExamPreparationPresenter createPresenter() {
        return new ExamPreparationPresenter();
    }
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    @BindView(R.id.dial_progress_bar)
    DialProgress dial_progress_bar;
    @BindView(R.id.id_aep_title_txt)
    TextView id_aep_title_txt;
    @BindView(R.id.id_aep_ti_num_txt)
    TextView id_aep_ti_num_txt;
    @BindView(R.id.id_aep_ti_type_rvlist)
    MaxHeightRecyclerView id_aep_ti_type_rvlist;
    @BindView(R.id.id_aep_start_txt)
    TextView id_aep_start_txt;
    @BindView(R.id.id_aep_share_image)
    RelativeLayout id_aep_share_image;
    /**
     * Built anew on every share tap, so each tap shows a fresh dialog instance.
     */
    ShareDialog shareDialog;
    /**
     * Taken from the launching intent and put on every intent this screen starts; it stays null if
     * no intent was delivered.
     */
    String titleId;
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ks_gray)
                .fitsSystemWindows(true)
                .init();
        rl_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id_aep_share_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl= WebBaseUrl.baseUrl+"/#/examLearn";
                shareDialog = new ShareDialog(getContext(), ExamPreparationActivity.this, null,null, "9",
                        shareUrl, "", 5,3);
                shareDialog.show();
            }
        });
        // The detail request starts here, so the screen's content appears only once
        // setUserTitleDetail is called back.
        Intent intent = getIntent();
        if (intent != null){
            titleId = intent.getStringExtra("titleId");
            boolean isRepeat = intent.getBooleanExtra("isRepeat",false);
            if (isRepeat){
                presenter.getUserTitleDetail("1",titleId);
            }else {
                presenter.getUserTitleDetail("0",titleId);
            }

        }
        id_aep_start_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any detail has arrived do nothing, which also keeps hasBind
                // from reading a null bean.
                if (userTitleDetailBean == null) return;
                // When getNeedInfo() is 0 the bind check is skipped and the screen routes at once,
                // using the same result-or-exam choice that hasBind makes.
                if (userTitleDetailBean.getNeedInfo() == 0) {
                    // Equal totals mean every question is answered, so the result screen opens
                    // instead of the exam.
                    if (userTitleDetailBean.getTotalQuestions() == userTitleDetailBean.getTotalAnswers()) {
                        Intent intent = new Intent(ExamPreparationActivity.this, ExaminationResultActivity.class);
                        intent.putExtra("titleId", titleId);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(ExamPreparationActivity.this, InTheExamActivity.class);
                        intent.putExtra("TitleDetailBean", userTitleDetailBean);
                        intent.putExtra("titleId", titleId);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    // Navigation waits for the presenter to answer through hasBind(boolean).
                    presenter.hasBind();
                }
            }
        });
    }
    /**
     * Set only by setUserTitleDetail with a non-null bean, and read by the start button and
     * hasBind.
     */
    UserTitleDetailBean userTitleDetailBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated ExamPreparationActivity_ViewBinding.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so a closed activity stops receiving MessageEvents.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void setUserTitleDetail(UserTitleDetailBean userTitleDetailBean) {
        if (userTitleDetailBean != null){
            this.userTitleDetailBean = userTitleDetailBean;
            // The answered share is answers divided by questions, kept to two decimals and rounded
            // half-up. For example, 7 of 9 gives 0.78, and the dial is set to 78% of its maximum.
            // A question total of 0 makes divide throw ArithmeticException.
            BigDecimal bigDecimala = new BigDecimal(userTitleDetailBean.getTotalAnswers());
            BigDecimal bigDecimalb = new BigDecimal(userTitleDetailBean.getTotalQuestions());
            BigDecimal ratio = bigDecimala.divide(bigDecimalb, 2, BigDecimal.ROUND_HALF_UP);
            dial_progress_bar.setValue(dial_progress_bar.getMaxValue() * ratio.floatValue());
            id_aep_title_txt.setText(userTitleDetailBean.getTitle());
            //设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            id_aep_ti_type_rvlist.setLayoutManager(layoutManager);
            QuestionTypesAdapter adapter = new QuestionTypesAdapter(userTitleDetailBean.getQuestionTypes());
            id_aep_ti_type_rvlist.setAdapter(adapter);
            // Default text with total, answered and remaining counts. For example, 10 questions
            // with 4 answered shows 6 remaining. The branches below replace it when nothing or
            // everything is answered.
            id_aep_ti_num_txt.setText("共"+userTitleDetailBean.getTotalQuestions()+"道题，" +
                    "已答"+userTitleDetailBean.getTotalAnswers()+"题，" +
                    "剩余"+(userTitleDetailBean.getTotalQuestions()-userTitleDetailBean.getTotalAnswers())+"题");
            // Three states pick the label: none answered gives start plus the full score, all
            // answered gives a thank-you and view result, and anything between gives continue.
            if (userTitleDetailBean.getTotalAnswers()==0){
                id_aep_start_txt.setText("开始考试");
                id_aep_ti_num_txt.setText("共"+userTitleDetailBean.getTotalQuestions()+"道题，" +
                        "满分"+userTitleDetailBean.getTotalScore()+"分");
            }else {
                if (userTitleDetailBean.getTotalQuestions() == userTitleDetailBean.getTotalAnswers()){
                    id_aep_ti_num_txt.setText("感谢您参与食安考试！");
                    id_aep_start_txt.setText("查看结果");
                }else {
                    id_aep_start_txt.setText("继续考试");
                }

            }
        }
    }
    @Override
    public void hasBind(boolean hasBind) {
        if(hasBind){
            // This is the same result-or-exam choice the start button makes when no bind check is
            // needed.
            if (userTitleDetailBean.getTotalQuestions() == userTitleDetailBean.getTotalAnswers()) {
                Intent intent = new Intent(ExamPreparationActivity.this, ExaminationResultActivity.class);
                intent.putExtra("titleId", titleId);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(ExamPreparationActivity.this, InTheExamActivity.class);
                intent.putExtra("TitleDetailBean", userTitleDetailBean);
                intent.putExtra("titleId", titleId);
                startActivity(intent);
                finish();
            }
        }else{
            // Unlike the other routes, this one does not finish the activity. The screen is closed
            // later by the Exam_Info_Filling_OK event.
            Intent intent = new Intent(ExamPreparationActivity.this, PreExaminationInformationFillingActivity.class);
            intent.putExtra("TitleDetailBean", userTitleDetailBean);
            intent.putExtra("titleId", titleId);
            startActivity(intent);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ExamInfoFillingOKExceed(MessageEvent messageEvent){
        if (messageEvent != null){
            // Every other event type is ignored.
            if (messageEvent.getType() == EventTypeUtil.Exam_Info_Filling_OK ){
                finish();
            }
        }
    }
}
