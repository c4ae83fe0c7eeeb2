/*
 * Shows a filter list for a recruit or work search and keeps the user's choices in static fields
 * of GlobalUtil. initView restores earlier choices from GlobalUtil into salarySelect and
 * jobSelectList. initData then turns the xinzi and gangwei string arrays into ScreenBean sections,
 * and each option carries its array index as its key. The clear button resets every section to key
 * 0, and the finish button copies the selected keys back into GlobalUtil. Both buttons then post a
 * MessageEvent over EventBus tagged with mType, and both depend on initView having created
 * screenList and jobSelectList.
 */
package com.melrobex.kk.ui.job;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.job.ScreenAdapter;
import com.melrobex.kk.bean.job.ScreenBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.fragment.BaseFragment;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选
 * 找工作 招工
 */
public class ScreenFragment extends BaseFragment {
    @BindView(R.id.rc_list)
    RecyclerView rcList;

    /**
     * Sections shown by the adapter. Section type 0 holds salary options and type 1 holds job
     * options, and the finish handler uses that type to route each selection.
     */
    private List<ScreenBean> screenList;
    private ScreenAdapter screenAdapter;
    private String[] xinzi;
    private String[] gangwei;

    /**
     * Job option keys to mark as selected when the list is built; it holds just [0] when no
     * earlier choice is stored.
     */
    private List<Integer> jobSelectList;
    /**
     * Salary option key to mark. For work filters it stays at its default of 0 and is never used,
     * as no salary section is built.
     */
    private int salarySelect;

    /**
     * 筛选类型: 0：招工 其他：找工作
     */
    private int mType;

    /**
     * The type decides which sections are built and which GlobalUtil fields are read and written.
     */
    public ScreenFragment(int type) {
        this.mType = type;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_screen;
    }


    @Override
    protected void initView(View view) {
        rcList.setLayoutManager(new LinearLayoutManager(getContext()));
        xinzi = getActivity().getResources().getStringArray(R.array.xinzi);
        gangwei = getActivity().getResources().getStringArray(R.array.gangwei);
        screenList = new ArrayList<>();
        jobSelectList = new ArrayList<>();
        screenAdapter = new ScreenAdapter(screenList);
        rcList.setAdapter(screenAdapter);
        jobSelectList.clear();

        // A stored salary key of -1, written by the clear button, falls back to option 0 here, so
        // a cleared filter reopens with the first salary option marked.
        if (mType == 0) {
            if (GlobalUtil.recruitSelectSalaryKey >= 0) {
                salarySelect = GlobalUtil.recruitSelectSalaryKey;
            } else {
                salarySelect = 0;
            }
            // The stored keys are copied rather than shared, so nothing in GlobalUtil changes
            // until the finish button writes it back.
            if (GlobalUtil.recruitSelectJobKeyList != null && GlobalUtil.recruitSelectJobKeyList.size() > 0) {
                for (int selectKey : GlobalUtil.recruitSelectJobKeyList) {
                    jobSelectList.add(selectKey);
                }
            } else {
                jobSelectList.add(0);
            }
        } else {
            if (GlobalUtil.workSelectJobKeyList != null && GlobalUtil.workSelectJobKeyList.size() > 0) {
                for (int selectKey : GlobalUtil.workSelectJobKeyList) {
                    jobSelectList.add(selectKey);
                }
            } else {
                jobSelectList.add(0);
            }
        }
        initData(salarySelect, jobSelectList);
    }

