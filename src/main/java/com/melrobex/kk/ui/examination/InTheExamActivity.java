/*
 * Shows an exam one question at a time from the UserTitleDetailBean in the starting intent and
 * records the options the user picks. initView wires the back, previous and next listeners, picks
 * the starting index and calls init_data, which renders the current question and a fresh options
 * adapter; option taps edit the current question's selected list and call resAdapter to redraw.
 * NextClickListener submits through the presenter and setAnswerResult advances or opens the result
 * screen, while PrevClickListener steps back. currentPosition, cAnswersBean and isDTing are
 * package-visible state that those listener classes read and write.
 */
package com.melrobex.kk.ui.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.examination.AnswersAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.examination.UserTitleDetailBean;
import com.melrobex.kk.ui.examination.contract.InTheExamContract;
import com.melrobex.kk.ui.examination.presenter.InTheExamPresenter;
import com.melrobex.kk.views.MaxHeightRecyclerView;

import java.util.List;

public class InTheExamActivity extends BaseMvpActivity<InTheExamPresenter>implements InTheExamContract.View{

    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    @BindView(R.id.id_aite_index_txt)
    TextView id_aite_index_txt;
    @BindView(R.id.id_aite_num_txt)
    TextView id_aite_num_txt;
    @BindView(R.id.progressbar2)
    ProgressBar progressbar2;
    @BindView(R.id.id_aite_type_txt)
    TextView id_aite_type_txt;
    @BindView(R.id.id_aite_content_txt)
    TextView id_aite_content_txt;
    @BindView(R.id.id_aite_answers_rlview)
    MaxHeightRecyclerView id_aite_answers_rlview;
    @BindView(R.id.id_aite_shang_txt)
    TextView id_aite_shang_txt;
    @BindView(R.id.id_aite_xia_txt)
    TextView id_aite_xia_txt;
    @BindView(R.id.id_aia_10dip_view)
    View id_aia_10dip_view;
    /**
     * Whole exam from the intent; its getAnswers() list is indexed by currentPosition, and
     * getTotalQuestions() sets the counter, the progress bar and the end of the exam.
     */
    UserTitleDetailBean userTitleDetailBean;
    /**
     * Replaced by a new instance on every render and after every option tap.
     */
    AnswersAdapter answersAdapter;
    /**
     * Question on screen; reassigned together with currentPosition in initView, setAnswerResult
     * and PrevClickListener, and its selected-answer list is edited in place by option taps.
     */
    UserTitleDetailBean.AnswersBean cAnswersBean;
    /**
     * Zero-based; init_data shows it plus one, so index 0 reads as question 1.
     */
    int currentPosition = 0;//当前第几题
    /**
     * Only passed on to ExaminationResultActivity when the exam ends.
     */
    private String titleId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through InTheExamActivity_ViewBinding, which looks them up in
        // the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_the_exam;
    }

    @Override
    protected void initView() {

        // Each listener keeps this activity and reaches its fields directly, so those fields stay
        // package-visible.
        rl_image.setOnClickListener(new BackClickListener(this));
        id_aite_shang_txt.setOnClickListener(new PrevClickListener(this));
        id_aite_xia_txt.setOnClickListener(new NextClickListener(this));
        Intent intent = getIntent();
        if(intent!=null){
            userTitleDetailBean = intent.getParcelableExtra("TitleDetailBean");
            // Starts at the index equal to getTotalAnswers(); with 3 the screen opens on index 3,
            // shown as question 4, and getAnswers() must hold more entries than that index.
            currentPosition = userTitleDetailBean.getTotalAnswers();
            // On the first question there is nothing to go back to, so the previous button and its
            // 10dip spacer are hidden.
            if(currentPosition == 0){
                id_aite_shang_txt.setVisibility(View.GONE);
                id_aia_10dip_view.setVisibility(View.GONE);
            }
            cAnswersBean = userTitleDetailBean.getAnswers().get(currentPosition);
            titleId = intent.getStringExtra("titleId");
            init_data();

        }
    }
    @Override
    protected InTheExamPresenter createPresenter() {
        return new InTheExamPresenter();
    }


    /**
     * Set when NextClickListener sends an answer and cleared by setAnswerResult, onNetWorkError
     * and onServiceError; while it is true further next taps do nothing, so one answer is in
     * flight at a time.
     */
    boolean isDTing = false;

    /**
     * Redraws the whole question from currentPosition and cAnswersBean, so callers must update
     * both first; with index 2 of 10 it shows 3 and /10 and sets the progress bar to 3 of 10.
     */
    final void init_data() {
        id_aite_index_txt.setText((currentPosition+1)+"");
        id_aite_num_txt.setText("/"+userTitleDetailBean.getTotalQuestions());
        progressbar2.setMax(userTitleDetailBean.getTotalQuestions());
        progressbar2.setProgress(currentPosition+1);
        // Type 0 reads single choice, 1 multiple choice and 3 true/false; any other value leaves
        // the label from the previous render.
        if(cAnswersBean.getQuestionType() == 0){
            id_aite_type_txt.setText("单选");
        }else if(cAnswersBean.getQuestionType() == 1){
            id_aite_type_txt.setText("多选");
        }else if(cAnswersBean.getQuestionType() == 3){
            id_aite_type_txt.setText("判断");
        }
        // Two leading characters painted transparent over range 0 to 2 take up space without
        // showing, so the question text starts after a blank gap that wide.
        String content = "单选"+cAnswersBean.getQuestionName();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        spannableStringBuilder.setSpan(colorSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        id_aite_content_txt.setText(spannableStringBuilder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        id_aite_answers_rlview.setLayoutManager(linearLayoutManager);
        // The adapter gets the same selected list object that the tap handler below edits, and it
        // is rebuilt after every tap rather than notified.
        answersAdapter = new AnswersAdapter(cAnswersBean.getAnswers(),cAnswersBean.getSelectAnswer());
        id_aite_answers_rlview.setAdapter(answersAdapter);

        // Multiple choice (type 1) toggles the tapped option: selected [A, C] becomes [A] on
        // tapping C and [A, C, B] on tapping B. After a tap, other types hold at most one: tapping
        // the selected option clears it and tapping another replaces it, so [A] becomes [] or [B].
        answersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //多选
                if(cAnswersBean.getQuestionType()==1){
                    boolean isSelect = false;
                    if(cAnswersBean.getSelectAnswer()!=null&&cAnswersBean.getSelectAnswer().size()>0){
                        //已选择的
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        int index = 0;
                        // Finds the first selected entry equal to the tapped option's string;
                        // index stays 0 when none matches but is used only when one does.
                        for(int i=0;i<attributes.size();i++){
                            String attr = attributes.get(i);
                            if(cAnswersBean.getAnswers().get(position).equals(attr)){
                                isSelect = true;
                                index = i;
                                break;
                            }
                        }
                        if(isSelect){
                            attributes.remove(index);
                        }else{
                            attributes.add(cAnswersBean.getAnswers().get(position));
                        }
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }else{
                        //未选择
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        // With nothing selected yet, the tapped option is appended to the bean's
                        // existing list.
                        attributes.add(cAnswersBean.getAnswers().get(position));
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }
                }else{
                    //单选
                    boolean isSelect = false;
                    if(cAnswersBean.getSelectAnswer()!=null&&cAnswersBean.getSelectAnswer().size()>0){
                        //已选择的
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        int index = 0;
                        for(int i=0;i<attributes.size();i++){
                            String attr = attributes.get(i);
                            if(cAnswersBean.getAnswers().get(position).equals(attr)){
                                isSelect = true;
                                index = i;
                                break;
                            }
                        }
                        if(isSelect){
                           attributes.clear();
                        }else{
                            attributes.clear();
                            attributes.add(cAnswersBean.getAnswers().get(position));
                        }
                        cAnswersBean.setSelectAnswer(attributes);
                        // Redraws through a new adapter so the changed selection shows.
                        resAdapter();
                    }else{
                        //未选择
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        attributes.add(cAnswersBean.getAnswers().get(position));
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }
                }
            }
        });
    }
    /**
     * Builds a new adapter over the current selection and attaches the same tap handling as
     * init_data; every handled tap ends by calling resAdapter again, so the handler moves to each
     * new adapter. The selection rules live in both methods, so a change to them must be made in
     * both.
     */
    private void resAdapter(){
        answersAdapter = new AnswersAdapter(cAnswersBean.getAnswers(),cAnswersBean.getSelectAnswer());
        id_aite_answers_rlview.setAdapter(answersAdapter);

        answersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //多选
                if(cAnswersBean.getQuestionType()==1){
                    boolean isSelect = false;
                    if(cAnswersBean.getSelectAnswer()!=null&&cAnswersBean.getSelectAnswer().size()>0){
                        //已选择的
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        int index = 0;
                        for(int i=0;i<attributes.size();i++){
                            String attr = attributes.get(i);
                            if(cAnswersBean.getAnswers().get(position).equals(attr)){
                                isSelect = true;
                                index = i;
                                break;
                            }
                        }
                        if(isSelect){
                            attributes.remove(index);
                        }else{
                            attributes.add(cAnswersBean.getAnswers().get(position));
                        }
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }else{
                        //未选择
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        attributes.add(cAnswersBean.getAnswers().get(position));
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }
                }else{
                    //单选
                    boolean isSelect = false;
                    if(cAnswersBean.getSelectAnswer()!=null&&cAnswersBean.getSelectAnswer().size()>0){
                        //已选择的
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        int index = 0;
                        for(int i=0;i<attributes.size();i++){
                            String attr = attributes.get(i);
                            if(cAnswersBean.getAnswers().get(position).equals(attr)){
                                isSelect = true;
                                index = i;
                                break;
                            }
                        }
                        if(isSelect){
                            attributes.clear();
                        }else{
                            attributes.clear();
                            attributes.add(cAnswersBean.getAnswers().get(position));
                        }
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }else{
                        //未选择
                        List<String> attributes = cAnswersBean.getSelectAnswer();
                        attributes.add(cAnswersBean.getAnswers().get(position));
                        cAnswersBean.setSelectAnswer(attributes);
                        resAdapter();
                    }
                }
            }
        });
    }
    /**
     * 答题结果
     */
    @Override
    public void setAnswerResult() {
        // Clearing isDTing first re-enables the next button whichever branch follows.
        isDTing = false;
        currentPosition++;

        // Past the first question, so the previous button and spacer come back.
        if(currentPosition>0){
            id_aite_shang_txt.setVisibility(View.VISIBLE);
            id_aia_10dip_view.setVisibility(View.VISIBLE);
        }
        // With 10 questions, indexes up to 8 keep the button as next question, index 9 relabels it
        // view results, and index 10 opens ExaminationResultActivity with titleId and finishes
        // this screen.
        if(currentPosition<userTitleDetailBean.getTotalQuestions()-1){
            cAnswersBean = userTitleDetailBean.getAnswers().get(currentPosition);
            id_aite_xia_txt.setText("下一题");
            init_data();
        }else if (currentPosition==userTitleDetailBean.getTotalQuestions()-1){
            cAnswersBean = userTitleDetailBean.getAnswers().get(currentPosition);
            id_aite_xia_txt.setText("查看结果");
            init_data();
        }else{
            // finish() removes the exam from the back stack, so going back from the results does
            // not return here.
            Intent intent = new Intent(InTheExamActivity.this,ExaminationResultActivity.class);
            intent.putExtra("titleId",titleId);
            startActivity(intent);
            finish();
        }
    }
    @Override
    public void onNetWorkError(int type) {
        super.onNetWorkError(type);
        // Clears the in-flight flag so the user can retry the same answer after a network error.
        isDTing = false;
    }
    @Override
    public void onServiceError(int type) {
        super.onServiceError(type);
        // Same reset after a service error.
        isDTing = false;
    }
}
