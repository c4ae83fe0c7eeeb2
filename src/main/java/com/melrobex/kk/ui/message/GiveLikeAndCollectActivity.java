/*
 * Shows like and collect messages in a paged list; tapping an item opens the sender's profile or
 * the related item's web page. initView builds the list and adapter, sets the tap and load-more
 * listeners, and requests page 1 from the presenter, which answers through setLikes. loadMore
 * raises pageNum before each request, and setLikes reads it to replace or append rows.
 */
package com.melrobex.kk.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.message.GiveLikeAndCollectAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;
import com.melrobex.kk.ui.message.contract.GiveLikeAndCollectContract;
import com.melrobex.kk.ui.message.presenter.GiveLikeAndCollectPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞和收藏
 */

public class GiveLikeAndCollectActivity extends BaseMvpActivity<GiveLikeAndCollectPresenter> implements GiveLikeAndCollectContract.View {

    /**
     * This is the adapter's data list, and clearing or filling it shows on screen after
     * notifyDataSetChanged.
     */
    List<CommentAndReplyBean> list;

    GiveLikeAndCollectAdapter andCollectAdapter;
    @BindView(R.id.rc_collects)
    RecyclerView rcCollects;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    /**
     * Starts at 1, and setLikes treats page 1 as a fresh load.
     */
    private int pageNum = 1;
    private static final int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_like_and_collect;
    }


    @Override
    protected void initView() {
        list = new ArrayList<>();
        rcCollects.setLayoutManager(new LinearLayoutManager(this));
        andCollectAdapter = new GiveLikeAndCollectAdapter(list);
        rcCollects.setAdapter(andCollectAdapter);

        andCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_image:
                        // The profile opens through WebViewActivity, with the sender's id in the
                        // parameter string.
                        String urlandparame2 = "&id=" + list.get(position).getSendMsgUserInfo().getId() + "&isApp=true";
                        startActivity(new Intent(GiveLikeAndCollectActivity.this, WebViewActivity.class)
                                .putExtra("webview_url", "#/UserDetail")
                                .putExtra("pareams", urlandparame2));
                        break;
                    case R.id.ll_content:
                        // Deleted content shows its text as a toast instead of opening a page.
                        if(list.get(position).getContentVO().isHasDel()){
                            Utils.Toast(list.get(position).getContentVO().getContent());
                        }else {
                            // Content types 1, 2 and 4 each pick a separate route, and other types
                            // do nothing on tap.
                            if (list.get(position).getContentVO().getType() == 1) {
                                String urlandparame = "&id=" + list.get(position).getContentVO().getId() + "&isApp=true";
                                startActivity(new Intent(GiveLikeAndCollectActivity.this, WebViewActivity.class)
                                        .putExtra("webview_url", "#/RealTimeInfo")
                                        .putExtra("pareams", urlandparame));
                            } else if (list.get(position).getContentVO().getType() == 2) {
                                String urlandparame1 = "&id=" + list.get(position).getContentVO().getId() + "&isApp=true";
                                startActivity(new Intent(GiveLikeAndCollectActivity.this, WebViewActivity.class)
                                        .putExtra("webview_url", "#/DynamicDetail")
                                        .putExtra("pareams", urlandparame1));
                            } else if (list.get(position).getContentVO().getType() == 4) {
                                String urlandparame3 = "&id=" + list.get(position).getContentVO().getId() + "&isApp=true";
                                startActivity(new Intent(GiveLikeAndCollectActivity.this, WebViewActivity.class)
                                        .putExtra("webview_url", "#/ArticleDetail")
                                        .putExtra("pareams", urlandparame3));
                            }
                        }

                        break;

                }
            }
        });
        andCollectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested one second after the adapter asks for more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rcCollects);

        // Requests the first page, whose rows arrive in setLikes.
        presenter.getCollectionMessageList(pageNum, pageSize);
    }

    @Override
    public void setLikes(List<CommentAndReplyBean> lists, int total) {
        try {
            if (lists != null && lists.size() > 0) {
                rlQuesheng2.setVisibility(View.GONE);
                // Page 1 replaces all existing rows, and later pages are appended through addData.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(lists);
                } else {
                    andCollectAdapter.addData(lists);
                }
                andCollectAdapter.notifyDataSetChanged();

                // Loading continues only if this page is full and pageNum*pageSize differs from
                // total. For example, with total 30 page 3 gives 30==30, so loading ends even
                // though the page is full. With total 35 a fourth page of 5 rows is fetched, and
                // loading ends because that page is short.
                if (lists.size() >= pageSize && (pageNum * pageSize) != total) {
                    andCollectAdapter.setEnableLoadMore(true);
                } else {
                    andCollectAdapter.loadMoreEnd(false);
                    andCollectAdapter.setEnableLoadMore(false);
                }
                andCollectAdapter.loadMoreComplete();
            } else {
                // An empty result clears the list only on page 1; later pages keep their rows, and
                // in both cases load-more is ended.
                if (pageNum == 1) {
                    list.clear();
                }

                andCollectAdapter.notifyDataSetChanged();
                andCollectAdapter.loadMoreEnd(false);
            }
        } catch (Exception e) {

        }

    }

    public void loadMore() {
        // pageNum is raised before the call, so setLikes sees the number of the page it receives.
        pageNum++;
        presenter.getCollectionMessageList(pageNum, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected GiveLikeAndCollectPresenter createPresenter() {
        return new GiveLikeAndCollectPresenter();
    }

    @OnClick({R.id.rl_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the back area closes the screen.
            case R.id.rl_image:
                finish();
                break;
        }
    }
}
