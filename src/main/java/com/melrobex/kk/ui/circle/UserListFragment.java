/*
 * Shows a paged, keyword-searched list of users in a RecyclerView and lets a signed-in viewer
 * follow or unfollow them. searchList starts a query at page 1, setSearchList takes each page back
 * from the presenter and either replaces or appends rows, and the adapter's load-more callback
 * calls loadMore one second later to fetch the next page. A follow tap stores its row in
 * cerrentUserPosition, and both setFollowResult and the unfollow-confirmation event later read
 * that single position. EventBus registration in onViewCreated and removal in onDestroyView limit
 * the two subscriber methods to the lifetime of the view.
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
import com.melrobex.kk.adapter.circle.CircleUserAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.CircleUserBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.circle.contract.UserListContract;
import com.melrobex.kk.ui.circle.presenter.UserListPresenter;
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

public class UserListFragment extends BaseMvpFragment<UserListPresenter> implements UserListContract.View {

    /**
     * Sent as the page size with every search request; setSearchList treats a page of fewer than
     * 10 rows as the last one.
     */
    private static final int pageSize = 10;
    /**
     * 1-based page counter: searchList and the refresh event reset it to 1, loadMore increments
     * it, and setSearchList reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    @BindView(R.id.rc_userlist)
    RecyclerView rcUserlist;

    /**
     * Last keyword passed to searchList, reused by loadMore and by the refresh event so later
     * pages follow the same search.
     */
    String mKeyword;
    CancelGuanZhuDialog guanZhuDialog;

    CircleUserAdapter circleUserAdapter;
    /**
     * Passed to the adapter at creation; setSearchList and the click handlers read and change it
     * directly and then notify the adapter.
     */
    List<CircleUserBean> userBeans;
    @BindView(R.id.tv_image1)
    TextView tvImage1;
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    /**
     * Row of the most recent follow tap, -1 until the first one; setFollowResult and
     * cancelGuanZhuMessage index userBeans with it.
     */
    private int cerrentUserPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_list;
    }

    @Override
    protected void initView() {
        userBeans = new ArrayList<>();
        circleUserAdapter = new CircleUserAdapter(userBeans);
        rcUserlist.setLayoutManager(new LinearLayoutManager(getContext()));
        rcUserlist.setAdapter(circleUserAdapter);

        // 关注按钮点击
        circleUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ll_guanzhu) {
                    // A viewer with no token is sent to login instead of following, and the global
                    // flag is raised; FinishMessage clears it when a Refresh_Page event arrives.
                    if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                        GlobalUtil.isNeesRefresh = true;
                        Utils.startToLogin();
                        return;
                    }
                    cerrentUserPosition = position;
                    // Status 0 sends a follow request (type 1) at once; any other status only
                    // opens the confirmation dialog, and the unfollow request (type 0) is sent
                    // only when a User_Cancel_GuanZhu event reaches cancelGuanZhuMessage.
                    if (userBeans.get(position).getFollowStatus()  == 0) {
                        presenter.followUser(1, userBeans.get(position).getId());
                    } else {
                        // Created on first use and reused; onDestroyView dismisses it and drops
                        // the reference.
                        if (guanZhuDialog == null) {
                            guanZhuDialog = new CancelGuanZhuDialog(getContext(), 1);
                        }
                        guanZhuDialog.show();
                    }
                    // Marks the row busy in both branches, even when only the dialog is shown;
                    // setFollowResult sets it back to 0.
                    userBeans.get(cerrentUserPosition).setIsCanClick(1);
                }

            }
        });

        //用户点击，打开用户详情页
        circleUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a row whose id is 42 this gives "&id=42&isApp=true", passed with the route
                // to WebViewActivity.
                String params = "&id=" + userBeans.get(position).getId() + "&isApp=true";

                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("webview_url", "#/UserDetail")
                        .putExtra("pareams", params)
                );

            }
        });

        circleUserAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posts loadMore one second later on the looper of the thread running this
                // callback, so the next page is requested after that delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rcUserlist);
    }


    @Override
    protected UserListPresenter createPresenter() {
        return new UserListPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after super so the subscribers run only while the view exists; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (guanZhuDialog != null) {
            guanZhuDialog.dismiss();
            guanZhuDialog = null;
        }
    }


    public void searchList(String keyword) {
        mKeyword = keyword;
        // A null or empty keyword is stored but sends no request, and nothing is sent before the
        // presenter exists.
        if (presenter != null && !TextUtils.isEmpty(mKeyword) ) {
            pageNum = 1;
            presenter.getSearchList(pageNum, pageSize, 5, 0, mKeyword, "0");
        }
    }

    @Override
    public void setSearchList(List<CircleUserBean> circlesBeans) {
        try {
            // A non-empty page hides the empty-state layout; page 1 replaces the rows and removes
            // the end footer left by an earlier search, while later pages are appended with
            // addData.
            if (circlesBeans != null && circlesBeans.size() > 0) {
                rlQuesheng2.setVisibility(View.GONE);
                if (pageNum == 1) {
                    userBeans.clear();
                    circleUserAdapter.removeAllFooterView();
                    userBeans.addAll(circlesBeans);
                } else {
                    circleUserAdapter.addData(circlesBeans);
                }
                circleUserAdapter.notifyDataSetChanged();
                // A short page ends paging: for 7 rows, load-more is stopped and disabled and the
                // end footer is added; a full page of 10 keeps load-more enabled.
                if (circlesBeans.size() < 10) {
                    circleUserAdapter.loadMoreEnd(false);
                    circleUserAdapter.setEnableLoadMore(false);
                    circleUserAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                } else {
                    circleUserAdapter.setEnableLoadMore(true);
                }
                circleUserAdapter.loadMoreComplete();
            } else {
                // An empty or null result on page 1 clears the list and shows the empty-state
                // layout; on a later page the rows stay and only load-more is ended.
                if (pageNum == 1) {
                    userBeans.clear();
                    circleUserAdapter.removeAllFooterView();
                    rlQuesheng2.setVisibility(View.VISIBLE);
                }
                circleUserAdapter.notifyDataSetChanged();
                circleUserAdapter.loadMoreEnd(false);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void setFollowResult(int status) {
        // Applies the status from the presenter to the row of the last tap, makes it clickable
        // again and redraws only that row.
        userBeans.get(cerrentUserPosition).setIsCanClick(0);
        userBeans.get(cerrentUserPosition).setFollowStatus(status);
        circleUserAdapter.notifyItemChanged(cerrentUserPosition);
    }

    // 重新加载搜索结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // A Refresh_Page event reloads page 1 with the stored keyword and lowers the flag that
            // was raised before the login redirect.
            if (messageEvent.getType() == EventTypeUtil.Refresh_Page) {
                GlobalUtil.isNeesRefresh = false;
                pageNum  = 1;
                presenter.getSearchList(pageNum, pageSize, 5, 0, mKeyword, "0");
            }
        }
    }

    private void loadMore() {
        // Incremented before the request, so setSearchList sees a page number above 1 and appends
        // the result.
        pageNum++;
        presenter.getSearchList(pageNum, pageSize, 5, 0, mKeyword, "0");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelGuanZhuMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // When the unfollow is confirmed, sends a request with type 0 for the user at
            // cerrentUserPosition.
            if (messageEvent.getType() == EventTypeUtil.User_Cancel_GuanZhu) {
                presenter.followUser(0, userBeans.get(cerrentUserPosition).getId());
            }
        }
    }

}
