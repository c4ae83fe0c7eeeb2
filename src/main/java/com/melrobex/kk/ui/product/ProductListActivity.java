/*
 * Shows a paged product list for a column. The column id, type and title come from the launching
 * Intent. `initView` sets up the RecyclerView adapter, pull-to-refresh and load-more, then asks
 * the presenter for page 1. The presenter hands each page back through `dealProductInfo`. That
 * method either replaces the list (page 1) or appends to it, and decides whether more pages may
 * load. The field `pageNum` is shared by refresh, load-more and result handling: refresh resets it
 * to 1, load-more increments it, and result handling reads it to choose between replacing and
 * appending.
 */
package com.melrobex.kk.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.ProductListAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.ui.product.contract.ProductListContract;
import com.melrobex.kk.ui.product.presenter.ProductListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseMvpActivity<ProductListPresenter> implements ProductListContract.View {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_ProductList)
    RecyclerView rlProductList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.tv_noService)
    TextView tvNoService;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
//变量部分
    private static final int pageSize = 10;
    /**
     * Holds the page that was last requested, counting from 1. `dealProductInfo` reads it to
     * choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * All three values are read from Intent extras in `initView` and sent unchanged with every
     * list request.
     */
    private String columnId,type,title;
    List<ProductInfoBean.ListBean> productInfoList ;
    ProductListAdapter propertiesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }

    @Override
    protected void initView() {
        productInfoList = new ArrayList<>();
        columnId = getIntent().getStringExtra("columnId");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        tvTitle.setText(title);
        toolbar.setNavigationOnClickListener(view -> ProductListActivity.this.finish());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlProductList.setLayoutManager(manager);
        propertiesAdapter = new ProductListAdapter(productInfoList);
        rlProductList.setAdapter(propertiesAdapter);
        //加载更多
        propertiesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits 1000 ms before requesting the next page. A `Handler` built with
                // no arguments posts to the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();

                    }
                }, 1000);
            }
        }, rlProductList);
        propertiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list position indexes `productInfoList`, and that item's id is passed to the
                // detail screen as the `spuId` extra.
                getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class).putExtra("spuId",productInfoList.get(position).getId()));

            }
        });
        //刷新
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when data arrives. Resetting `pageNum`
                // to 1 makes the next result replace the whole list.
                swipeRefreshLayout.setRefreshing(false);
                pageNum = 1;
                presenter.getProductList(type,columnId,pageNum,pageSize);

            }
        });

        // The page size is written here as a literal 10, which has the same value as `pageSize`.
        presenter.getProductList(type,columnId,pageNum,10);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void dealProductInfo(List<ProductInfoBean.ListBean> list,int iTotal) {
        try {
            if (list != null && list.size() > 0) {
                tvNoService.setVisibility(View.GONE);
                rlImage.setVisibility(View.GONE);
                rlProductList.setVisibility(View.VISIBLE);
                // Page 1 replaces the contents so that a refresh discards old rows; later pages
                // are appended through the adapter.
                if (pageNum == 1) {
                    productInfoList.clear();
                    productInfoList.addAll(list);
                } else {
                    propertiesAdapter.addData(list);
                }
                // Every item is marked visible, then the last one is marked not visible. The flag
                // therefore moves to the new last item after each page is added.
                if (productInfoList!=null&&productInfoList.size()>0) {
                    for (ProductInfoBean.ListBean bean:productInfoList) {
                        bean.setVisible(true);
                    }
                    productInfoList.get(productInfoList.size()-1).setVisible(false);
                }

                propertiesAdapter.notifyDataSetChanged();
                // Paging ends when a page comes back short or the page count times 10 equals the
                // total. Example: with a total of 30, page 3 returning 10 items gives 3*10 = 30,
                // so loading stops. With a total of 35, page 4 returning 5 items stops because 5 <
                // 10.
                if (list.size() < pageSize || pageNum*10==iTotal) {
                    propertiesAdapter.loadMoreEnd(false);
                    propertiesAdapter.setEnableLoadMore(false);
                } else {
                    propertiesAdapter.setEnableLoadMore(true);
                }
                propertiesAdapter.loadMoreComplete();
            }else{
                // An empty first page clears the list and shows the empty-state views. An empty
                // later page keeps the existing rows on screen and only ends loading.
                if (pageNum == 1) {
                    tvNoService.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.VISIBLE);
                    rlProductList.setVisibility(View.GONE);
                    productInfoList.clear();
                }else{
                    //暂无数据
                    tvNoService.setVisibility(View.GONE);
                    rlImage.setVisibility(View.GONE);
                    rlProductList.setVisibility(View.VISIBLE);
                }
                propertiesAdapter.notifyDataSetChanged();
                propertiesAdapter.loadMoreEnd(false);
            }
        } catch (Exception ignored) {

        }
    }
    public void loadMore() {
        // `pageNum` is incremented before the request, so the result arrives with `pageNum`
        // greater than 1 and is appended.
        pageNum++;
        presenter.getProductList(type,columnId,pageNum,pageSize);
    }
}
