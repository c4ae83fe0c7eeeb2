/*
 * Runs the refund-application screen for one order. initView reads "orderId" from the intent, asks
 * the presenter for the order's refund info and wires the input watchers. dealRefundPrudctInfo
 * fills the product list, pre-fills the amount with the total paid and shows the gifts. The reason
 * is picked in a RefundReasonDialog and arrives back as an EventBus MessageEvent. The submit
 * button is enabled only while both an amount and a reason are present. Tapping it checks the
 * amount range and calls presenter.applyRefund, and dealApplyRefundResult closes the screen.
 */
package com.melrobex.kk.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.SpiltOrderProductAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.RefundProductBean;
import com.melrobex.kk.bean.product.RefundReasonBean;
import com.melrobex.kk.bean.product.SplitOrderDetailBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.product.contract.RefundApplyContract;
import com.melrobex.kk.ui.product.presenter.RefundApplyPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.RefundReasonDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundApplyActivity extends BaseMvpActivity<RefundApplyPresenter> implements RefundApplyContract.View {
    @BindView(R.id.ll_giftList)
    LinearLayout llGiftList;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_refundList)
    RecyclerView rlRefundList;
    SpiltOrderProductAdapter spiltOrderProductAdapter;//退货信息
    List<SplitOrderDetailBean.SplitOrderDetailVOSBean.SplitOrderGoodsInfoVOSBean> productInfoList;//商品信息
    List<ProductBean.GiftsListBean> giftList;//赠品
    @BindView(R.id.tv_selectreason)
    TextView tvSelectreason;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_maxnumber)
    TextView tvMaxnumber;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_canupdate)
    TextView tvCanupdate;
    RefundProductBean productBean;//订单商品信息
    RefundReasonDialog refundReasonDialog;
    /**
     * Starts as an empty bean and is replaced by each reason chosen in the dialog. Its reason text
     * marks the selected row when the dialog reopens, and its id is sent with the refund request.
     */
    RefundReasonBean selectContent;
    /**
     * The fixed choices built by initReason and handed to the dialog; their select flags are
     * rewritten before each showing.
     */
    List<RefundReasonBean> reasonList;
    /**
     * Read from the launching intent and used for both the info request and the refund request.
     */
    String orderId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_apply;
    }
    @Override
    protected RefundApplyPresenter createPresenter() {
        return new RefundApplyPresenter();
    }

    /**
     * The whole setup runs inside a try that swallows exceptions, so a failure part-way leaves
     * later listeners unattached. initReason runs before anything else so the reason list exists
     * before the user can open the dialog.
     */
    @Override
    protected void initView() {
        try {
            productInfoList = new ArrayList<>();
            selectContent = new RefundReasonBean();
            giftList =new ArrayList<>();
            initReason();
            toolbar.setNavigationOnClickListener(view -> finish());
            Intent intent = getIntent();
            if (intent == null){
                return;
            }
            orderId = intent.getStringExtra("orderId");
            presenter.getSimpleOrderInfo(orderId);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rlRefundList.setLayoutManager(linearLayoutManager);
            // The adapter holds productInfoList itself, so dealRefundPrudctInfo mutates that list
            // in place and only needs notifyDataSetChanged.
            spiltOrderProductAdapter = new SpiltOrderProductAdapter(productInfoList, 1);
            rlRefundList.setAdapter(spiltOrderProductAdapter);
            //监听退货理由输入的字数
            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                    // The counter is rebuilt from the field's current length on every edit, e.g.
                    // 12 characters shows "12/500".
                    int length = etRemark.length();
                    tvMaxnumber.setText(length+"/"+"500");
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            //监听输入的金额
            etMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    try {
                        // A leading dot is turned into a leading zero, e.g. ".5" becomes "0.5",
                        // and the cursor is put at index 2, just after "0.". The setText call
                        // fires this watcher again with the corrected text.
                        if (sequence.toString().trim().startsWith(".")) {
                            sequence = "0" + sequence;
                            etMoney.setText(sequence);
                            etMoney.setSelection(2);
                        }
                        // A leading zero may only be followed by a dot. For example "05" is cut
                        // back to "0" and the method returns early, so amounts never carry leading
                        // zeros.
                        if (sequence.toString().startsWith("0") && sequence.toString().trim().length() > 1) {
                            if (!sequence.toString().substring(1, 2).equals(".")) {
                                etMoney.setText(sequence.subSequence(0, 1));
                                etMoney.setSelection(1);
                                return;
                            }
                        }
                        // The submit rule is that the amount is non-empty and the reason text is
                        // neither empty nor the placeholder "请选择". The reason watcher below
                        // repeats the same test, so the two must be changed together.
                        if (!(TextUtils.isEmpty(etMoney.getText().toString())) &&! (TextUtils.isEmpty(tvSelectreason.getText().toString())) && !tvSelectreason.getText().toString().equals("请选择")) {
                            tvOk.setClickable(true);
                            tvOk.setBackground(getResources().getDrawable(R.drawable.btn_buy_orange_bg));
                        } else {
                            tvOk.setClickable(false);
                            tvOk.setBackground(getResources().getDrawable(R.drawable.btn_buy_grey_bg));
                        }
                    }catch (Exception e){
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps at most two digits after the dot. For "1.234", posDot is 1 and 5-1-1=3
                    // exceeds 2, so the character at index 4 is deleted, leaving "1.23". Each pass
                    // removes one character, and the edit fires the watcher again.
                    String temp = s.toString().trim();
                    int posDot = temp.indexOf(".");
                    if (posDot <0 ){
                        return;
                    }
                    if (temp.length() - posDot -1 >2){
                        s.delete(posDot+3,posDot+4);
                    }
                }
            });
            //监听退货理由的输入
            tvSelectreason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                    // Fires when the subscriber sets the chosen reason, so choosing a reason
                    // enables submit only if an amount is already present.
                    if (!(TextUtils.isEmpty(etMoney.getText().toString())) &&! (TextUtils.isEmpty(tvSelectreason.getText().toString())) && !tvSelectreason.getText().toString().equals("请选择")) {
                        tvOk.setClickable(true);
                        tvOk.setBackground(getResources().getDrawable(R.drawable.btn_buy_orange_bg));
                    } else {
                        tvOk.setClickable(false);
                        tvOk.setBackground(getResources().getDrawable(R.drawable.btn_buy_grey_bg));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
             //防止滚动冲突
            etRemark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a remark field that can still scroll takes the gesture from its parent,
                    // and it releases the gesture on ACTION_UP. Returning false lets the EditText
                    // process the touch as usual.
                    if (etRemark.canScrollVertically(1) || etRemark.canScrollVertically(-1) ) {
                        //这句话的作用是告诉父view，一会的触摸事件由我自行处理，你不要插手
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP){
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Builds the four fixed reasons with ids "0" to "3". The chosen id is passed as the reason id
     * to applyRefund.
     */
    private void initReason(){
        reasonList = new ArrayList<>();
        RefundReasonBean refundReasonBean0 = new RefundReasonBean();
        RefundReasonBean refundReasonBean1 = new RefundReasonBean();
        RefundReasonBean refundReasonBean2 = new RefundReasonBean();
        RefundReasonBean refundReasonBean3 = new RefundReasonBean();
        refundReasonBean0.setId("0");
        refundReasonBean0.setReason("政策原因");
        refundReasonBean1.setId("1");
        refundReasonBean1.setReason("我不想要了");
        refundReasonBean2.setId("2");
        refundReasonBean2.setReason("等待时间过长");
        refundReasonBean3.setId("3");
        refundReasonBean3.setReason("其他");
        reasonList.add(refundReasonBean0);
        reasonList.add(refundReasonBean1);
        reasonList.add(refundReasonBean2);
        reasonList.add(refundReasonBean3);
    }
    /**
     * Receives the order info for this screen. Setting etMoney to the total paid, formatted to two
     * decimals, also runs the amount watcher. The same total is shown as the editable maximum.
     * With up to two gifts all are listed. Otherwise only the first two are shown and the expand
     * icon appears, e.g. 5 gifts show 2 rows plus the icon. Exceptions are swallowed.
     */
    @Override
    public void dealRefundPrudctInfo(RefundProductBean productbean) {
        try {
            productInfoList.clear();
            productBean = productbean;
            if (productbean != null){
                etMoney.setText(Utils.formatTwoDecimal(productbean.getAllPayPrice()));
                tvCanupdate.setText("可修改，最多¥"+Utils.formatTwoDecimal(productbean.getAllPayPrice()));
                if (productbean.getSplitOrderGoodsInfoVOS() != null && productbean.getSplitOrderGoodsInfoVOS().size() > 0){
                    productInfoList.addAll(productbean.getSplitOrderGoodsInfoVOS());
                }
                spiltOrderProductAdapter.notifyDataSetChanged();
                if (productbean.getSpuGiftsDTOS() != null && productbean.getSpuGiftsDTOS().size() > 0){
                    if (productbean.getSpuGiftsDTOS().size() <= 2){
                        giftList.addAll(productbean.getSpuGiftsDTOS());
                        ivExpand.setVisibility(View.GONE);
                    }else {
                        giftList.add(productbean.getSpuGiftsDTOS().get(0));
                        giftList.add(productbean.getSpuGiftsDTOS().get(1));
                        ivExpand.setVisibility(View.VISIBLE);
                    }
                    initailLinearLayout();
                }else {
                    ivExpand.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Closing the screen is the only response to a completed refund request.
     */
    @Override
    public void dealApplyRefundResult() {
        try {
            finish();
        }catch (Exception e){
        }
    }

    /**
     * Inflates one item_gift row per giftList entry, labelled "[赠品] name" and "×num", and appends
     * it to llGiftList. It does not clear existing rows.
     */
    private void initailLinearLayout() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (ProductBean.GiftsListBean itemEntity : giftList) {
            View view = inflater.inflate(R.layout.item_gift, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvName.setText("[赠品] "+itemEntity.getGiftsName());
            tvNumber.setText("×"+itemEntity.getNum());
            llGiftList.addView(view);
        }
    }
    /**
     * Swaps the partial gift list for the full one from productBean and appends a row for each
     * gift. The expand handler clears llGiftList first so the first two gifts are not shown twice.
     * The icon only becomes visible after productBean has been set.
     */
    private void addAllGift(){
        giftList.clear();
        giftList.addAll(productBean.getSpuGiftsDTOS());
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (ProductBean.GiftsListBean itemEntity : giftList) {
            View view = inflater.inflate(R.layout.item_gift, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvName.setText("[赠品] "+itemEntity.getGiftsName());
            tvNumber.setText("×"+itemEntity.getNum());
            llGiftList.addView(view);
        }
    }

    /**
     * Subscribes this activity so SelectReasonMessage receives reason selections.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//订阅
    }
    /**
     * Unsubscribes and dismisses any open reason dialog so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消订阅
        if (refundReasonDialog != null) {
            refundReasonDialog.dismiss();
            refundReasonDialog = null;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)//如果要切换主线程就必须要ThreadMode.MAIN
    public void SelectReasonMessage(MessageEvent messageEvent) {
       // Only Return_Refund_Apply messages are handled; their text is a RefundReasonBean in JSON.
       // The dialog is assumed to be open, since the event follows a selection in it. The reason
       // is shown in dark text, replacing the placeholder styling.
       if (messageEvent != null){
           // 28：选择退款理由
           if ( messageEvent.getType() == EventTypeUtil.Return_Refund_Apply){
               selectContent = JSON.parseObject(messageEvent.getMessage(), RefundReasonBean.class);
               refundReasonDialog.dismiss();
               tvSelectreason.setText(selectContent.getReason());
               tvSelectreason.setTextColor(Color.parseColor("#222222"));
           }
       }
    }
    /**
     * Handles all three bound click targets: expand the gifts, pick a reason, submit.
     */
    @OnClick({R.id.iv_expand, R.id.tv_selectreason, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_expand:
                llGiftList.removeAllViews();
                ivExpand.setVisibility(View.GONE);
                addAllGift();
                break;
            case R.id.tv_selectreason:
                // The old dialog reference is only dropped, not dismissed, before a new dialog is
                // created.
                if(refundReasonDialog != null){
                    refundReasonDialog = null;
                }
                // The current choice is matched by reason text, not id, so the row with the same
                // text is shown as selected.
                for (RefundReasonBean pic: reasonList) {
                    if (pic.getReason().equals(selectContent.getReason())) {
                        pic.setSelect(true);
                    }else {
                        pic.setSelect(false);
                    }
                }
                refundReasonDialog = new RefundReasonDialog(this, reasonList);
                refundReasonDialog.show();
                break;
            case R.id.tv_ok:
                // Nothing happens when the order info has not arrived or the amount is empty.
                if (productBean == null || TextUtils.isEmpty(etMoney.getText().toString())){
                    return;
                }
                // The amount must lie between 0.01 and the total paid. For example, with 99.90
                // paid an input of 100 shows the over-limit toast and 0.00 shows the
                // invalid-amount toast. The amount is sent as the raw field text.
                if ( Double.parseDouble(etMoney.getText().toString()) > productBean.getAllPayPrice()){
                    Utils.Toast("已超过最大可退款金额");
                    return;
                }
                if ( Double.parseDouble(etMoney.getText().toString()) < 0.01){
                    Utils.Toast("请输入正确的退款金额");
                    return;
                }
                presenter.applyRefund(orderId,etMoney.getText().toString(),selectContent.getId(),etRemark.getText().toString());
                break;
        }
    }

}
