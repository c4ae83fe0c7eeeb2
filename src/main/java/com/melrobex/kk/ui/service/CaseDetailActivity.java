/*
 * Loads one case by the "id" extra through CaseDetailPresenter and fills the screen when the
 * presenter calls back setCaseDetail. The product rows and their adapter share one list object, so
 * refilling it and notifying the adapter updates the rows, and a row's click position indexes that
 * same list to get the product id. The picture rows are rebuilt from scratch on each result.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.HotProductAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.bean.service.CaseDetailBean;
import com.melrobex.kk.ui.product.ProductDetailActivity;
import com.melrobex.kk.ui.service.contract.CaseDetailContract;
import com.melrobex.kk.ui.service.presenter.CaseDetailPresenter;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A marketing case (extra id): name, subtitle, an introduction that expands on a tap, its
 * pictures and the products it used; a product opens its detail.
 */
public class CaseDetailActivity extends BaseMvpActivity<CaseDetailPresenter> implements CaseDetailContract.View {
    TextView tvCasedetailintroduce;
    LinearLayout llExpand;
    RecyclerView rlProductList;
    LinearLayout imgList;
    TextView tvName;
    TextView tvSubtitile;
    RelativeLayout rlImage;
    /**
     * Handed to the adapter, which reads it directly; change it only on the UI thread and notify
     * the adapter afterwards.
     */
    private final List<ProductInfoBean.ListBean> products = new ArrayList<>();
    private HotProductAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail;
    }

    @Override
    protected CaseDetailPresenter createPresenter() {
        return new CaseDetailPresenter();
    }

    @Override
    protected void initView() {
        rlImage.setOnClickListener(v -> finish());
        rlProductList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotProductAdapter(products, getResources().getDisplayMetrics().widthPixels);
        rlProductList.setAdapter(adapter);
        // The position is looked up in products, the adapter's own list, so it names the product
        // of the tapped row.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, ProductDetailActivity.class)
                .putExtra("spuId", products.get(position).getId())));
        presenter.getCaseDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void setCaseDetail(CaseDetailBean model) {
        tvName.setText(model.getName());
        tvSubtitile.setText(model.getSubtitle());
        tvCasedetailintroduce.setText(model.getIntroduce());
        // Clearing first means a second result replaces the pictures instead of appending to them;
        // a null image list leaves the area empty.
        imgList.removeAllViews();
        if (model.getImageList() != null) {
            for (String url : model.getImageList()) {
                ImageView image = new ImageView(this);
                Glide.with(this).load(url).into(image);
                imgList.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 160)));
            }
        }
        products.clear();
        // A null product list leaves the rows empty rather than keeping the previous ones.
        if (model.getProductList() != null) products.addAll(model.getProductList());
        adapter.notifyDataSetChanged();
    }

    /** Shows the whole introduction, or two lines again. */
    public void onViewClicked(View view) {
        // A limit of exactly 2 becomes unlimited, and any other limit, including the layout's
        // initial one if it is not 2, becomes 2.
        tvCasedetailintroduce.setMaxLines(tvCasedetailintroduce.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }
}
