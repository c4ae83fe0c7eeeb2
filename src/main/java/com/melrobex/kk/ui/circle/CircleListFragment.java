/*
 * Shows a list of circles returned by a search, one page of ten at a time, with load-more driven
 * by the adapter and requests sent only when mType is 1. The type and keyword go into the
 * arguments bundle so that onCreate can restore them. A child click joins a circle, or for a
 * circle already joined shows a cancel dialog. The confirmation comes back as an EventBus message
 * that triggers leaving the circle. The join and leave results update the row at the position
 * remembered from the click.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.CircleListAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.circle.contract.CircleListContract;
import com.melrobex.kk.ui.circle.presenter.CircleListPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.CancelGuanZhuDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleListFragment extends BaseMvpFragment<CircleListPresenter> implements CircleListContract.View {

    @BindView(R.id.rc_circlelist)
    RecyclerView rcCirclelist;
    CircleListAdapter adapter;
    List<CircleBean> circleList;
    @BindView(R.id.tv_image1)
    TextView tvImage1;
    int mType;  //1搜索页面
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    String mKeyword;

    /**
     * Copies type and keyword into the arguments as well as the fields, so that a fragment
     * re-created through the empty constructor can read them back.
     */
    public CircleListFragment(int type, String keyword) {
        this.mType = type;
        this.mKeyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", type);
        arguments.putString("mKeyword", keyword);
        setArguments(arguments);
    }

    public CircleListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the list gets its type back.
        mType = getArguments().getInt("mType");
        mKeyword = getArguments().getString("mKeyword");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_list;
    }

    private int pageNum = 1;
    private static final int pageSize = 10;
    /**
     * Row of the last join or leave click, or -1 before any click; the result callbacks and the
     * EventBus handler all index circleList with it.
     */
    private int cerrentUserPosition = -1;

    @Override
    protected void initView() {
        circleList = new ArrayList<>();
        adapter = new CircleListAdapter(circleList);
        rcCirclelist.setLayoutManager(new LinearLayoutManager(getContext()));
        rcCirclelist.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits one second before asking for the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rcCirclelist);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //关注/加入
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    // Without a token nothing is sent; the flag is set before the login screen
                    // opens.
                    GlobalUtil.isNeesRefresh=true;
                    Utils.startToLogin();
                    return;
                }
                cerrentUserPosition = position;
                List<String> param = new ArrayList<>();
                param.add(circleList.get(position).getId());
                if (!circleList.get(position).isHasJoin()) {
                    presenter.joinCircle(param);
                } else {
                    if (cancelJoin == null) {
                        // Created once and reused for later clicks; onDestroyView dismisses it and
                        // clears it.
                        cancelJoin = new CancelGuanZhuDialog(getContext(), 4);
                    }
                    cancelJoin.show();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A joined circle opens the CircleJoinDetail route and any other opens
                // CircleDetail; both pass the same "&id=...&isApp=true" string.
                if (circleList.get(position).isHasJoin()) {
                    //已经加入得跳转加入页面
                    String url = "#/CircleJoinDetail";
                    String pars = "&id=" + circleList.get(position).getId() + "&isApp=true";
                    startActivity(new Intent(getActivity(), WebViewActivity.class)
                            .putExtra("webview_url", url).putExtra("pareams", pars));
                } else {
                    //未加入得跳转其他页面
                    String url = "#/CircleDetail";
                    String pars = "&id=" + circleList.get(position).getId() + "&isApp=true";
                    startActivity(new Intent(getActivity(), WebViewActivity.class)
                            .putExtra("webview_url", url).putExtra("pareams", pars));
                }
            }
        });

        if (mType==1){
            rlQuesheng2.setVisibility(View.VISIBLE);
        }
    }

    CancelGuanZhuDialog cancelJoin; //取消加入

    @Override
    protected CircleListPresenter createPresenter() {
        return new CircleListPresenter();
    }

    public void loadMore() {
        // The page number grows even when mType is not 1, although then no request is sent.
        pageNum++;
        if (mType == 1) {
            presenter.getSearchList(pageNum, pageSize, 3, 1, mKeyword, "0");
        }
    }

    public void searchList(String keyword) {
        mKeyword = keyword;
        // Does nothing before the presenter exists or when the keyword is empty; otherwise it
        // starts again from page 1.
        if (presenter != null && !TextUtils.isEmpty(mKeyword)) {
            pageNum = 1;
            presenter.getSearchList(pageNum, pageSize, 3, 1, mKeyword, "0");
        }
    }

    @Override
    public void setSearchList(List<CircleBean> result) {
        try {
            if (result != null && result.size() > 0) {
                rlQuesheng2.setVisibility(View.GONE);
                // Page 1 replaces the rows and removes the footer left by an earlier search, while
                // later pages are appended through the adapter.
                if (pageNum == 1) {
                    circleList.clear();
                    adapter.removeAllFooterView();
                    circleList.addAll(result);
                } else {
                    adapter.addData(result);
                }
                adapter.notifyDataSetChanged();
                // With pageSize 10, a page of 4 ends load-more, disables it and adds the footer,
                // while a page of 10 keeps load-more on.
                if (result.size() < pageSize) {
                    adapter.loadMoreEnd(false);
                    adapter.setEnableLoadMore(false);
                    adapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                } else {
                    adapter.setEnableLoadMore(true);
                }
                adapter.loadMoreComplete();
            } else {
                // An empty first page clears the list and shows the empty layout, while an empty
                // later page only ends load-more.
                if (pageNum == 1) {
                    circleList.clear();
                    adapter.removeAllFooterView();
                    rlQuesheng2.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                adapter.loadMoreEnd(false);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void setJoinCircleResult() {
        // Marks the clicked row as joined and redraws just that row.
        circleList.get(cerrentUserPosition).setHasJoin(true);
        adapter.notifyItemChanged(cerrentUserPosition);
    }

    @Override
    public void setOutCircleResult() {
        circleList.get(cerrentUserPosition).setHasJoin(false);
        adapter.notifyItemChanged(cerrentUserPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelJoinMessage(final MessageEvent event) {
        if (event != null) {
            List<String> param = new ArrayList<>();
            param.add(circleList.get(cerrentUserPosition).getId());
            // The event is acted on only when its type is Circle_Cancel_Join, and then leaves the
            // circle in the row that was clicked.
            if (event.getType() == EventTypeUtil.Circle_Cancel_Join) {
                presenter.OutCircle(param);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so cancel messages are received only
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (cancelJoin != null) {
            cancelJoin.dismiss();
            cancelJoin = null;
        }
    }
}
