/*
 * Shows the user's comment and reply messages in a paged list. Tapping part of an item opens a web
 * page or a reply dialog. initView builds the list, adapter and listeners and asks the presenter
 * for page 1; the presenter answers through setComments. loadMore raises pageNum before each
 * request, and setComments reads pageNum to decide whether to replace the rows or append to them.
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
import com.melrobex.kk.adapter.message.CommentAndReplyAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;
import com.melrobex.kk.ui.message.contract.CommentAndReplyContract;
import com.melrobex.kk.ui.message.presenter.CommentAndReplyPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论和回复
 */

public class CommentAndReplyActivity extends BaseMvpActivity<CommentAndReplyPresenter> implements CommentAndReplyContract.View {

    /**
     * This is the adapter's backing list, and changes to it appear on screen after
     * notifyDataSetChanged.
     */
    List<CommentAndReplyBean> list;
    @BindView(R.id.rc_comments)
    RecyclerView rcComments;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_image1)
    TextView tvImage1;
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    /**
     * The current page number, starting at 1. loadMore raises it and setComments reads it to tell
     * a first page from a later one.
     */
    private int pageNum = 1;
    private static final int pageSize = 10;
    CommentAndReplyAdapter commentAndReplyAdapter;
    InputDialog inputDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_and_reply;
    }


    @Override
    protected void initView() {
        list = new ArrayList<>();
        rcComments.setLayoutManager(new LinearLayoutManager(this));
        commentAndReplyAdapter = new CommentAndReplyAdapter(list);
        rcComments.setAdapter(commentAndReplyAdapter);

        commentAndReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_image:
                        // The sender's id goes into a parameter string that is passed to
                        // WebViewActivity together with a hash route.
                        String urlandparame2 = "&id=" + list.get(position).getSendMsgUserInfo().getId() + "&isApp=true";
                        startActivity(new Intent(CommentAndReplyActivity.this, WebViewActivity.class)
                                .putExtra("webview_url", "#/UserDetail")
                                .putExtra("pareams", urlandparame2));
                        break;
                    case R.id.ll_content:
                        // When the content has been deleted, its content text is shown as a toast
                        // instead of opening a page.
                        if (list.get(position).getContentVO().isHasDel()) {
                            Utils.Toast(list.get(position).getContentVO().getContent());
                        } else {
                            // Content types 1, 2 and 4 each open their own route, and a tap on any
                            // other type does nothing.
                            if (list.get(position).getContentVO().getType() == 1) {
                                String urlandparame = "&id=" + list.get(position).getContentVO().getId() + "&isApp=true";
                                startActivity(new Intent(CommentAndReplyActivity.this, WebViewActivity.class)
                                        .putExtra("webview_url", "#/RealTimeInfo")
                                        .putExtra("pareams", urlandparame));
                            } else if (list.get(position).getContentVO().getType() == 2) {
                                String urlandparame1 = "&id=" + list.get(position).getContentVO().getId() + "&isApp=true";
                                startActivity(new Intent(CommentAndReplyActivity.this, WebViewActivity.class)
                                        .putExtra("webview_url", "#/DynamicDetail")
                                        .putExtra("pareams", urlandparame1));
                            } else if (list.get(position).getContentVO().getType() == 4) {
                                String urlandparame3 = "&id=" + list.get(position).getContentVO().getId() + "&isApp=true";
                                startActivity(new Intent(CommentAndReplyActivity.this, WebViewActivity.class)
                                        .putExtra("webview_url", "#/ArticleDetail")
                                        .putExtra("pareams", urlandparame3));
                            }
                        }
                        break;
                    case R.id.abt_reply:
                        if (list.get(position).getContentVO().isHasDel()) {
                            Utils.Toast("该动态已删除，无法评论");
                        } else {
                            // A new dialog is built on every tap. It receives the item's content
                            // id and type, plus the message's comment type, parent id and at-user
                            // id.
                            if (inputDialog != null) {
                                inputDialog = null;
                            }
                            inputDialog = new InputDialog(CommentAndReplyActivity.this, list.get(position).getContentVO().getId(), list.get(position).getContentVO().getType(),
                                    list.get(position).getMessageSayVO().getCommentype(), list.get(position).getMessageSayVO().getParentId(), list.get(position).getMessageSayVO().getAtUserId());
                            inputDialog.show();
                        }
                        break;
                }
            }
        });
        commentAndReplyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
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
        }, rcComments);

        // Requests the first page, whose rows arrive in setComments.
        presenter.queryCommentMessageList(pageNum, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected CommentAndReplyPresenter createPresenter() {
        return new CommentAndReplyPresenter();
    }

    @Override
    public void setComments(List<CommentAndReplyBean> lists, int total) {
        try {
            if (lists != null && lists.size() > 0) {
                rlQuesheng2.setVisibility(View.GONE);
                // Page 1 replaces all existing rows, and later pages are appended through addData.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(lists);
                } else {
                    commentAndReplyAdapter.addData(lists);
                }
                commentAndReplyAdapter.notifyDataSetChanged();

                // More pages stay enabled only if this page is full and pageNum*pageSize differs
                // from total. For example, with total 25 page 1 holds 10 rows and 10≠25, so
                // loading continues, while page 3 holds 5 rows and ends it. With total 20, page 2
                // gives 20==20, so no third request is made.
                if (lists.size() >= pageSize && (pageNum * pageSize) != total) {
                    commentAndReplyAdapter.setEnableLoadMore(true);
                } else {
                    commentAndReplyAdapter.loadMoreEnd(false);
                    commentAndReplyAdapter.setEnableLoadMore(false);
                }
                // Resets the loading footer after every non-empty page.
                commentAndReplyAdapter.loadMoreComplete();

            } else {
                // An empty first page clears the list, while an empty later page keeps the rows
                // already shown; in both cases load-more is ended.
                if (pageNum == 1) {
                    list.clear();
                }

                commentAndReplyAdapter.notifyDataSetChanged();
                commentAndReplyAdapter.loadMoreEnd(false);
            }
        } catch (Exception e) {

        }
    }

    public void loadMore() {
        // pageNum is raised before the request, so setComments sees the number of the page it
        // receives.
        pageNum++;
        presenter.queryCommentMessageList(pageNum, pageSize);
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
