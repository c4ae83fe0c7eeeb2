/*
 * Lets the user choose job-list filters in two lists: a top list with single-choice salary and
 * work-year sections plus a "no limit" entry for job nature, and a second list of job categories
 * whose child jobs can be selected several at a time. initView seeds the starting choices from
 * static fields in GlobalUtil and asks the presenter for the job categories; setJobsBeanList then
 * builds both lists through initData. The OK button writes the chosen keys and child-job ids back
 * into GlobalUtil and posts a Start_Screen_V230 event, while reset restores the defaults and posts
 * Clear_Screen_V230. Two EventBus subscribers keep the "no limit" entry and the child selections
 * in step while the user edits.
 */
package com.melrobex.kk.ui.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.job.ChildScreenV230Adapter;
import com.melrobex.kk.adapter.job.ScreenV230Adapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.job.JobsBean;
import com.melrobex.kk.bean.job.ScreenBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.job.contract.JobsScreeningConditionsContract;
import com.melrobex.kk.ui.job.presenter.JobsScreeningConditionsPresenter;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobsScreeningConditionsActivity extends BaseMvpActivity<JobsScreeningConditionsPresenter> implements JobsScreeningConditionsContract.View {

    @BindView(R.id.id_ajsc_rlist)
    RecyclerView id_ajsc_rlist;
    private ScreenV230Adapter screenAdapter;
    /**
     * Top-list sections, in the order initData appends them: type 0 (salary) and type 2 (work
     * years), each only when its string array loaded, then type 3 (no limit). The adapter wraps
     * this same instance, so the list is edited in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<ScreenBean> screenList = new ArrayList<>();
    @BindView(R.id.id_ajsc_rlist2)
    RecyclerView id_ajsc_rlist2;
    private ChildScreenV230Adapter childScreenAdapter;
    /**
     * One type-1 section per job category from the presenter, each value carrying a child job id
     * instead of a meaningful key.
     */
    private List<ScreenBean> childScreenList = new ArrayList<>();
    /**
     * Salary option labels from R.array.xinziV230; an option's key is its index in this array, and
     * that key is what gets stored in GlobalUtil.jobSelectSalaryKey.
     */
    private String[] xinzi;
    /**
     * Work-year labels; as with salary, an option's key is its array index and is stored in
     * GlobalUtil.workYear.
     */
    private String[] workYear;

    //获取岗位性质
    private List<JobsBean> gangwei;
    private int salarySelect;//薪资待遇选择
    private List<String> jobSelectList;//选择岗位性质
    private int workYearSelect;//选择工作年限
    /**
     * Read from the Recruit_Or_Work extra and only copied onto each posted event as its operation
     * type.
     */
    private int mType;//招人或求职类型

    @Override
    protected JobsScreeningConditionsPresenter createPresenter() {
        return new JobsScreeningConditionsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobs_screening_conditions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below receive
        // events only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0.
        mType = intent.getIntExtra("Recruit_Or_Work", 0);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();
        id_ajsc_rlist.setLayoutManager(new LinearLayoutManager(getContext()));
        id_ajsc_rlist2.setLayoutManager(new LinearLayoutManager(getContext()));
        xinzi = getResources().getStringArray(R.array.xinziV230);
        workYear = getResources().getStringArray(R.array.workYear);
        gangwei = new ArrayList<>();
        jobSelectList = new ArrayList<>();

        // Both adapters get the list instances the activity keeps editing, so later in-place
        // changes plus notifyDataSetChanged are enough to refresh them.
        screenAdapter = new ScreenV230Adapter(screenList);
        childScreenAdapter = new ChildScreenV230Adapter(childScreenList);
        id_ajsc_rlist.setAdapter(screenAdapter);
        id_ajsc_rlist2.setAdapter(childScreenAdapter);

        //薪资待遇
        if (GlobalUtil.jobSelectSalaryKey >= 0) {
            salarySelect = GlobalUtil.jobSelectSalaryKey;
        } else {
            salarySelect = 0;
        }

        //任职性质
        if (null != GlobalUtil.jobsBeanIdList && GlobalUtil.jobsBeanIdList.size() > 0) {
            for (String id : GlobalUtil.jobsBeanIdList) {
                jobSelectList.add(id);
            }
        }

        //工作年限
        if (GlobalUtil.workYear >= 0) {
            workYearSelect = GlobalUtil.workYear;
        } else {
            workYearSelect = 0;
        }

        // Both lists stay empty until the presenter calls setJobsBeanList.
        presenter.getJobsBeanList();
    }

    /**
     * Restores the default state: in every top section only the value with key 0 stays selected,
     * which is the first salary option, the first work-year option and the "no limit" entry, and
     * every child selection is cleared.
     */
    private void clearSelectData() {
        if (null != screenList && screenList.size() > 0) {
            for (ScreenBean item : screenList) {
                List<ScreenBean.ScreenValueBean> beanList = item.getScreenValueList();
                for (ScreenBean.ScreenValueBean data : beanList) {
                    if (data.getKey() == 0) {
                        data.setSelect(true);
                    } else {
                        data.setSelect(false);
                    }
                }
            }
        }
        screenAdapter.notifyDataSetChanged();
        if (null != childScreenList && childScreenList.size() > 0) {
            for (ScreenBean item : childScreenList) {
                List<ScreenBean.ScreenValueBean> beanList = item.getScreenValueList();
                for (ScreenBean.ScreenValueBean data : beanList) {
                    data.setSelect(false);
                }
            }
        }
        childScreenAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.id_ajsc_close_img, R.id.id_ajsc_reset_btn, R.id.id_ajsc_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_ajsc_close_img:
                finish();
                break;
            case R.id.id_ajsc_reset_btn:
                // Resets both the local copy and the globals; -1 and -2 are both negative, so the
                // next initView falls back to index 0 for salary and work years. The screen stays
                // open after a reset.
                jobSelectList.clear();
                GlobalUtil.jobSelectSalaryKey = -1;
                GlobalUtil.jobsBeanIdList.clear();
                GlobalUtil.workYear = -2;
                clearSelectData();
                MessageEvent event_1 = new MessageEvent("", EventTypeUtil.Clear_Screen_V230);
                event_1.setOperationType(mType);
                EventBus.getDefault().post(event_1);
                break;
            case R.id.id_ajsc_ok_btn:

                // For salary and work years the key of the first selected value is written; if
                // none is selected the global keeps its previous value.
                if (null != screenList && screenList.size() > 0) {
                    for (ScreenBean item : screenList) {
                        if (item.getType() == 0) {
                            List<ScreenBean.ScreenValueBean> beanList = item.getScreenValueList();
                            for (ScreenBean.ScreenValueBean data : beanList) {
                                if (data.isSelect()) {
                                    GlobalUtil.jobSelectSalaryKey = data.getKey();
                                    break;
                                }
                            }
                        } else if (item.getType() == 2) {//工作年限
                            List<ScreenBean.ScreenValueBean> beanList = item.getScreenValueList();
                            for (ScreenBean.ScreenValueBean data : beanList) {
                                if (data.isSelect()) {
                                    GlobalUtil.workYear = data.getKey();
                                    break;
                                }
                            }
                        } else if (item.getType() == 3) {//岗位性质（不限）
                            List<ScreenBean.ScreenValueBean> beanList = item.getScreenValueList();
                            // Index 0 is the "no limit" entry added in initData. When
                            // childScreenList has any section the ids are rebuilt below anyway, so
                            // this clear only changes the result when that list is empty.
                            if (beanList.get(0).isSelect()) {
                                GlobalUtil.jobsBeanIdList.clear();
                            }
                        }
                    }
                }
                if (null != childScreenList && childScreenList.size() > 0) {
                    // The ids are rebuilt from scratch in list order, e.g. children with ids "3"
                    // and "5" selected give ["3", "5"]; with no child selected the list ends up
                    // empty.
                    GlobalUtil.jobsBeanIdList.clear();
                    for (int i = 0; i < childScreenList.size(); i++) {
                        if (childScreenList.get(i).getType() == 1) {
                            List<ScreenBean.ScreenValueBean> beanList = childScreenList.get(i).getScreenValueList();
                            for (ScreenBean.ScreenValueBean data : beanList) {
                                if (data.isSelect()) {
                                    GlobalUtil.jobsBeanIdList.add(data.getJobsBeanId());
                                }
                            }
                        }
                    }
                }

                // The globals are all written before this event is posted and the screen closes.
                MessageEvent event = new MessageEvent("", EventTypeUtil.Start_Screen_V230);
                event.setOperationType(mType);
                EventBus.getDefault().post(event);

                finish();
                break;
        }
    }

    @Override
    public void setJobsBeanList(List<JobsBean> list) {
        // A null or empty list still builds the salary, work-year and "no limit" sections; only
        // the child list stays empty.
        if (null != list && list.size() > 0) {
            gangwei.addAll(list);
        }
        // The salary choice comes in as operationType, while the work-year choice is read from the
        // workYearSelect field inside initData.
        initData(salarySelect, jobSelectList);
    }

    /**
     * Appends to screenList and childScreenList without clearing them, so it expects to run once
     * per screen.
     */
    private void initData(int operationType, List<String> selectedBeanIdList) {
        if (null != xinzi) {
            ScreenBean screenBean = new ScreenBean();
            screenBean.setClassification("薪资待遇");
            screenBean.setClassSelectModel("(单选)");
            screenBean.setType(0);
            List<ScreenBean.ScreenValueBean> list = new ArrayList<>();

            for (int i = 0; i < xinzi.length; i++) {
                ScreenBean.ScreenValueBean bean = new ScreenBean.ScreenValueBean();
                bean.setKey(i);
                bean.setContent(xinzi[i]);
                // Only the value whose index matches is selected; an index at or beyond
                // xinzi.length leaves the section with nothing selected.
                if (i == operationType) {
                    bean.setSelect(true);
                }
                list.add(bean);
            }
            screenBean.setScreenValueList(list);
            screenList.add(screenBean);
        }

        if (null != workYear) {//工作年限
            ScreenBean screenBean = new ScreenBean();
            screenBean.setClassification("工作年限");
            screenBean.setClassSelectModel("(单选)");
            screenBean.setType(2);
            List<ScreenBean.ScreenValueBean> list = new ArrayList<>();

            for (int i = 0; i < workYear.length; i++) {
                ScreenBean.ScreenValueBean bean = new ScreenBean.ScreenValueBean();
                bean.setKey(i);
                bean.setContent(workYear[i]);
                if (i == workYearSelect) {
                    bean.setSelect(true);
                }
                list.add(bean);
            }
            screenBean.setScreenValueList(list);
            screenList.add(screenBean);
        }

        //岗位（不限）
        ScreenBean screenBean = new ScreenBean();
        screenBean.setClassification("岗位性质");
        screenBean.setClassSelectModel("(可多选)");
        screenBean.setType(3);
        List<ScreenBean.ScreenValueBean> jobsBeanNoLimit = new ArrayList<>();
        ScreenBean.ScreenValueBean noLimit = new ScreenBean.ScreenValueBean();
        noLimit.setKey(0);
        noLimit.setContent("不限");
        if (selectedBeanIdList.size() == 0) {
            noLimit.setSelect(true);
        }
        jobsBeanNoLimit.add(noLimit);
        screenBean.setScreenValueList(jobsBeanNoLimit);
        screenList.add(screenBean);

        if (null != gangwei) {
            for (int i = 0; i < gangwei.size(); i++) {
                JobsBean item = gangwei.get(i);
                ScreenBean childScreenBean = new ScreenBean();
                // The category name becomes the section title; no select-model label is set for
                // child sections.
                childScreenBean.setClassification(item.getJobName());
                childScreenBean.setType(1);
                List<ScreenBean.ScreenValueBean> list = new ArrayList<>();
                if (null != item.getChildJobs()) {
                    for (int j = 0; j < item.getChildJobs().size(); j++) {
                        ScreenBean.ScreenValueBean bean = new ScreenBean.ScreenValueBean();
                        bean.setJobsBeanId(item.getChildJobs().get(j).getId());
                        bean.setContent(item.getChildJobs().get(j).getJobName());

                        // A child is marked selected when its id equals any saved id, e.g. saved
                        // ["7"] selects the child whose id is "7".
                        for (String selectBeanId : selectedBeanIdList) {
                            if (item.getChildJobs().get(j).getId().equals(selectBeanId)) {
                                bean.setSelect(true);
                            }
                        }
                        list.add(bean);
                    }
                }
                childScreenBean.setScreenValueList(list);
                childScreenList.add(childScreenBean);
            }
        }

        screenAdapter.notifyDataSetChanged();
        childScreenAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JobsBeanNoLimitMessageV230(MessageEvent event) {
        // Choosing "no limit" clears every child selection; the top list is left to the adapter
        // that posted the event.
        if (null != event && event.getType() == EventTypeUtil.JobsBean_No_Limit) {//取消全部岗位性质的选择
            if (null != childScreenList && childScreenList.size() > 0) {
                for (ScreenBean item : childScreenList) {
                    List<ScreenBean.ScreenValueBean> beanList = item.getScreenValueList();
                    for (ScreenBean.ScreenValueBean data : beanList) {
                        data.setSelect(false);
                    }
                }
            }
            childScreenAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hasJobsBeanLimitMessageV230(MessageEvent event) {
        // Scans the child sections and stops at the first selected value. Any selected child
        // deselects "no limit"; none selected selects it, e.g. deselecting the last chosen child
        // turns "no limit" back on.
        if (null != event && event.getType() == EventTypeUtil.JobsBean_Has_Limit) {//根据岗位性质的选择情况，更新岗位不限的选中状态
            boolean isSelect = false;
            if (null != childScreenList && childScreenList.size() > 0) {
                for (int i = 0; i < childScreenList.size(); i++) {
                    if (null != childScreenList.get(i).getScreenValueList() && childScreenList.get(i).getScreenValueList().size() > 0) {
                        for (int j = 0; j < childScreenList.get(i).getScreenValueList().size(); j++) {
                            if (childScreenList.get(i).getScreenValueList().get(j).isSelect()) {
                                isSelect = true;
                                break;
                            }
                        }
                        if (isSelect) break;
                    }
                }
            }
            if (isSelect) {
                if (null != screenList && screenList.size() > 0) {
                    for (ScreenBean item : screenList) {
                        if (item.getType() == 3) {
                            // Index 0 is the "no limit" entry created in initData.
                            item.getScreenValueList().get(0).setSelect(false);
                        }
                    }
                }
            } else {
                if (null != screenList && screenList.size() > 0) {
                    for (ScreenBean item : screenList) {
                        if (item.getType() == 3) {
                            item.getScreenValueList().get(0).setSelect(true);
                        }
                    }
                }
            }
            screenAdapter.notifyDataSetChanged();
        }
    }

}
