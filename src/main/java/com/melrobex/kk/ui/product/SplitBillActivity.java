/*
 * Shows how one order was split. It reads the "orderId" extra, asks the presenter for the split
 * details, and receives them in dealSplitOrderInfo. That method fills the order header texts and
 * refills the list that is shared in place with the adapter.
 */
package com.melrobex.kk.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.SpiltOrderAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.product.SplitOrderDetailBean;
import com.melrobex.kk.ui.product.contract.SplitBillContract;
import com.melrobex.kk.ui.product.presenter.SplitBillPresenter;
import com.melrobex.kk.utils.TextColorSizeHelper;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SplitBillActivity extends BaseMvpActivity<SplitBillPresenter> implements SplitBillContract.View {

    /**
     * Taken from the starting intent's "orderId" extra and sent unchanged to the presenter.
     */
    String orderId;

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rc_list)
    RecyclerView rcList;

    SpiltOrderAdapter spiltOrderAdapter;
    @BindView(R.id.tv_orginorder)
    TextView tvOrginorder;
    @BindView(R.id.tv_taocanname)
    TextView tvTaocanname;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_orderprice)
    TextView tvOrderprice;
    @BindView(R.id.tv_payprice)
    TextView tvPayprice;


    List<TextColorSizeHelper.SpanInfo> yuanordersumprice;
    /**
     * Owned here and handed to the adapter once. Later data is cleared and added into this same
     * list and then announced with notifyDataSetChanged.
     */
    List<SplitOrderDetailBean.SplitOrderDetailVOSBean> splitOrderDetailVOS;

    @Override
    protected SplitBillPresenter createPresenter() {
        return new SplitBillPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Without an intent the method returns before the list, the adapter or the request are set
        // up.
        if (intent == null) {
            return;
        }
        orderId = intent.getStringExtra("orderId");
        splitOrderDetailVOS = new ArrayList<>();
        toolbar.setNavigationOnClickListener(view -> finish());
        LinearLayoutManager manager = new LinearLayoutManager(KKApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rcList.setLayoutManager(manager);
        spiltOrderAdapter = new SpiltOrderAdapter(splitOrderDetailVOS);
        rcList.setAdapter(spiltOrderAdapter);
        presenter.splitOrderInfo(orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_split_bill;
    }


    @Override
    public void dealSplitOrderInfo(SplitOrderDetailBean splitOrderDetailBean) {
        try {
            // Any exception in this block, such as a price string that Double.valueOf cannot
            // parse, is logged and leaves the header partly filled.
            tvOrginorder.setText("订单编号：" + splitOrderDetailBean.getOrderNumber());
            // The package sort number goes through Utils.numberToLetter and is shown after "套餐",
            // followed by ":" and the package name.
            tvTaocanname.setText("套餐" + Utils.numberToLetter(splitOrderDetailBean.getPackageSort()) + ":" + splitOrderDetailBean.getPackageName());
            tvSubtitle.setText(splitOrderDetailBean.getSubtitle());
            // Both prices arrive as strings, are parsed with Double.valueOf, formatted to two
            // decimals and then passed to Utils.changTvSize with 0.71f.
            tvOrderprice.setText(Utils.changTvSize("订单金额：\u00a5" + Utils.formatTwoDecimal(Double.valueOf(splitOrderDetailBean.getOriginalPrice())), 0.71f));
            tvPayprice.setText(Utils.changTvSize("实付金额：\u00a5" + Utils.formatTwoDecimal(Double.valueOf(splitOrderDetailBean.getPackagePrice())), 0.71f));
        } catch (Exception e) {
            Log.e("SplitBillActivity", "dealSplitOrderInfo", e);
        }
        // The list is cleared before refilling. A null bean, or one with no detail entries,
        // therefore leaves an empty list, while the header failure for a null bean is only logged
        // above.
        splitOrderDetailVOS.clear();
        if (splitOrderDetailBean != null && splitOrderDetailBean.getSplitOrderDetailVOS() != null && splitOrderDetailBean.getSplitOrderDetailVOS().size() > 0) {
            splitOrderDetailVOS.addAll(splitOrderDetailBean.getSplitOrderDetailVOS());
        }
        spiltOrderAdapter.notifyDataSetChanged();
    }

}
