/*
 * Shows one of four job lists in a RecyclerView, picked by mtype: recruitment posts (0), work
 * seekers (1), or keyword search over either (2, 3). initView wires the adapter for that type.
 * requestData, refreshData, getDataByCondition and the district event all go through getData,
 * which turns the global filter choices into query values and asks the presenter. loadMore asks
 * the presenter for the next page. The presenter answers through the four set*List callbacks,
 * which replace or append rows depending on pageNum, switch the empty-state layouts and decide
 * when paging ends. pageNum, isScreen, isRefresh and the filter fields are shared between the
 * request side and the response side, so each response is read against the state left by the
 * latest request.
 */
package com.melrobex.kk.ui.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.job.FindWorkAdapter;
import com.melrobex.kk.adapter.job.RecruitmentAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.job.FindWorkBean;
import com.melrobex.kk.bean.job.RecruitmentBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.job.contract.RecruitAndWorkContract;
import com.melrobex.kk.ui.job.presenter.RecruitAndWorkPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract's View for the presenter built in createPresenter. Results come back only
 * through the set*List overrides.
 */
public class RecruitAndWorkFragment extends BaseMvpFragment<RecruitAndWorkPresenter> implements RecruitAndWorkContract.View {

    /**
     * Four empty-state layouts. rlQuesheng1 is for no data without filters, rlQuesheng2 for
     * filtered recruitment with no data, rlQuesheng3 for filtered work with no data, and
     * rl_quesheng4 for a search with no results. The callbacks show at most one of them and hide
     * the rest.
     */
    @BindView(R.id.rl_quesheng4)
    RelativeLayout rl_quesheng4;
    @BindView(R.id.rl_quesheng3)
    RelativeLayout rlQuesheng3;
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    @BindView(R.id.rl_quesheng1)
    RelativeLayout rlQuesheng1;

    /**
     * Three-part search banner: a leading phrase, the quoted keyword and a trailing phrase.
     * getData and searchList fill all three; an empty first search page replaces only the leading
     * phrase.
     */
    @BindView(R.id.id_asraw_show_msg_head_txt)
    TextView id_asraw_show_msg_head_txt;
    @BindView(R.id.id_asraw_show_msg_txt)
    TextView id_asraw_show_msg_txt;
    @BindView(R.id.id_asraw_show_msg_end_txt)
    TextView id_asraw_show_msg_end_txt;
    /**
     * Hidden by searchList and by both search result callbacks.
     */
    @BindView(R.id.id_fraw_search_msg_layout)
    LinearLayout id_fraw_search_msg_layout;

    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Banner that showNewInfo shows for three seconds after a pull-to-refresh returns rows.
     */
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;

    /**
     * Skeleton placeholders: rlSkeleton1 for mtype 0, rlSkeleton2 for mtype 1, neither for
     * searches. hideSkeleton removes them when the first response arrives, or after 30 seconds.
     */
    @BindView(R.id.rl_Skeleton1)
    ImageView rlSkeleton1;
    @BindView(R.id.rl_Skeleton2)
    ImageView rlSkeleton2;

    /**
     * countTimer drives the rlNew banner and scrollCountTimer fires the delayed scroll-stopped
     * event. Each is cancelled and replaced instead of reused, and both are cancelled in
     * onDestroy.
     */
    private CountTimer countTimer;
    private CountTimer scrollCountTimer;

    /**
     * initView creates only the adapter that matches mtype and leaves the other null. Each
     * callback uses only its own adapter.
     */
    private RecruitmentAdapter recruitmentAdapter;
    private FindWorkAdapter findWorkAdapter;

    // 招工
    private List<RecruitmentBean> recruitmentList;
    // 求工
    private List<FindWorkBean> findWorkList;

    /**
     * Page numbers start at 1. Only getDataByCondition, searchList, setTypeAndRefreshData,
     * refreshData and pull-to-refresh set it back to 1.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page. Recommend requests send no page values at all.
     */
    private int pageSize = 10;

    /**
     * Set by searchList. getData sends no search request while it is empty, but loadMore sends one
     * without checking.
     */
    private String searchStr;  // 搜索关键字

