package com.melrobex.kk.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.InfoAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.InfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.home.contract.InfoContract;
import com.melrobex.kk.ui.home.presenter.InfoPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.views.CatchLinearLayoutManager;
import com.melrobex.kk.views.dialog.ReportDialog;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfomationRecFragment extends BaseMvpFragment<InfoPresenter> implements InfoContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_quesheng)
    RelativeLayout rlQuesheng;
    @BindView(R.id.rl_Skeleton)
    RelativeLayout rlSkeleton;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_image1)
    TextView tvEmpty;
    private InfoAdapter infoAdapter;
    private List<InfoBean.ArticleBean.ListBean> articleList;
    private int pageNum = 1;
    private int pageSize = 10;
    String mCategoryId = "0";
    ShareDialog shareDialog;
    Boolean isAdd = false;
    ReportDialog reportDialog;
    InfoBean.ArticleBean.ListBean select;
    boolean noShowFirstDivider = false;
    private boolean viewIsCreate;
    int mType;
    String mKeyWord;
    int cerrentUserPosition;
    int mTotal;

    public InfomationRecFragment(int type, String keyword) {
        mType = type;
        mKeyWord = keyword;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", type);
        arguments.putString("mKeyWord", keyword);
        setArguments(arguments);

    }

    public InfomationRecFragment(int type, String keyword, String categoryId) {
        mType = type;
        mKeyWord = keyword;
        mCategoryId = categoryId;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", type);
        arguments.putString("mKeyWord", keyword);
        arguments.putString("mCategoryId", categoryId);
        setArguments(arguments);
    }

    public InfomationRecFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the list gets its type back.
        mType = getArguments().getInt("mType");
        mKeyWord = getArguments().getString("mKeyWord");
        mCategoryId = getArguments().getString("mCategoryId", mCategoryId);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rec_infomation;
    }

    @Override
    protected void initView() {
        articleList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                if (mType == 0) {
                    presenter.getInfoList(mCategoryId, pageNum, "", pageSize);
                } else {
                    presenter.getSearchList(pageNum, pageSize, 2, 0, mKeyWord, "0");
                }
            }
        });
        recyclerView.setLayoutManager(new CatchLinearLayoutManager(getContext()));
        infoAdapter = new InfoAdapter(articleList, getContext());
        infoAdapter.setNoShowFirstDivider(noShowFirstDivider);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(infoAdapter);
        infoAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            if (mType == 0) {
                presenter.getInfoList(mCategoryId, pageNum, "", pageSize);
            } else {
                presenter.getSearchList(pageNum, pageSize, 2, 0, mKeyWord, "0");
            }
        }, recyclerView);
        if (mType == 0) {
            rlSkeleton.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableRefresh(false);
        }

        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            InfoBean.ArticleBean.ListBean listBean = (InfoBean.ArticleBean.ListBean) adapter.getData().get(position);
            String paramsString = "&id=" + listBean.getId() + "&isApp=true";
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/RealTimeInfo").putExtra("pareams", paramsString));
        });


    }

    @Override
    protected InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    public void setInfoListData(InfoBean resultList) {
        try {
            hideSkeleton();
            // 第一页加载
            if (pageNum == 1) {
                articleList.clear();
                refreshLayout.finishRefresh(true);
                infoAdapter.removeAllFooterView();
                infoAdapter.setEnableLoadMore(true);
                // 头条数据
                if (resultList != null && resultList.getHeadlines() != null && resultList.getHeadlines().size() > 0) {
                    InfoBean.ArticleBean.ListBean headBean = new InfoBean.ArticleBean.ListBean();
                    headBean.setHeadlines(resultList.getHeadlines());
                    articleList.add(headBean);
                }
                // 文章列表数据
                if (resultList.getArticle().getList() != null && resultList.getArticle().getList().size() > 0) {
                    articleList.addAll(resultList.getArticle().getList());
                }
                //判断是否已全部加载
                if (resultList.getArticle().getList().size() < pageSize || (resultList.getArticle().getList().size() == resultList.getArticle().getTotal())) {
                    infoAdapter.loadMoreEnd();
                    infoAdapter.setEnableLoadMore(false);
                }
                if (resultList.getArticle() == null || resultList.getArticle().getSize() == 0) {
                    rlQuesheng.setVisibility(View.VISIBLE);
                    if (mType == 1) {
                        imgEmpty.setImageDrawable(getResources().getDrawable(R.mipmap.nosearch));
                        tvEmpty.setText("没有搜索到需要的内容");
                    } else {
                        imgEmpty.setImageDrawable(getResources().getDrawable(R.mipmap.notrends));
                        tvEmpty.setText("暂无内容");
                    }
                    infoAdapter.removeAllFooterView();
                }
            } else {
                //非第一页
                if (resultList.getArticle() != null && resultList.getArticle().getList() != null) {
                    //不够一页
                    if (resultList.getArticle().getList().size() < pageSize) {
                        infoAdapter.loadMoreEnd();
                        infoAdapter.setEnableLoadMore(false);
                        infoAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                    }
                    articleList.addAll(resultList.getArticle().getList());
                } else {
                    infoAdapter.loadMoreEnd();
                    infoAdapter.setEnableLoadMore(false);
                    infoAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                }
            }
            if (articleList != null && articleList.size() > 0) {
                rlQuesheng.setVisibility(View.GONE);
            }
            infoAdapter.loadMoreComplete();
            infoAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            infoAdapter.loadMoreComplete();
            infoAdapter.notifyDataSetChanged();
            if (resultList.getArticle() == null) {
                rlQuesheng.setVisibility(View.VISIBLE);
                if (mType == 1) {
                    imgEmpty.setImageDrawable(getResources().getDrawable(R.mipmap.nosearch));
                    tvEmpty.setText("没有搜索到需要的内容");
                } else {
                    imgEmpty.setImageDrawable(getResources().getDrawable(R.mipmap.notrends));
                    tvEmpty.setText("暂无内容");
                }
            }
        }
    }


    @Override
    public void onVisible() {
        super.onVisible();
        Logger.d("InfomationRecFragment onVisible--");
        setHttpListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("InfomationRecFragment onResume--");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Logger.d("InfomationRecFragment setUserVisibleHint--" + isVisibleToUser);
        if (isVisibleToUser && !viewIsCreate) {
            // 首次可见 30 秒后隐藏骨架屏
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                }
            }, 30000);
            viewIsCreate = true;
        }
    }

    @Override
    protected void requestData() {
        //请求数据
        if (mType == 0) {
            presenter.getInfoList(mCategoryId, pageNum, "", pageSize);
        }
    }

    public void refreshData() {
        if (mType == 0) {
            pageNum = 1;
            requestData();
        }
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    private void hideSkeleton() {
        try {
            if (rlSkeleton != null) {
                rlSkeleton.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    public void searchList(String keyword) {
        mKeyWord = keyword;
        if (presenter != null && !TextUtils.isEmpty(mKeyWord)) {
            pageNum = 1;
            presenter.getSearchList(pageNum, pageSize, 2, 0, mKeyWord, "0");
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    //点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddPraiseMessage(MessageEvent msg) {
        if (msg != null) {
            int type = msg.getType();
            if (type == EventTypeUtil.Add_Info_Praise) {//点赞
                select = JSON.parseObject(msg.getMessage(), InfoBean.ArticleBean.ListBean.class);
                presenter.addPraise(select.getId(), 1);
            }
        }
    }

    //取消点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelPraiseMessage(MessageEvent msg) {
        if (msg != null) {
            int type = msg.getType();
            if (type == EventTypeUtil.Del_Info_Praise) {//取消点赞
                select = JSON.parseObject(msg.getMessage(), InfoBean.ArticleBean.ListBean.class);
                presenter.delPraise(select.getId(), 1);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyH5RefreshTreadMessage(MessageEvent msg) {
        if (msg != null) {
            msg.getType();
        }
    }

    //分享
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareMessage(MessageEvent event) {
        if (event != null) {
            event.getType();
        }
    }

}
