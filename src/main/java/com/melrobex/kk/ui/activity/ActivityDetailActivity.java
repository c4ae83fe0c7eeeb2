/*
 * Shows one activity's detail, with its id and type arriving as Intent extras. initView builds two
 * RecyclerViews over lists owned by this activity, shows only the one that matches type, and then
 * asks the presenter for the detail. The presenter answers through setHotActivityDetail,
 * onNetWorkError or onServiceError. setHotActivityDetail fills the header image, name and subtitle
 * and refills the list chosen by type. Each error callback shows one error layout and hides the
 * other. Tapping a list item opens ProductDetailActivity or TaoCanActivity.
 */
package com.melrobex.kk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.TaoCanListAdapter;
import com.melrobex.kk.adapter.product.TeJiaProductListAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.activity.HotActivityDetailBean;
import com.melrobex.kk.ui.activity.contract.ActivityDetailContract;
import com.melrobex.kk.ui.activity.presenter.ActivityDetailPresenter;
import com.melrobex.kk.ui.product.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */
public class ActivityDetailActivity extends BaseMvpActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {
    /**
     * The toolbar id is taken from the easeui library's R class, and the binding class looks up
     * that same id.
     */
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    /**
     * 特价产品
     */
    @BindView(R.id.rl_tejia)
    RecyclerView rlTejia;
    /**
     * 套餐系列
     */
    @BindView(R.id.rl_taocan)
    RecyclerView rlTaocan;
    @BindView(R.id.iv_iamge)
    ImageView ivIamge;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * 网络异常
     */
    @BindView(R.id.rl_neterror)
    RelativeLayout rlNeterror;
    /**
     * 服务异常
     */
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    /**
     * Filled in initView before the request is sent; setHotActivityDetail uses the width to size
     * the header image.
     */
    int pingmuWidth = 0;
    int pingmuHeight = 0;

    TeJiaProductListAdapter propertiesAdapter;
    /**
     * Each adapter is built on one of these exact list instances, so new data must be cleared and
     * added in place; reassigning a field would leave its adapter showing the old list.
     */
    List<HotActivityDetailBean.ItemListBean> productInfoList;
    List<HotActivityDetailBean.PackagesBean> taoCanList;
    TaoCanListAdapter taoCanListAdapter;


    @Override
    protected ActivityDetailPresenter createPresenter() {
        return new ActivityDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    /**
     * The value "1" selects the special-price list; any other value, including null, selects the
     * package list.
     */
    String type;
    String activityId;

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener((l) -> finish());
        //判断传参
        Intent intent = getIntent();
        // Returning here leaves the lists, the adapters and the request unset.
        if (intent == null) {
            return;
        }
        //获取屏幕宽度
        WindowManager wm1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        pingmuWidth = wm1.getDefaultDisplay().getWidth();
        pingmuHeight = wm1.getDefaultDisplay().getHeight();
        // Either extra can be null; the type check below handles a null type.
        type = intent.getStringExtra("type");
        activityId = intent.getStringExtra("activityId");

        productInfoList = new ArrayList<>();
        taoCanList = new ArrayList<>();
        LinearLayoutManager tejialinearLayoutManager = new LinearLayoutManager(this);
        rlTejia.setLayoutManager(tejialinearLayoutManager);
        propertiesAdapter = new TeJiaProductListAdapter(productInfoList);
        rlTejia.setAdapter(propertiesAdapter);
        propertiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes productInfoList, which is the adapter's own data, so it points
                // to the tapped item.
                startActivity(new Intent(getContext(), ProductDetailActivity.class)
                        .putExtra("spuId", productInfoList.get(position).getId()));
            }
        });
        LinearLayoutManager taocanlinearLayoutManager = new LinearLayoutManager(this);
        rlTaocan.setLayoutManager(taocanlinearLayoutManager);
        taoCanListAdapter = new TaoCanListAdapter(taoCanList);
        rlTaocan.setAdapter(taoCanListAdapter);
        taoCanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The package id and the current activityId are both passed on to the package
                // screen.
                Intent intent = new Intent(getContext(), TaoCanActivity.class);
                intent.putExtra("id", taoCanList.get(position).getId());
                intent.putExtra("activityId", activityId);
                startActivity(intent);
            }
        });

        //根据类型显示列表
        if (type != null && type.equals("1")) {
            rlTejia.setVisibility(View.VISIBLE);
            rlTaocan.setVisibility(View.GONE);
        } else {
            rlTejia.setVisibility(View.GONE);
            rlTaocan.setVisibility(View.VISIBLE);
        }
        //初始化网络请求
        presenter.HotActivityDetail(activityId);
    }


    /**
     * 设置活动详情
     *
     * @param result 活动详情数据
     */
    @Override
    public void setHotActivityDetail(HotActivityDetailBean result) {
        // Any exception while filling the views is logged and ends in the service-error layout.
        try {
            if (result != null) {
                // This first load only sizes the ImageView, keeping the image's aspect ratio at
                // full screen width. For example, a 750x300 image on a 1080px-wide screen gives
                // 1080 * 300/750 = 432px. The drawable's intrinsic size is used, so any drawable type works.
                Glide.with(KKApplication.getContext()).load(result.getActivityImage()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        //得到图片的高宽比
                        float v = (float) height / (float) width;
                        //把宽固定住，求出比例得出图片高的具体数值
                        float heightPixels = pingmuWidth * v;
                        //设置高度
                        ivIamge.setLayoutParams(new LinearLayout.LayoutParams(pingmuWidth, (int) heightPixels));
                    }
                });
                // The sizing callback above runs asynchronously, so the height may be applied
                // after this load, which actually shows the image, has already started.
                Glide.with(this).load(result.getActivityImage()).into(ivIamge);
                tvName.setText(result.getActivityName());
                tvDetail.setText(result.getSubtitle());

                // productInfoList is cleared on every call, but taoCanList is cleared only in the
                // package branch.
                productInfoList.clear();
                if ("1".equals(type)) {
                    // The special-price adapter is notified only when new items were added.
                    if (result.getItemList() != null && result.getItemList().size() > 0) {
                        productInfoList.addAll(result.getItemList());
                        propertiesAdapter.notifyDataSetChanged();
                    }
                } else {
                    taoCanList.clear();
                    if (result.getPackages() != null && result.getPackages().size() > 0) {
                        taoCanList.addAll(result.getPackages());
                    }
                    // Notifying even when no packages arrived makes the cleared list show as
                    // empty.
                    taoCanListAdapter.notifyDataSetChanged();
                }
            } else {
                // A null result is treated as a service error.
                rlError.setVisibility(View.VISIBLE);
                rlNeterror.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ActivityDetailActivity", "setHotActivityDetail failed", e);
            rlError.setVisibility(View.VISIBLE);
            rlNeterror.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetWorkError(int stutas) {
        // The status code is not used; a network error only swaps which error layout is visible.
        rlNeterror.setVisibility(View.VISIBLE);
        rlError.setVisibility(View.GONE);
    }

    @Override
    public void onServiceError(int stutas) {
        // Mirrors onNetWorkError with the two layouts reversed.
        rlError.setVisibility(View.VISIBLE);
        rlNeterror.setVisibility(View.GONE);
    }
}
