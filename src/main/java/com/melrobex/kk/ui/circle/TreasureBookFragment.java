/*
 * Shows a list of cookbook articles with pull-to-refresh and load-more, where mType picks the
 * source: 1 is the recommended list queried with a stored unique id and a 0/1 first-or-more flag,
 * 2 is a category list queried by keyword and page, and 3 is search results started by searchList.
 * All request paths share pageNum, which refresh and search reset to 1 and load-more raises.
 * setTreasureBookList reads pageNum to replace or append the list, set the end-of-list footer and
 * update the loading, hint and empty-state views. The loading layout goes away when the first page
 * arrives or 30 seconds after the fragment first becomes visible, whichever comes first.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.TreasureBookAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.TreasureBookBean;
import com.melrobex.kk.ui.circle.contract.TreasureBookContract;
import com.melrobex.kk.ui.circle.presenter.TreasureBookPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.CatchLinearLayoutManager;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

/****
 * 餐饮宝典列表
 */

public class TreasureBookFragment extends BaseMvpFragment<TreasureBookPresenter> implements TreasureBookContract.View {

    //刷新
    @BindView(R.id.id_ftb_refreshLayout)
    SmartRefreshLayout id_ftb_refreshLayout;
    //list
    @BindView(R.id.id_ftb_recyclerView)
    RecyclerView id_ftb_recyclerView;
    /**
     * Loading cover shown for type 1 until a first page or the timeout hides it.
     */
    @BindView(R.id.id_ftb_loading_layout)
    RelativeLayout id_ftb_loading_layout;
    /**
     * Empty-state view, hidden at start for type 2 and shown at start for types other than 1 and
     * 2.
     */
    @BindView(R.id.id_ftb_nulldata)
    RelativeLayout id_ftb_nulldata;
    /**
     * Hint shown for three seconds after each first page of type 1.
     */
    @BindView(R.id.id_ftb_refresh_txt)
    TextView id_ftb_refresh_txt;
    private TreasureBookAdapter treasureBookAdapter;
    /**
     * Becomes true the first time the fragment is reported visible, so the timeout is scheduled
     * only once.
     */
    private boolean viewIsCreate;
    private List<TreasureBookBean> treasureBookBeanList;
    private int pageNum = 1;
    private int pageSize = 10;
    private int mType;
    private String mKeyword;

    public TreasureBookFragment() {
    }