    /**
     * Rebuilt from GlobalUtil.jobsBeanIdList on every getData. loadMore reuses the last copy, so
     * later pages keep the same job-type filter.
     */
    private List<String> jobList;   // 工种ID集合
    /**
     * workYear, minSalary and maxSalary hold the query values from the last getData, and loadMore
     * sends them again unchanged.
     */
    private int workYear = -2;
    private int minSalary;
    private int maxSalary;
    /**
     * Filled from the saved district preference in onCreate and in the district event handler. The
     * handler sets one of the two and blanks the other to an empty string.
     */
    private String districtName;   // 区县名
    private String cityName;   // 城市名
    private String[] xinzi;
    private String[] gangwei;

    /**
     * Also picks the adapter, the skeleton and the presenter calls. setTypeAndRefreshData can
     * change it after creation.
     */
    private int mtype;  // 0招工 1求工 2招工搜索 3求工搜索
    /**
     * End-of-list footer, inflated by each initView run. It is added to the active adapter when
     * paging stops and removed by every page-1 response before rows are shown.
     */
    View footerView;

    /**
     * Set only by the pull-to-refresh listener and cleared by showNewInfo, so rlNew appears at
     * most once per pull that returns rows.
     */
    boolean isRefresh = false;

    /**
     * Switches list loads to the recommend presenter calls. It also changes when paging stops: a
     * recommend list ends only when total is 0, not when the row count reaches total.
     */
    private boolean isRecommend = false;   // 是否是推荐

    /**
     * With no arguments mtype stays 0 and isRecommend stays false, which gives a plain recruitment
     * list.
     */
    public RecruitAndWorkFragment() {
    }

    /**
     * mtype must be 0 to 3. Any other value leaves the list with no adapter and no requests,
     * because every branch in initView, getData and loadMore tests for those four values.
     */
    public RecruitAndWorkFragment(int type) {
        this.mtype = type;
    }

    public RecruitAndWorkFragment(int type, boolean isRecommendBool) {
        this.mtype = type;
        this.isRecommend = isRecommendBool;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_and_work;
    }

    @Override
    protected RecruitAndWorkPresenter createPresenter() {
        return new RecruitAndWorkPresenter();
    }

