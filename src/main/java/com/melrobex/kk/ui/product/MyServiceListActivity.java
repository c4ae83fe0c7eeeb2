/*
 * Lists the user's services page by page. initView sets up the list and asks the presenter for
 * page 1 with a page size of 10. The presenter answers through dealServiceInfo, which replaces the
 * rows for page 1 and appends rows for later pages. Reaching the end of the list advances pageNum
 * after a one-second delay, and pull-to-refresh resets it to 1. Tapping an item child asks the
 * presenter whether that service can be renewed, and dealIsCanReNew opens its product page or
 * shows a toast. A network receiver restarts the presenter after a reconnect, and an EventBus
 * event closes the screen.
 */
package com.melrobex.kk.ui.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.MyServiceListAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.product.MyServiceListBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.receiver.NetBroadcastReceiver;
import com.melrobex.kk.ui.product.contract.MyServiceListContract;
import com.melrobex.kk.ui.product.presenter.MyServiceListPresenter;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.RecycleViewDivider;
import com.melrobex.kk.views.dialog.ProductShelfDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceListActivity extends BaseMvpActivity<MyServiceListPresenter> implements MyServiceListContract.View
{
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_ServiceList)
    RecyclerView rlServiceList;
    @BindView(R.id.tv_noService)
    TextView tvNoService;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    List<MyServiceListBean> serviceList;
    MyServiceListAdapter listAdapter;
    private NetBroadcastReceiver receiver;
    /**
     * Set when a disconnect is reported, so presenter.start runs only on a reconnect that follows
     * a drop, not on the first connected broadcast.
     */
    private boolean isDisConnect = false;
    private static final int pageSize = 10;
    /**
     * One-based page index shared by loadMore, refresh and dealServiceInfo, which uses it to
     * choose between replacing and appending rows.
     */
    private int pageNum = 1;
    ProductShelfDialog shelfDialog;
    MyServiceListBean selectedService;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_service_list;
    }

    @Override
    protected MyServiceListPresenter createPresenter()
    {
        return new MyServiceListPresenter();
    }

    @Override
    protected void initView()
    {
        serviceList = new ArrayList<>();
        // Starts as an empty bean so selectedService is not null before the first tap.
        selectedService = new MyServiceListBean();
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        //设置分隔线
        rlServiceList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, Utils.dip2px(getContext(), 10), Color.parseColor("#fff8f8f8"), 0, 0));
        rlServiceList.setLayoutManager(manager);
        listAdapter = new MyServiceListAdapter(serviceList);
        rlServiceList.setAdapter(listAdapter);

        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // A Handler built with no argument uses the calling thread's looper, here the main
                // thread, so loadMore runs on the UI thread 1000 ms later.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loadMore();
                    }
                }, 1000);

            }
        }, rlServiceList);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // position indexes serviceList, the same list the adapter was given, so it matches
                // the tapped row.
                selectedService = serviceList.get(position);
                // The reply arrives in dealIsCanReNew, which reads selectedService again, so a
                // second tap before the reply changes which product opens.
                presenter.getIsCanReNew("", selectedService.getSpuId());
            }
        });
        UIHelper.showDialogForLoading(MyServiceListActivity.this);
        presenter.getMyServiceInfo(pageNum, pageSize);

        // 注册网络监听
        receiver = new NetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context; onDestroy unregisters it from that same context.
        KKApplication.getContext().registerReceiver(receiver, intentFilter);
        receiver.setNetConnectedListener(new NetBroadcastReceiver.NetConnectedListener()
        {
            @Override
            public void netContent(boolean connected)
            {
                if (connected)
                {
                    if (isDisConnect)
                    {
                        isDisConnect = false;
                        presenter.start();
                    }
                } else
                {
                    isDisConnect = true;
                }
            }
        });
        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The spinner is hidden at once rather than when data returns; because pageNum is
                // 1, the reply replaces the whole list.
                refreshLayout.setRefreshing(false);
                pageNum = 1;
                presenter.getMyServiceInfo(pageNum, pageSize);
            }
        });
    }

    public void loadMore()
    {
        // pageNum advances before the request, so after page 2 has loaded the next call asks for
        // page 3.
        pageNum++;
        presenter.getMyServiceInfo(pageNum, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //注册EventBus事件通知
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        KKApplication.getContext().unregisterReceiver(receiver);
        if (shelfDialog != null)
        {
            shelfDialog.dismiss();
            shelfDialog = null;
        }
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void dealServiceInfo(List<MyServiceListBean> myServiceListBeans, int totalCount)
    {
        try
        {
            // Empty result: on page 1 it shows the no-service views and clears the list, and on
            // later pages it keeps the existing rows and only ends load-more.
            if (myServiceListBeans == null || myServiceListBeans.size() <= 0)
            {
                if (pageNum == 1)
                {
                    tvNoService.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.VISIBLE);
                    rlServiceList.setVisibility(View.GONE);
                    serviceList.clear();
                } else
                {
                    tvNoService.setVisibility(View.GONE);
                    rlImage.setVisibility(View.GONE);
                    rlServiceList.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                listAdapter.loadMoreEnd(false);
            } else
            {
                tvNoService.setVisibility(View.GONE);
                rlImage.setVisibility(View.GONE);
                rlServiceList.setVisibility(View.VISIBLE);
                if (pageNum == 1)
                {
                    serviceList.clear();
                    serviceList.addAll(myServiceListBeans);
                    listAdapter.notifyDataSetChanged();
                } else
                {
                    listAdapter.addData(myServiceListBeans);
                }
                // Example with pageSize 10 and totalCount 25: pages 1 and 2 give 20, which is not
                // 25, so load-more stays on, and page 3 returns 5 rows and ends it. With
                // totalCount 20, page 2 gives 2×10 = 20, so loading ends without an extra empty
                // request.
                if (myServiceListBeans.size() >= pageSize && pageNum * pageSize != totalCount)
                {
                    listAdapter.setEnableLoadMore(true);
                } else
                {
                    listAdapter.loadMoreEnd(false);
                    listAdapter.setEnableLoadMore(false);
                }
                // Marks the current load-more as done so the adapter can request the next page.
                listAdapter.loadMoreComplete();
            }
        } catch (Exception e)
        {
        }
    }

    @Override
    public void dealIsCanReNew(boolean status)
    {
        try
        {
            if (status)
            {
                // Opens the product page for the spuId of the last tapped service.
                getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class).putExtra("spuId", selectedService.getSpuId()));
            } else
            {
                // Shows a toast saying the product has been taken off sale.
                Utils.Toast("该商品已下架");
            }
        } catch (Exception e)
        {
        }
    }

    //EventBus收到消息回调方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoBuyProductMessage(MessageEvent event)
    {
        if (event != null)
        {
            // Only Go_Buy_Product closes this screen; other event types are ignored, and MAIN
            // thread mode runs finish on the UI thread.
            if (event.getType() == EventTypeUtil.Go_Buy_Product)
            {
                this.finish();
            }
        }
    }
}
