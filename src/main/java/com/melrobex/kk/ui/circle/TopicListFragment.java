/*
 * Shows topics in a single-column vertical list fed page by page through TopicListPresenter, with
 * mType choosing the source. Type 1 requests the topic feed as soon as the view is built, while
 * type 3 waits for searchList and shows a placeholder until results come. pageNum is the shared
 * cursor: searchList resets it to 1, loadMore raises it before each request, and setSearchList
 * reads it to decide whether a page replaces the list or is appended. Tapping a row opens
 * WebViewActivity on the topic detail route with that topic's id.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.TopicListAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.ui.circle.contract.TopicListContract;
import com.melrobex.kk.ui.circle.presenter.TopicListPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：话题列表
 */

public class TopicListFragment extends BaseMvpFragment<TopicListPresenter> implements TopicListContract.View {
    //RecyclerView
    @BindView(R.id.rc_topiclist)
    RecyclerView rcTopiclist;

    @BindView(R.id.tv_image1)
    TextView tvImage1;
    /**
     * Placeholder made visible for type 3 at start and hidden by the first non-empty search page.
     */
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    TopicListAdapter topicListAdapter;

    /**
     * Backing list handed to the adapter, so clearing or filling it changes what the RecyclerView
     * shows after a notify.
     */
    List<TopicBean> topicList;
    /**
     * One-based index of the last page requested.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each request and also the last-page test: a page shorter than this ends
     * loading more.
     */
    private static final int pageSize = 10;
    int mType;

    /**
     * Also copies type and keyword into the arguments Bundle, so onCreate can restore them when
     * the fragment is rebuilt through the empty constructor.
     */
    public TopicListFragment(int mType, String mKeyword) {
        this.mType = mType;
        this.mKeyword = mKeyword;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", mType);
        arguments.putString("mKeyword", mKeyword);
        setArguments(arguments);
    }

    public TopicListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the list gets its type back.
        mType = getArguments().getInt("mType");
        mKeyword = getArguments().getString("mKeyword");
    }

    @Override
    protected TopicListPresenter createPresenter() {
        return new TopicListPresenter();
    }

    String mKeyword;

    @Override
    protected void initView() {
        //1 初始化数据
        topicList = new ArrayList<>();
        //2 初始化布局管理器
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        //3 初始化RecyclerView
        rcTopiclist.setLayoutManager(manager);
        topicListAdapter = new TopicListAdapter(topicList);
        rcTopiclist.setAdapter(topicListAdapter);
        // The adapter calls this when the list nears its end, and the next page is requested one
        // second later on a Handler bound to the current thread's looper.
        topicListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rcTopiclist);
        topicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a topic with id 42 this yields "&id=42&isApp=true", which is passed as the
                // "pareams" extra.
                String pareams = "&id=" + topicList.get(position).getId() + "&isApp=true";
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/TopicDetail").putExtra("pareams", pareams));
            }
        });
        // Only type 1 loads on creation; type 3 stays empty until searchList supplies a keyword.
        if (mType == 1) {
            presenter.getTopicDataList(pageNum, pageSize);
        } else if (mType == 3) {
            rlQuesheng2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    /**
     * Increments pageNum before requesting, so the response is treated as a follow-up page; for
     * types other than 1 and 3 the counter still rises but nothing is requested.
     */
    public void loadMore() {
        pageNum++;
        if (mType == 1) {
            presenter.getTopicDataList(pageNum, pageSize);
        } else if (mType == 3) {
            presenter.getSearchList(pageNum, pageSize, 4, 2, mKeyword, "0");
        }
    }

    ///////搜索列表
    public void searchList(String keyword) {
        // The keyword is stored even when no request is made, so a later loadMore for type 3
        // searches with it.
        mKeyword = keyword;
        // A null presenter or an empty keyword sends nothing and leaves pageNum unchanged.
        if (presenter != null && !TextUtils.isEmpty(mKeyword)) {
            pageNum = 1;
            presenter.getSearchList(pageNum, pageSize, 4, 2, keyword, "0");
        }
    }


    @Override
    public void setSearchList(List<TopicBean> lists) {
        try {
            if (lists != null && lists.size() > 0) {
                rlQuesheng2.setVisibility(View.GONE);
                // Page 1 replaces the whole list and drops any end-of-list footer left by an
                // earlier search.
                if (pageNum == 1) {
                    topicList.clear();
                    topicListAdapter.removeAllFooterView();
                    topicList.addAll(lists);
                } else {
                    topicListAdapter.addData(lists);
                }
                topicListAdapter.notifyDataSetChanged();
                // With pageSize 10, a page of 7 items ends loading more and adds the footer; a
                // full page of 10 keeps loading enabled, so one more request is needed to find the
                // end.
                if (lists.size() < pageSize) {//最后一页
                    topicListAdapter.loadMoreEnd(false);
                    topicListAdapter.setEnableLoadMore(false);
                    topicListAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                } else {
                    topicListAdapter.setEnableLoadMore(true);
                }
                topicListAdapter.loadMoreComplete();
            } else {//无数据
                // An empty first page clears old results, while an empty later page keeps what is
                // shown and only ends loading more.
                if (pageNum == 1) {
                    topicList.clear();
                    topicListAdapter.removeAllFooterView();
                }
                topicListAdapter.notifyDataSetChanged();
                topicListAdapter.loadMoreEnd(false);
            }
        } catch (Exception e) {
        }

    }
}