    /**
     * Builds new lists, the footer and the adapter for mtype, then attaches refresh, scroll and
     * skeleton-timeout handling. setTypeAndRefreshData runs this again, so each call replaces the
     * lists and the adapter.
     */
    @Override
    protected void initView() {
        recruitmentList = new ArrayList<>();
        findWorkList = new ArrayList<>();
        jobList = new ArrayList<>();
        xinzi = getActivity().getResources().getStringArray(R.array.xinzi);
        gangwei = getActivity().getResources().getStringArray(R.array.gangwei);

        rcList.setLayoutManager(new LinearLayoutManager(getContext()));
        footerView = View.inflate(getContext(), R.layout.recylefooterview, null);
        TextView tvContent = footerView.findViewById(R.id.tv_content);
        tvContent.setText("哎呀，到底了");

        // Every branch below turns off pull-to-refresh on refreshLayout and registers a load-more
        // listener on the adapter it creates.
        if (mtype == 0) {   // 招工列表   列表和搜索都用RecruitmentAdapter,不需要刷新，加载更多
            refreshLayout.setEnableRefresh(false);
            recruitmentAdapter = new RecruitmentAdapter(recruitmentList);
            recruitmentAdapter.setUnShowFirstLine(true);
            rcList.setAdapter(recruitmentAdapter);
            recruitmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override   // H5招工详情页面
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The detail page is a web route that receives the id as a parameter string.
                    // For example, id 42 gives "&id=42&isApp=true".
                    String pareams = "&id=" + recruitmentList.get(position).getId() + "&isApp=true";
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/RecruitmentDetail").putExtra("pareams", pareams));
                }
            });
            recruitmentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The next page is requested one second after the adapter asks, through a
                    // Handler delay, and not at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMore();
                        }
                    }, 1000);
                }
            }, rcList);
            // Only the recruitment skeleton is shown for this type.
            rlSkeleton1.setVisibility(View.VISIBLE);
            rlSkeleton2.setVisibility(View.GONE);
        } else if (mtype == 1) {    //求工列表
            refreshLayout.setEnableRefresh(false);
            findWorkAdapter = new FindWorkAdapter(findWorkList);
            findWorkAdapter.setUnShowFirstLine(true);
            rcList.setAdapter(findWorkAdapter);
            findWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String pareams = "&id=" + findWorkList.get(position).getId() + "&isApp=true";
                    // Work-seeker details use the "#/CardDetail" route with the same parameter
                    // format.
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CardDetail").putExtra("pareams", pareams));
                }
            });
            findWorkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMore();
                        }
                    }, 1000);
                }
            }, rcList);
            rlSkeleton1.setVisibility(View.GONE);
            rlSkeleton2.setVisibility(View.VISIBLE);
        } else if (mtype == 2) {  //招工搜索
            // Search types start with the no-results layout hidden. It appears only when a first
            // search page comes back empty.
            rl_quesheng4.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            recruitmentAdapter = new RecruitmentAdapter(recruitmentList);
            rcList.setAdapter(recruitmentAdapter);
            recruitmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override   // H5招工详情页面
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String pareams = "&id=" + recruitmentList.get(position).getId() + "&isApp=true";
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/RecruitmentDetail").putExtra("pareams", pareams));
                }
            });
            recruitmentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMore();
                        }
                    }, 1000);
                }
            }, rcList);
            rlSkeleton1.setVisibility(View.GONE);
            rlSkeleton2.setVisibility(View.GONE);
        } else if (mtype == 3) { //求工搜索
            rl_quesheng4.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            findWorkAdapter = new FindWorkAdapter(findWorkList);
            rcList.setAdapter(findWorkAdapter);
            findWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String pareams = "&id=" + findWorkList.get(position).getId() + "&isApp=true";
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CardDetail").putExtra("pareams", pareams));
                }
            });
            findWorkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMore();
                        }
                    }, 1000);
                }
            }, rcList);
            rlSkeleton1.setVisibility(View.GONE);
            rlSkeleton2.setVisibility(View.GONE);
        }

        // Resets to page 1 and marks the load as a refresh, so the page-1 callback shows rlNew.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                isRefresh = true;
                getData(mtype);
            }
        });
        rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {   //向上滑动
                    // Every scroll step posts a Change_FindWork event. operationType is 1 when dy
                    // > 0 and 0 otherwise, which includes dy of 0.
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Change_FindWork);
                    messageEvent.setOperationType(1);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Change_FindWork);
                    messageEvent.setOperationType(0);
                    EventBus.getDefault().post(messageEvent);
                }
            }

            // Works with startPauseTimeCounter: a new drag cancels the pending event and going
            // idle restarts it, so operationType 0 is posted two seconds after the last stop.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {   //滑动停止，开始倒计时
                    startPauseTimeCounter();
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {   //拖动时取消倒计时
                    if (scrollCountTimer != null)
                        scrollCountTimer.cancel();
                }
            }
        });

        // This runs even if data came earlier, in which case it only hides the skeleton again.
        // hideSkeleton checks the views for null before touching them.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideSkeleton();
            }
        }, 30000);  //30秒后还没有数据  骨架就要隐藏了
    }

    // 页码加1  加载更多
    private void loadMore() {
        // The page number goes up before the request, so the response is treated as an append
        // because pageNum is then above 1. The recommend calls ignore pageNum and pass false as
        // their last argument, where getData passes true.
        pageNum++;
        if (mtype == 0) {
            if (isRecommend) {   //  推荐
                presenter.getRecruitRecommendList(jobList, workYear, minSalary, maxSalary, districtName, cityName, false);
            } else {
                presenter.getRecruitListV230(jobList, workYear, minSalary, maxSalary, districtName, cityName, pageNum, pageSize);
            }
        } else if (mtype == 1) {
            if (isRecommend) {   //  推荐
                presenter.getWorkRecommendList(jobList, workYear, minSalary, maxSalary, districtName, cityName, false);
            } else {
                presenter.getWorkListV230(jobList, workYear, minSalary, maxSalary, districtName, cityName, pageNum, pageSize);
            }
        } else if (mtype == 2) {
            presenter.getSearchRecruitList(searchStr, pageNum, pageSize);
        } else if (mtype == 3) {
            presenter.getSearchWorkList(searchStr, pageNum, pageSize);
        }
    }

    private void showNewInfo() {
        // Clearing isRefresh here stops later non-refresh page-1 loads from showing the banner.
        isRefresh = false;
        rlNew.setVisibility(View.VISIBLE);
        // Any earlier timer is cancelled first. Without that, its onFinish could hide the banner
        // early during two quick refreshes.
        if (countTimer != null) {
            countTimer.cancel();
        }
        // 3000 ms total with 1000 ms ticks; the ticks do nothing and only onFinish matters.
        countTimer = new CountTimer(3000, 1000);
        countTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onFinish() {
                rlNew.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        });
        countTimer.start();
    }

    private void startPauseTimeCounter() {
        // Restarted each time scrolling goes idle. Any pending timer is dropped, then
        // operationType 0 is posted after 2000 ms unless a drag cancels it.
        if (scrollCountTimer != null) {
            scrollCountTimer.cancel();
        }
        scrollCountTimer = new CountTimer(2000, 1000);
        scrollCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onFinish() {
                MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Change_FindWork);
                messageEvent.setOperationType(0);
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        });
        scrollCountTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancels both timers so their onFinish cannot change views or post events after
        // destruction. It also unregisters from EventBus to match the register call in onCreate.
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
        if (scrollCountTimer != null) {
            scrollCountTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    // 筛选获取数据
    public void getDataByCondition(int mtype) {
        // Filters changed, so loading restarts at page 1 from the top. The request uses the mtype
        // field, not the argument.
        pageNum = 1;
        rcList.scrollToPosition(0);   // 滚到顶部
        getData(this.mtype);
    }

    @Override
    protected void requestData() {
        // Loads with whatever pageNum holds at the time; this path does not reset it.
        getData(this.mtype);
    }

    /**
     * True when the last getData found any salary, work-year or job-type filter. The list
     * callbacks use it to choose between the two empty-state layouts.
     */
    boolean isScreen;

    /**
     * Sends the request for page pageNum for the current type. Callers are responsible for
     * resetting pageNum, since this method never changes it.
     */
    private void getData(int mtype) {
        // Cleared first so repeated loads do not pile up job ids.
        jobList.clear();  // 清空工种
        isScreen = false;   //标记是否有筛选条件
        if (mtype == 0) {     //招工列表页面
            // -2 means no salary filter. Keys 1 to 6 map to fixed ranges; for example, key 3 gives
            // 5000 to 7000. Key 7 sends -1 for both bounds. A key above 7 still sets isScreen but
            // leaves both at -2.
            minSalary = -2;
            maxSalary = -2;
            if (GlobalUtil.jobSelectSalaryKey > 0) {
                isScreen = true;
                switch (GlobalUtil.jobSelectSalaryKey) {
                    case 1:
                        minSalary = 0;
                        maxSalary = 3000;
                        break;
                    case 2:
                        minSalary = 3000;
                        maxSalary = 5000;
                        break;
                    case 3:
                        minSalary = 5000;
                        maxSalary = 7000;
                        break;
                    case 4:
                        minSalary = 7000;
                        maxSalary = 10000;
                        break;
                    case 5:
                        minSalary = 10000;
                        maxSalary = 15000;
                        break;
                    case 6:
                        minSalary = 15000;
                        maxSalary = 20000;
                        break;
                    case 7:
                        minSalary = -1;
                        maxSalary = -1;
                        break;
                }
            }
            // -2 is sent when no work-year filter is chosen. Key 0 maps to -1 and keys 1 to 5 map
            // to the same number.
            workYear = -2;
            if (GlobalUtil.workYear >= 0) {
                isScreen = true;
                switch (GlobalUtil.workYear) {
                    case 0:
                        workYear = -1;
                        break;
                    case 1:
                        workYear = 1;
                        break;
                    case 2:
                        workYear = 2;
                        break;
                    case 3:
                        workYear = 3;
                        break;
                    case 4:
                        workYear = 4;
                        break;
                    case 5:
                        workYear = 5;
                        break;
                }
            }
            // The ids are copied into jobList, so changes to the global list do not reach paged
            // requests until the next getData.
            if (GlobalUtil.jobsBeanIdList != null && GlobalUtil.jobsBeanIdList.size() > 0) {
                isScreen = true;
                for (String id : GlobalUtil.jobsBeanIdList) {  //  ID集合
                    jobList.add(id);
                }
            }
            // Recommend requests carry the filters but no page values.
            if (isRecommend) {   //  推荐
                presenter.getRecruitRecommendList(jobList, workYear, minSalary, maxSalary, districtName, cityName, true);
            } else {
                presenter.getRecruitListV230(jobList, workYear, minSalary, maxSalary, districtName, cityName, pageNum, pageSize);
            }
        } else if (mtype == 1) {    //求工列表页面
            // Same filter mapping as the recruitment branch; only the presenter calls differ.
            minSalary = -2;
            maxSalary = -2;
            if (GlobalUtil.jobSelectSalaryKey > 0) {
                isScreen = true;
                switch (GlobalUtil.jobSelectSalaryKey) {
                    case 1:
                        minSalary = 0;
                        maxSalary = 3000;
                        break;
                    case 2:
                        minSalary = 3000;
                        maxSalary = 5000;
                        break;
                    case 3:
                        minSalary = 5000;
                        maxSalary = 7000;
                        break;
                    case 4:
                        minSalary = 7000;
                        maxSalary = 10000;
                        break;
                    case 5:
                        minSalary = 10000;
                        maxSalary = 15000;
                        break;
                    case 6:
                        minSalary = 15000;
                        maxSalary = 20000;
                        break;
                    case 7:
                        minSalary = -1;
                        maxSalary = -1;
                        break;
                }
            }
            workYear = -2;
            if (GlobalUtil.workYear >= 0) {
                isScreen = true;
                switch (GlobalUtil.workYear) {
                    case 0:
                        workYear = -1;
                        break;
                    case 1:
                        workYear = 1;
                        break;
                    case 2:
                        workYear = 2;
                        break;
                    case 3:
                        workYear = 3;
                        break;
                    case 4:
                        workYear = 4;
                        break;
                    case 5:
                        workYear = 5;
                        break;
                }
            }
            if (GlobalUtil.jobsBeanIdList != null && GlobalUtil.jobsBeanIdList.size() > 0) {
                isScreen = true;
                for (String id : GlobalUtil.jobsBeanIdList) {  //  ID集合
                    jobList.add(id);
                }
            }
            if (isRecommend) {   //  推荐
                presenter.getWorkRecommendList(jobList, workYear, minSalary, maxSalary, districtName, cityName, true);
            } else {
                presenter.getWorkListV230(jobList, workYear, minSalary, maxSalary, districtName, cityName, pageNum, pageSize);
            }
        } else if (mtype == 2) {    // 招工搜索
            // Search types send nothing while searchStr is empty, which leaves the list as it was.
            // searchList supplies the keyword.
            if (!TextUtils.isEmpty(searchStr)) {
                id_asraw_show_msg_head_txt.setText("以下是与");
                id_asraw_show_msg_txt.setText("\"" + searchStr + "\"");
                id_asraw_show_msg_end_txt.setText("相关的招工信息");
                presenter.getSearchRecruitList(searchStr, pageNum, pageSize);
            }
        } else if (mtype == 3) { // 求工搜索
            if (!TextUtils.isEmpty(searchStr)) {
                id_asraw_show_msg_head_txt.setText("以下是与");
                id_asraw_show_msg_txt.setText("\"" + searchStr + "\"");
                id_asraw_show_msg_end_txt.setText("相关的找活信息");
                presenter.getSearchWorkList(searchStr, pageNum, pageSize);
            }
        }
    }

    /**
     * Handles both plain and recommend recruitment responses, where total is the server-side count
     * used to stop paging. Any exception inside is caught and ignored.
     */
    @Override
    public void setRecruitList(List<RecruitmentBean> list, int total) {
        try {
            hideSkeleton();
            if (list != null && list.size() > 0) {
                rlQuesheng1.setVisibility(View.GONE);
                rlQuesheng2.setVisibility(View.GONE);
                rlQuesheng3.setVisibility(View.GONE);
                rl_quesheng4.setVisibility(View.GONE);
                // pageNum decides whether rows are replaced or appended. Page 1 replaces the rows
                // and clears footers; later pages add to the end.
                if (pageNum == 1) {
                    if (isRefresh) {
                        showNewInfo();
                    }
                    recruitmentList.clear();
                    recruitmentList.addAll(list);
                    // Every page-1 response ends the refresh animation, whether or not it has
                    // rows.
                    refreshLayout.finishRefresh(true);
                    try {
                        recruitmentAdapter.removeAllFooterView();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    recruitmentList.addAll(list);
                }
                recruitmentAdapter.notifyDataSetChanged();
                // Paging stops when a recommend response reports total 0, or when a plain list
                // holds at least total rows. With total 23 and pageSize 10, pages 1 and 2 leave 10
                // and 20 rows and loading goes on; page 3 reaches 23 and the footer is added.
                if (isRecommend && total == 0) {
                    recruitmentAdapter.loadMoreEnd(false);
                    recruitmentAdapter.setEnableLoadMore(false);   // 关闭加载更多
                    recruitmentAdapter.addFooterView(footerView);
                } else if (!isRecommend && recruitmentList.size() >= total) {
                    recruitmentAdapter.loadMoreEnd(false);
                    recruitmentAdapter.setEnableLoadMore(false);   // 关闭加载更多
                    recruitmentAdapter.addFooterView(footerView);
                } else {
                    recruitmentAdapter.setEnableLoadMore(true);
                }
                // Called after every non-empty response to clear the adapter's loading state.
                recruitmentAdapter.loadMoreComplete();
            } else {
                if (pageNum == 1) { // 第一页无数据
                    recruitmentList.clear();
                    refreshLayout.finishRefresh(true);
                    try {
                        recruitmentAdapter.removeAllFooterView();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (isScreen) {   // 筛选后无数据
                        rlQuesheng1.setVisibility(View.GONE);
                        rlQuesheng2.setVisibility(View.VISIBLE);
                        rlQuesheng3.setVisibility(View.GONE);
                        rl_quesheng4.setVisibility(View.GONE);
                    } else {// 未筛选时无数据
                        rlQuesheng1.setVisibility(View.VISIBLE);
                        rlQuesheng2.setVisibility(View.GONE);
                        rlQuesheng3.setVisibility(View.GONE);
                        rl_quesheng4.setVisibility(View.GONE);
                    }
                }
                recruitmentAdapter.notifyDataSetChanged();
                // An empty page ends paging on any page. On a later page the rows already shown
                // stay in place.
                recruitmentAdapter.loadMoreEnd(false);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same flow as setRecruitList for work-seeker rows, except that the filtered-empty case shows
     * rlQuesheng3 instead of rlQuesheng2.
     */
    @Override
    public void setWorkList(List<FindWorkBean> list, int total) {
        try {
            hideSkeleton();
            if (list != null && list.size() > 0) {
                rlQuesheng1.setVisibility(View.GONE);
                rlQuesheng2.setVisibility(View.GONE);
                rlQuesheng3.setVisibility(View.GONE);
                rl_quesheng4.setVisibility(View.GONE);
                if (pageNum == 1) {
                    if (isRefresh) {
                        showNewInfo();
                    }
                    findWorkList.clear();
                    findWorkList.addAll(list);
                    refreshLayout.finishRefresh(true);
                    try {
                        findWorkAdapter.removeAllFooterView();
                    } catch (Exception ex) {
                    }
                } else {
                    findWorkList.addAll(list);
                }
                findWorkAdapter.notifyDataSetChanged();
                if (isRecommend && total == 0) {
                    findWorkAdapter.loadMoreEnd(false);
                    findWorkAdapter.setEnableLoadMore(false);   // 关闭加载更多
                    findWorkAdapter.addFooterView(footerView);
                } else if (!isRecommend && findWorkList.size() >= total) {
                    findWorkAdapter.loadMoreEnd(false);
                    findWorkAdapter.setEnableLoadMore(false);   // 关闭加载更多
                    findWorkAdapter.addFooterView(footerView);
                } else {
                    findWorkAdapter.setEnableLoadMore(true);
                }
                findWorkAdapter.loadMoreComplete();
            } else {
                if (pageNum == 1) {
                    findWorkList.clear();
                    refreshLayout.finishRefresh(true);
                    findWorkAdapter.removeAllFooterView();
                    if (isScreen) {   // 筛选后无数据
                        rlQuesheng1.setVisibility(View.GONE);
                        rlQuesheng2.setVisibility(View.GONE);
                        rlQuesheng3.setVisibility(View.VISIBLE);
                        rl_quesheng4.setVisibility(View.GONE);
                    } else {// 未筛选时无数据
                        rlQuesheng1.setVisibility(View.VISIBLE);
                        rlQuesheng2.setVisibility(View.GONE);
                        rlQuesheng3.setVisibility(View.GONE);
                        rl_quesheng4.setVisibility(View.GONE);
                    }
                }
                findWorkAdapter.notifyDataSetChanged();
                findWorkAdapter.loadMoreEnd(false);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Search results stop paging on total alone; there is no recommend case. For example, a first
     * page of 5 rows with total 5 adds the footer at once.
     */
    @Override
    public void setSearchRecruitList(List<RecruitmentBean> list, int total) {
        try {
            hideSkeleton();
            id_fraw_search_msg_layout.setVisibility(View.GONE);
            if (list != null && list.size() > 0) {
                rlQuesheng1.setVisibility(View.GONE);
                rlQuesheng2.setVisibility(View.GONE);
                rlQuesheng3.setVisibility(View.GONE);
                rl_quesheng4.setVisibility(View.GONE);
                if (pageNum == 1) {
                    if (isRefresh) {
                        showNewInfo();
                    }
                    recruitmentList.clear();
                    recruitmentList.addAll(list);
                    refreshLayout.finishRefresh(true);
                    recruitmentAdapter.removeAllFooterView();
                } else {
                    recruitmentList.addAll(list);
                }
                recruitmentAdapter.notifyDataSetChanged();
                if (recruitmentList.size() >= total) {
                    recruitmentAdapter.loadMoreEnd(false);
                    recruitmentAdapter.setEnableLoadMore(false);   // 关闭加载更多
                    recruitmentAdapter.addFooterView(footerView);
                } else {
                    recruitmentAdapter.setEnableLoadMore(true);
                }
                recruitmentAdapter.loadMoreComplete();
            } else {
                if (pageNum == 1) { // 第一页无数据
                    recruitmentList.clear();
                    refreshLayout.finishRefresh(true);
                    recruitmentAdapter.removeAllFooterView();
                    rlQuesheng1.setVisibility(View.GONE);
                    rlQuesheng2.setVisibility(View.GONE);
                    rlQuesheng3.setVisibility(View.GONE);
                    // Only the leading phrase is replaced. The quoted keyword and the trailing
                    // phrase set by the request stay in the banner.
                    rl_quesheng4.setVisibility(View.VISIBLE);
                    id_asraw_show_msg_head_txt.setText("没有与");
                }
                recruitmentAdapter.notifyDataSetChanged();
                recruitmentAdapter.loadMoreEnd(false);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same flow as setSearchRecruitList, but for the work-seeker list and adapter.
     */
    @Override
    public void setSearchWorkList(List<FindWorkBean> list, int total) {
        try {
            hideSkeleton();
            id_fraw_search_msg_layout.setVisibility(View.GONE);
            if (list != null && list.size() > 0) {
                rlQuesheng1.setVisibility(View.GONE);
                rlQuesheng2.setVisibility(View.GONE);
                rlQuesheng3.setVisibility(View.GONE);
                rl_quesheng4.setVisibility(View.GONE);
                if (pageNum == 1) {
                    if (isRefresh) {
                        showNewInfo();
                    }
                    findWorkList.clear();
                    findWorkList.addAll(list);
                    refreshLayout.finishRefresh(true);
                    findWorkAdapter.removeAllFooterView();
                } else {
                    findWorkList.addAll(list);
                }
                findWorkAdapter.notifyDataSetChanged();
                if (findWorkList.size() >= total) {
                    findWorkAdapter.loadMoreEnd(false);
                    findWorkAdapter.setEnableLoadMore(false);   // 关闭加载更多
                    findWorkAdapter.addFooterView(footerView);
                } else {
                    findWorkAdapter.setEnableLoadMore(true);
                }
                findWorkAdapter.loadMoreComplete();
            } else {
                if (pageNum == 1) { // 第一页无数据
                    findWorkList.clear();
                    refreshLayout.finishRefresh(true);
                    findWorkAdapter.removeAllFooterView();
                    rlQuesheng1.setVisibility(View.GONE);
                    rlQuesheng2.setVisibility(View.GONE);
                    rlQuesheng3.setVisibility(View.GONE);
                    id_asraw_show_msg_head_txt.setText("没有与");
                    rl_quesheng4.setVisibility(View.VISIBLE);
                }
                findWorkAdapter.notifyDataSetChanged();
                findWorkAdapter.loadMoreEnd(false);
            }
        } catch (Exception ex) {

        }
    }

    // 外部调用此方法更改列表类型
    public void setTypeAndRefreshData(int mtype) {
        // Order matters: mtype must be set before initView so the matching adapter and skeleton
        // are built, and only then is page 1 loaded. Each call also adds another scroll listener
        // and another skeleton timeout.
        this.mtype = mtype;
        initView();
        pageNum = 1;
        getData(this.mtype);
    }

    // 搜索
    public void searchList(String str) {
        // The keyword is stored before the checks, so a call made before the presenter exists
        // still applies on the next getData. Only mtype 2 and 3 send a request from here.
        this.searchStr = str;
        if (presenter == null || TextUtils.isEmpty(this.searchStr)) {
            return;
        }
        id_fraw_search_msg_layout.setVisibility(View.GONE);
        pageNum = 1;
        if (mtype == 2) { // 招工搜索
            id_asraw_show_msg_head_txt.setText("以下是与");
            id_asraw_show_msg_txt.setText("\"" + searchStr + "\"");
            id_asraw_show_msg_end_txt.setText("相关的招工信息");
            presenter.getSearchRecruitList(this.searchStr, pageNum, pageSize);
        } else if (mtype == 3) {   // 求工搜索
            id_asraw_show_msg_head_txt.setText("以下是与");
            id_asraw_show_msg_txt.setText("\"" + searchStr + "\"");
            id_asraw_show_msg_end_txt.setText("相关的找活信息");
            presenter.getSearchWorkList(this.searchStr, pageNum, pageSize);
        }
    }

    // 去掉骨架图
    private void hideSkeleton() {
        // Hides only the skeleton that mtype showed, or both for search types. The null checks
        // cover the delayed 30-second call as well as the response callbacks.
        try {
            if (mtype == 0) {
                if (rlSkeleton1 != null)
                    rlSkeleton1.setVisibility(View.GONE);
            } else if (mtype == 1) {
                if (rlSkeleton2 != null)
                    rlSkeleton2.setVisibility(View.GONE);
            } else {
                if (rlSkeleton1 != null)
                    rlSkeleton1.setVisibility(View.GONE);
                if (rlSkeleton2 != null)
                    rlSkeleton2.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty preference, "全成都" or the picker's "成都市" means the whole city, so only
        // cityName is set. Any other value is treated as a district name.
        String district = LocationPreferenceUtils.getPrefsStringValue("select_chengdu_district");
        // When a specific district is saved, cityName stays null here, while the event handler
        // sets it to an empty string in the same case.
        if (TextUtils.isEmpty(district)) {
            cityName = "成都市";
        } else {
            if ("全成都".equals(district) || "成都市".equals(district)) {
                cityName = "成都市";
            } else {
                districtName = district;
            }
        }
        // Registered here and unregistered in onDestroy, so the district event is received between
        // those two points.
        EventBus.getDefault().register(this);
    }

    // 区县变化后重新获取数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Get_RecruitOAndWork_List(MessageEvent event) {
        // Delivered on the main thread, as the subscription requires. Events of any other type are
        // ignored.
        if (event == null) {
            return;
        }
        // Reads the saved district again and sets exactly one of cityName and districtName,
        // blanking the other. It then reloads page 1 from the top.
        if (event.getType() == EventTypeUtil.Get_RecruitOAndWork_List) {
            String district = LocationPreferenceUtils.getPrefsStringValue("select_chengdu_district");
            if (TextUtils.isEmpty(district)) {
                cityName = "成都市";
                districtName = "";
            } else {
                if ("全成都".equals(district) || "成都市".equals(district)) {
                    cityName = "成都市";
                    districtName = "";
                } else {
                    cityName = "";
                    districtName = district;
                }
            }
            getDataByCondition(mtype);
        }
    }

    // 外部刷新
    public void refreshData() {
        // Reloads at page 1 for outside callers. Unlike getDataByCondition it keeps the scroll
        // position, and unlike pull-to-refresh it does not set isRefresh, so rlNew is not shown.
        pageNum = 1;
        getData(this.mtype);
    }
}