    /**
     * Appends sections to screenList, so it relies on initView having just created an empty list;
     * a second call would show each section twice.
     */
    private void initData(int salarySelect, List<Integer> jobSelectList) {
        if (mType == 0) {
            if (xinzi != null) {
                ScreenBean salaryBean = new ScreenBean();
                salaryBean.setClassification("薪资待遇(单选)");
                salaryBean.setType(0);
                List<ScreenBean.ScreenValueBean> salaryList = new ArrayList<>();
                for (int i = 0; i < xinzi.length; i++) {
                    ScreenBean.ScreenValueBean bean = new ScreenBean.ScreenValueBean();
                    bean.setKey(i);
                    bean.setContent(xinzi[i]);
                    // One salary option is marked, or none if salarySelect is at or past the end
                    // of the xinzi array.
                    if (i == salarySelect) {
                        bean.setSelect(true);
                    }
                    salaryList.add(bean);
                }
                salaryBean.setScreenValueList(salaryList);
                screenList.add(salaryBean);
            }

        }

        if (gangwei != null) {
            ScreenBean jobBean = new ScreenBean();
            jobBean.setClassification("岗位(多选)");
            jobBean.setType(1);

            List<ScreenBean.ScreenValueBean> posList = new ArrayList<>();
            for (int i = 0; i < gangwei.length; i++) {
                ScreenBean.ScreenValueBean positionBean = new ScreenBean.ScreenValueBean();
                positionBean.setKey(i);
                positionBean.setContent(gangwei[i]);
                // An option is marked when its index appears anywhere in jobSelectList; for
                // example [2, 5] marks the third and sixth entries, and a duplicate key just marks
                // the same option again.
                for (int select : jobSelectList) {
                    if (i == select) {
                        positionBean.setSelect(true);
                    }
                }
                posList.add(positionBean);
            }
            jobBean.setScreenValueList(posList);
            screenList.add(jobBean);
        }
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * In every section, only the option with key 0 stays selected, which is the same state
     * initView builds when nothing is stored.
     */
    private void clearSelectData() {
        if (screenList != null && screenList.size() > 0) {
            for (ScreenBean screenBean : screenList) {
                for (ScreenBean.ScreenValueBean bean : screenBean.getScreenValueList()) {
                    if (bean.getKey() == 0) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
            }
        }
        screenAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_clear, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear://清空
                jobSelectList.clear();
                if (mType == 0) {
                    // -1 means nothing is stored; initView maps any negative key back to option 0.
                    GlobalUtil.recruitSelectSalaryKey = -1;
                    GlobalUtil.recruitSelectJobKeyList.clear();
                } else {
                    GlobalUtil.workSelectJobKeyList.clear();
                }
                clearSelectData();
                MessageEvent event = new MessageEvent("", EventTypeUtil.Clear_Screen);
                // The event carries mType as its operation type, the same value that picked which
                // GlobalUtil fields were cleared above.
                event.setOperationType(mType);
                EventBus.getDefault().post(event);
                break;
            case R.id.tv_ok://完成
                if (screenList != null && screenList.size() > 0) {
                    for (ScreenBean screenBean : screenList) {
                        //薪资选择
                        if (screenBean.getType() == 0) {
                            // Keeps the first selected salary key; if no option is selected, the
                            // previously stored key stays as it is.
                            for (ScreenBean.ScreenValueBean bean : screenBean.getScreenValueList()) {
                                if (bean.isSelect()) {
                                    GlobalUtil.recruitSelectSalaryKey = bean.getKey();
                                    break;
                                }
                            }
                        } else {
                            if (mType == 0) {//招工
                                // The stored list is rebuilt from scratch, so deselected options
                                // are dropped; if nothing is selected it ends up empty, which
                                // initView later reads as option 0.
                                GlobalUtil.recruitSelectJobKeyList.clear();
                                for (ScreenBean.ScreenValueBean bean : screenBean.getScreenValueList()) {
                                    if (bean.isSelect()) {
                                        GlobalUtil.recruitSelectJobKeyList.add(bean.getKey());
                                    }
                                }
                            } else {//找工作
                                GlobalUtil.workSelectJobKeyList.clear();
                                for (ScreenBean.ScreenValueBean bean : screenBean.getScreenValueList()) {
                                    if (bean.isSelect()) {
                                        GlobalUtil.workSelectJobKeyList.add(bean.getKey());
                                    }
                                }
                            }
                        }
                    }
                }
                // Posted on every finish tap, even when screenList is empty and nothing was
                // written.
                MessageEvent ok = new MessageEvent("", EventTypeUtil.Start_Screen);
                ok.setOperationType(mType);
                EventBus.getDefault().post(ok);
                break;
        }
    }


}
