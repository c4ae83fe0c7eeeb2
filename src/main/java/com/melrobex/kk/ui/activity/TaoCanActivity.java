/*
 * Shows one package deal: initView reads the "id" extra, sets up the item list and asks the
 * presenter for the detail. The detail comes back in setTaoCanActivityDetail, which fills the
 * name, subtitle, prices and rows. Tapping a row opens ProductDetailActivity for that item's
 * spuId. Buying needs a loaded detail and a stored token; when num is above zero the presenter's
 * isCanBuy check runs first and dealIsCanBuy acts on its code, otherwise the order page opens at
 * once. mdetail is set by each load, cleared when a load throws, and read by both buy paths.
 */
package com.melrobex.kk.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.TaoCanProductListAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.activity.TaoCanActivityDetail;
import com.melrobex.kk.bean.product.IsCanBuyBean;
import com.melrobex.kk.ui.activity.contract.TaoCanActivityContract;
import com.melrobex.kk.ui.activity.presenter.TaoCanActivityPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.product.ProductDetailActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.ConsultDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaoCanActivity extends BaseMvpActivity<TaoCanActivityPresenter> implements TaoCanActivityContract.View {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_discout)
    TextView tvDiscout;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_realprice)
    TextView tvRealprice;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_neterror)
    RelativeLayout rlNeterror;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    /**
     * id comes from the launching intent and is reused to reload the detail after isCanBuy returns
     * code 1.
     */
    String id;
    /**
     * Rows read by position on item click and sent as the "list" of the order payload, so its
     * contents follow the latest loaded detail.
     */
    List<TaoCanActivityDetail.ItemListBean> taocanProductInfoList;
    TaoCanProductListAdapter taoCanProductListAdapter;
    TaoCanActivityDetail mdetail;
    ConsultDialog consultDialog;

    @Override
    protected TaoCanActivityPresenter createPresenter() {
        return new TaoCanActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tao_can;
    }


    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent=getIntent();
        if (intent==null){
            return;
        }
        id=intent.getStringExtra("id");
        taocanProductInfoList=new ArrayList<>();
        // setFlags replaces the paint flags, leaving only strike-through and anti-aliasing, so the
        // original price later set in tvDiscout appears crossed out.
        tvDiscout.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rlList.setLayoutManager(manager);
        taoCanProductListAdapter=new TaoCanProductListAdapter(taocanProductInfoList);
        rlList.setAdapter(taoCanProductListAdapter);
        taoCanProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(TaoCanActivity.this,ProductDetailActivity.class);
                intent.putExtra("spuId",taocanProductInfoList.get(position).getSpuId());
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        // The request is sent last because its result clears and refills taocanProductInfoList and
        // notifies the adapter, both created above.
        presenter.getTaoCanActivityDetail(id);
    }
    @Override
    public void setTaoCanActivityDetail(TaoCanActivityDetail detail) {
        // Any exception here shows the error layout and blocks buying, though the screen may be
        // only partly filled. For example, Double.valueOf throws on a null or non-numeric price.
        try{
        mdetail=detail;
        // Clearing first means a reload, such as after isCanBuy code 1, drops the old rows even
        // when the new detail has no items.
        taocanProductInfoList.clear();
        taoCanProductListAdapter.notifyDataSetChanged();
        // The button is enabled before the detail is checked, so a null detail still leaves it
        // clickable; the null mdetail then makes the click return early.
        tvBuy.setClickable(true);
        tvBuy.setBackground(getResources().getDrawable(R.drawable.btn_buy_orange_bg));
        if (detail!=null){
            // The title is "套餐", a letter from Utils.numberToLetter for packageSort, a colon and
            // the name; the order payload builds the same string.
            tvName.setText("套餐"+ Utils.numberToLetter(detail.getPackageSort())+":"+detail.getPackageName());
            tvSubtitle.setText(detail.getSubtitle());
            tvRealprice.setText("¥"+ Utils.formatTwoDecimal(Double.valueOf(detail.getPackagePrice())));
            tvDiscout.setText("¥"+ Utils.formatTwoDecimal(Double.valueOf(detail.getOriginalPrice())));
            // The new items are added only when the item list has at least one entry.
            if (detail.getItemList()!=null&&detail.getItemList().size()>0){
                taocanProductInfoList.clear();
                taocanProductInfoList.addAll(detail.getItemList());
                taoCanProductListAdapter.notifyDataSetChanged();
            }
        }else {
            rlError.setVisibility(View.VISIBLE);
        }
        }catch (Exception e){
            // With mdetail null the buy click returns before any request, until a later load
            // succeeds.
            mdetail=null;
            rlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dealIsCanBuy(IsCanBuyBean bean) {
        // A null bean, or any code other than 0, 1 and 2, does nothing.
        if(bean!=null){
            try{
                if(bean.getCode() == 0){
                    Intent intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    intent.putExtra("webview_url","/#/OrderPay");
                    Map<String,Object> map = new HashMap<>();
                    Map<String,Object> map2 = new HashMap<>();
                    // The rows go through toJSONString and back through parseArray so the map
                    // holds plain JSON values; the whole map is serialized again as extraInfo,
                    // e.g.
                    // {"type":"OrderType","data":{"type":2,"list":[...],"price":...,"skuId":...}}.
                    map2.put("list", JSON.parseArray(JSON.toJSONString(taocanProductInfoList)));
                    map.put("data",map2);
                    map.put("type","OrderType");
                    map2.put("type",2);
                    // price carries the original price and specialPrice the package price, both as
                    // the detail returns them.
                    map2.put("price",mdetail.getOriginalPrice());
                    map2.put("activityId",mdetail.getActivityId());
                    map2.put("specialPrice",mdetail.getPackagePrice());
                    map2.put("skuId",mdetail.getId());
                    map2.put("packageName","套餐"+Utils.numberToLetter(mdetail.getPackageSort())+":"+mdetail.getPackageName());
                    map2.put("subTitle",mdetail.getSubtitle());
                    intent.putExtra("extraInfo",JSON.toJSONString(map));
                    startActivity(intent);
                }else if(bean.getCode() == 1){
                    Utils.Toast(bean.getMsg());
                    // Code 1 shows the server's message and reloads the detail, which resets the
                    // rows and mdetail.
                    presenter.getTaoCanActivityDetail(id);
                }else if (bean.getCode()==2){
                    Utils.Toast(bean.getMsg());
                }
            }catch (Exception ignored){

            }
        }
    }



    @Override
    public void onNetWorkError(int i) {
        // Shows the network error layout and hides the general one; onServiceError does the
        // reverse.
        rlNeterror.setVisibility(View.VISIBLE);
        rlError.setVisibility(View.GONE);
    }

    @Override
    public void onServiceError(int i) {
        rlError.setVisibility(View.VISIBLE);
        rlNeterror.setVisibility(View.GONE);
    }


    @OnClick({R.id.ll_consult, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_consult:
                // The dialog is built on first use and reused after that.
                if (consultDialog == null) {
                    consultDialog = new ConsultDialog(this);
                }
                consultDialog.show();
                break;
            case R.id.tv_buy:
                // The guards run in order: a fast repeat click, no loaded detail, then no token,
                // which sends the user to login instead.
                if (EaseCommonUtils.isFastClick()) {
                    return;
                }
                if (mdetail == null) {
                    return;
                }
                if(TextUtils.isEmpty(PreferenceUtils.getToken())){
                    Utils.startToLogin();
                    return;
                }
                    if(mdetail.getNum() > 0){
                        // With num above zero the server decides first: type 2, an empty group
                        // order number, the detail's id as sku id and num 1; the reply arrives in
                        // dealIsCanBuy.
                        presenter.isCanBuy(mdetail.getActivityId(),2,"",mdetail.getId(),1);
                    }else {
                        // num of zero or below skips the check and opens the order page with the
                        // same payload dealIsCanBuy builds for code 0.
                        Intent intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                        intent.putExtra("webview_url","/#/OrderPay");
                        Map<String,Object> map = new HashMap<>();
                        Map<String,Object> map2 = new HashMap<>();
                        map2.put("list", JSON.parseArray(JSON.toJSONString(taocanProductInfoList)));
                        map.put("data",map2);
                        map.put("type","OrderType");
                        map2.put("type",2);
                        map2.put("price",mdetail.getOriginalPrice());
                        map2.put("activityId",mdetail.getActivityId());
                        map2.put("specialPrice",mdetail.getPackagePrice());
                        map2.put("skuId",mdetail.getId());
                        map2.put("packageName","套餐"+Utils.numberToLetter(mdetail.getPackageSort())+":"+mdetail.getPackageName());
                        map2.put("subTitle",mdetail.getSubtitle());
                        intent.putExtra("extraInfo",JSON.toJSONString(map));
                        startActivity(intent);
                    }
                break;
            default:
                break;
        }
    }

}