    public TreasureBookFragment(int mType, String mKeyword) {
        this.mType = mType;
        this.mKeyword = mKeyword;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", mType);
        arguments.putString("mKeyword", mKeyword);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the list gets its type back.
        mType = getArguments().getInt("mType");
        mKeyword = getArguments().getString("mKeyword");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        treasureBookBeanList = new ArrayList<>();
        //1 设置刷新监听
        id_ftb_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1, and type 1 sends flag 0 instead of a
                // page number.
                pageNum = 1;
                if (mType == 1) {
                    presenter.queryTreasureBookList(PreferenceUtils.getRecomendUniqueId(), 0);
                } else if (mType == 2) {
                    presenter.queryBookListByType(mKeyword, pageNum, pageSize);
                }
            }
        });
        //2 初始化linearLayoutManager
        LinearLayoutManager linearLayoutManager = new CatchLinearLayoutManager(getActivity());
        id_ftb_recyclerView.setLayoutManager(linearLayoutManager);
        //3 初始化adapter
        treasureBookAdapter = new TreasureBookAdapter(treasureBookBeanList, getActivity());
        ((SimpleItemAnimator) id_ftb_recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        id_ftb_recyclerView.setAdapter(treasureBookAdapter);
        // Raises pageNum before asking for the next page; type 1 sends flag 1 to ask for more
        // rather than a page number.
        treasureBookAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            if (mType == 1) {
                presenter.queryTreasureBookList(PreferenceUtils.getRecomendUniqueId(), 1);
            } else if (mType == 2) {
                presenter.queryBookListByType(mKeyword, pageNum, pageSize);
            } else if (mType == 3) {
                // For type 3 only the following pages come from here; its first page comes from
                // searchList.
                presenter.getSearchList(pageNum, pageSize, 6, mKeyword);
            }
        }, id_ftb_recyclerView);
        //4 刷新和加载显示和隐藏
        if (mType == 1) {
            id_ftb_loading_layout.setVisibility(View.VISIBLE);
            id_ftb_refreshLayout.setEnableRefresh(true);
        } else if (mType == 2) {
            id_ftb_nulldata.setVisibility(View.GONE);
            id_ftb_refreshLayout.setEnableRefresh(true);
        } else {
            // Other types, such as search, show the empty state until results arrive and get no
            // pull-to-refresh, whose listener has no branch for them.
            id_ftb_nulldata.setVisibility(View.VISIBLE);
            id_ftb_refreshLayout.setEnableRefresh(false);
        }
        //5 item监听
        treasureBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item from the adapter's data at the tapped position; an id of 42 gives
            // "&id=42&isApp=true".
            String pareams = "&id=" + ((TreasureBookBean) adapter.getData().get(position)).getId() + "&isApp=true";
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/ArticleDetail").putExtra("pareams", pareams));
        });
        //6 分类列表页面直接加载数据
        if (mType == 2) {
            // Type 2 loads at once, type 1 loads through requestData, and type 3 waits for
            // searchList.
            presenter.queryBookListByType(mKeyword, pageNum, pageSize);
        }
    }

    @Override
    protected TreasureBookPresenter createPresenter() {
        return new TreasureBookPresenter();
    }

    @Override
    public void setTreasureBookList(List<TreasureBookBean> datas) {

    }

    /**
     * pageNum 1 means a refresh or a new search, so the list is cleared first; a higher value
     * means the page is appended. isLast ends load-more and adds the end-of-list footer.
     */
    @Override
    public void setTreasureBookList(List<TreasureBookBean> datas, boolean isLast) {
        //处理下拉刷新和上拉加载
        if (pageNum == 1) {
            hideLoadingLayout();
            if (mType == 1) {
                id_ftb_refresh_txt.setVisibility(View.VISIBLE);
                id_ftb_refresh_txt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the views are unbound, when this field is
                        // null.
                        if (id_ftb_refresh_txt != null) {
                            id_ftb_refresh_txt.setVisibility(View.GONE);
                        }
                    }
                }, 3000);
            }
            treasureBookBeanList.clear();
            id_ftb_refreshLayout.finishRefresh(true);
            treasureBookAdapter.removeAllFooterView();
            // Re-enables load-more in case an earlier result had ended it.
            treasureBookAdapter.setEnableLoadMore(true);
            if (isLast) {
                treasureBookAdapter.loadMoreEnd();
                treasureBookAdapter.setEnableLoadMore(false);
                // A last first page with no items gets no footer, so an empty list shows no
                // end-of-list line.
                if (datas != null && datas.size() > 0) {//加载完显示没有更多数据
                    treasureBookAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                }
            }
        } else {
            // isLast on a later page always adds the footer, even if that page is empty.
            if (isLast) {
                treasureBookAdapter.loadMoreEnd();
                treasureBookAdapter.setEnableLoadMore(false);
                treasureBookAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
            }
        }
        // A null or empty page adds nothing, but the empty-state and load-more updates below still
        // run.
        if (datas != null && datas.size() > 0) {
            treasureBookBeanList.addAll(datas);
        }
        //设置空数据提示
        if (mType == 3) {//如果是搜索页面，则显示有无数据
            if (treasureBookBeanList != null && treasureBookBeanList.size() > 0) {
                id_ftb_nulldata.setVisibility(View.GONE);
            } else {
                id_ftb_nulldata.setVisibility(View.VISIBLE);
            }
        } else if (mType == 2) {
            if (treasureBookBeanList != null && treasureBookBeanList.size() > 0) {
                id_ftb_nulldata.setVisibility(View.GONE);
            }
        }
        // Ends the current load-more so the adapter can ask again, unless it was disabled above.
        treasureBookAdapter.loadMoreComplete();
        treasureBookAdapter.notifyDataSetChanged();
    }

    /**
     * Calls the base class's setHttpListener each time the base class reports this fragment
     * visible.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        Logger.d("TreasureBookFragment onVisible--");
        setHttpListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("TreasureBookFragment onResume--");
    }

    //可见性变化时调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("TreasureBookFragment setUserVisibleHint--" + isVisibleToUser);
        // The first visible report schedules hiding the loading layout after 30 seconds, so the
        // cover does not stay up if no first page comes back.
        if (isVisibleToUser && !viewIsCreate) {//超时后隐藏加载布局
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingLayout();
                }
            }, 30000);
            viewIsCreate = true;
        }
    }


    /**
     * Hook called by the base class: type 1 sends flag 0 on page 1 and 1 otherwise, type 2 sends
     * the current page, and type 3 requests nothing here.
     */
    @Override
    protected void requestData(){
        if (mType == 1) {
            presenter.queryTreasureBookList(PreferenceUtils.getRecomendUniqueId(), pageNum==1?0:1);
        } else if (mType == 2) {
            presenter.queryBookListByType(mKeyword, pageNum, pageSize);
        }
    }

    ///////搜索列表
    public void searchList(String keyword) {
        mKeyword = keyword;
        // A null presenter or an empty keyword sends nothing, though the keyword is still kept for
        // later load-more.
        if (presenter != null && !TextUtils.isEmpty(mKeyword)) {
            pageNum = 1;
            presenter.getSearchList(pageNum, pageSize, 6, keyword);
        }
    }

    /**
     * Null-checked because the 30-second timer can run after the views have been unbound.
     */
    private void hideLoadingLayout() {
        try {
            if (id_ftb_loading_layout != null) {
                id_ftb_loading_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure_book;
    }
}
