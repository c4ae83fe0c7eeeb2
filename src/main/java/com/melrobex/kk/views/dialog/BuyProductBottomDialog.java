/*
 * Shows a bottom dialog where the buyer picks one value in each sale-attribute group of a product
 * and a quantity. The constructor makes one empty selection slot per group in the product's SKU
 * data. onCreate sizes the window, loads the main image, fills the attribute list and wires the
 * buttons. While the dialog is shown, each attribute choice arrives as an EventBus message. The
 * message is recorded, every group's buttons are re-enabled or disabled by intersecting SKU lists,
 * and then the price and the selected-text line are worked out. The confirm button posts the
 * selected product back over EventBus as JSON.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.SaleAttributeAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.ProductDetailBean;
import com.melrobex.kk.bean.product.SelectAttributeInfoBean;
import com.melrobex.kk.bean.product.SelectProductInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.CollectionUtil;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MaxHeightRecyclerView;
import com.melrobex.kk.views.QuantityPickerView;
import com.melrobex.kk.views.RecycleViewDivider;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择规格弹窗
public class BuyProductBottomDialog extends BaseDialog {
    /**
     * Kept for inflating the layout, reading drawables and building the layout manager and
     * divider.
     */
    Context context;
    TextView abOk;
    ImageView ivclose, ivimage;
    QuantityPickerView number;
    MaxHeightRecyclerView rlSealAttribute;   //规格列表
    SaleAttributeAdapter saleAttributeAdapter;//规格适配器

    /*选择规格*/
    List<ProductDetailBean.AttributeBean> selectInfoList;
    /*价格*/
    TextView tvtestprice, tvdiscount, tvtestselectvalue;
    /**
     * Holds the most recently parsed selection event and is overwritten by each
     * Attribute_Select_Change message.
     */
    SelectAttributeInfoBean attributeBean;

    /**
     * Put in front of the selection text in changePrice, but only while isSelectCity is true.
     */
    String city;

    /**
     * Both lists are allocated in the themed constructor. changePrice and getSingleChangeData
     * declare locals with the same names, so those methods never read or write these fields.
     */
    List<String> allSelectIdList;
    List<String> commomSkuIdList;
    /**
     * Holds one entry per SKU attribute group, in getSkuReturn order, and the event's index
     * selects the entry. An entry counts as chosen once its attribute ID is non-empty.
     */
    List<SelectAttributeInfoBean> selectList;

    /*商品详情*/
    ProductBean productDetailBean;
    /*是否有地址*/
    boolean isSelectCity = false;
    /*选中商品对象*/
    static SelectProductInfoBean selectedProduct;
    /*屏幕高度*/
    int pingMuHeight;

    /**
     * rlHeight is fixed at 80dp in pixels, and rlWidth is derived from it using the main image's
     * aspect ratio.
     */
    int rlHeight, rlWidth;
    Window window;
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BuyProductBottomDialog(@NonNull Context context) {
        // Uses the default dialog theme and sets no product, screen height or selection lists.
        super(context);
        this.context = context;
    }

    public BuyProductBottomDialog(@NonNull Context context, ProductBean productBean, int pingMuHeight) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.pingMuHeight = pingMuHeight;
        this.productDetailBean = productBean;

        selectList = new ArrayList<>();
        allSelectIdList = new ArrayList<>();
        commomSkuIdList = new ArrayList<>();

        isSelectCity = false;

        // Each group gets a slot that carries only its name at first, so the confirm check can
        // name a group that is still unchosen. Keeping getSkuReturn order lets an event's index
        // line up with both selectList and selectInfoList.
        if (productBean != null && productBean.getSkuReturn() != null && productBean.getSkuReturn().size() > 0) {
            for (ProductBean.SkuReturnBean skuReturnBean : productBean.getSkuReturn()) {
                SelectAttributeInfoBean infoBean = new SelectAttributeInfoBean();
                infoBean.setName(skuReturnBean.getAttrName());
                selectList.add(infoBean);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(View.inflate(context, R.layout.dialog_buyproduct, null));

        window = getWindow();
        window.setGravity(Gravity.BOTTOM);                      // 基于父容器固定在底部显示
        // The division runs first, in integers: a 1920px screen gives 640 * 2 = 1280, while 1000
        // gives 333 * 2 = 666.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, pingMuHeight / 3 * 2); // 设置窗口宽度为充满全屏
        window.setWindowAnimations(R.style.sp_select_animStyle);

        abOk = findViewById(R.id.ab_ok);
        rlSealAttribute = findViewById(R.id.rl_SealAttribute);

        ivclose = findViewById(R.id.iv_close);
        number = findViewById(R.id.quantityView_default);
        tvtestprice = findViewById(R.id.tv_testprice);
        tvtestselectvalue = findViewById(R.id.tv_testselectvalue);
        ivimage = findViewById(R.id.iv_image);
        tvdiscount = findViewById(R.id.tv_discount);

        // Draws a line through the original price, which is shown beside a special price.
        tvdiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间画线;

        rlHeight = Utils.dip2px(KKApplication.getContext(), 80);
        //选择规格图片
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(KKApplication.getContext(), 6)));
        //动态加载设置图片控件的大小
        Glide.with(KKApplication.getContext()).load(productDetailBean.getMallSpuDTO().getSpuMainImageList().get(0)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int widths = resource.getIntrinsicWidth();
                int heights = resource.getIntrinsicHeight();
                // The cast to float keeps the fraction; integer division would make 800/600 into 1
                // and distort the width.
                float bl = (float) widths / heights;
                float picWidth = rlHeight * bl;
                rlWidth = (int) picWidth;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlWidth, rlHeight);
                layoutParams.leftMargin = Utils.dip2px(KKApplication.getContext(), 15);
                layoutParams.topMargin = Utils.dip2px(KKApplication.getContext(), 15);
                ivimage.setLayoutParams(layoutParams);
            }
        });
        // This second request is the one that displays the image, with 6dp rounded corners and a
        // placeholder while it loads.
        Glide.with(KKApplication.getContext()).load(productDetailBean.getMallSpuDTO().getSpuMainImageList().get(0)).apply(options.placeholder(R.mipmap.default_img)).into(ivimage);
        rlSealAttribute.setLayoutManager(new LinearLayoutManager(context));//recycleView
        rlSealAttribute.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 15, Color.parseColor("#ffffff"), 0, 0));

        // One blank AttributeBean per group; the event handler fills in the id and name at the
        // event's index.
        selectInfoList = new ArrayList<>();
        selectedProduct = new SelectProductInfoBean();

        List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
        // The adapter is only created when the product has attribute groups; with none, the list
        // stays empty.
        if (skuReturn != null && skuReturn.size() > 0) {
            for (ProductBean.SkuReturnBean bean : skuReturn) {
                ProductDetailBean.AttributeBean attributeBean = new ProductDetailBean.AttributeBean();
                selectInfoList.add(attributeBean);
            }
            saleAttributeAdapter = new SaleAttributeAdapter(productDetailBean.getSkuReturn());
            rlSealAttribute.setAdapter(saleAttributeAdapter);
        }

        if (abOk != null) {
            abOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores repeated taps that arrive within the debounce window of isFastClick.
                    if (EaseCommonUtils.isFastClick()) return;

                    // Every group must have a non-empty attribute ID. The first unchosen group
                    // triggers a toast with its name and stops the purchase.
                    for (SelectAttributeInfoBean infoBean : selectList) {
                        if (infoBean.getAttributeID() == null || TextUtils.isEmpty(infoBean.getAttributeID())) {
                            Utils.Toast("请选择" + infoBean.getName());
                            return;
                        }
                    }
                    // The quantity is read at click time, so the posted number matches the picker
                    // even if the price text was not updated.
                    selectedProduct.setNumber(number.getQuantity());
                    // The dialog stays open after posting; the receiver of Buy_Product gets the
                    // whole selection as a JSON string.
                    MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(selectedProduct), EventTypeUtil.Buy_Product);
                    EventBus.getDefault().post(messageEvent);
                }
            });
        }
        if (ivclose != null) {
            ivclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        number.setOnQuantityChangeListener(new QuantityPickerView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChanged(int newQuantity, int delta, boolean programmatically) {
                // When there is a special price, the struck-through label shows unit price ×
                // quantity and the main label shows special price × quantity. For example, unit
                // 50, special 40 and quantity 3 show ¥150.00 struck through and ¥120.00.
                if (selectedProduct.getSpecialPrice() != null && selectedProduct.getSpecialPrice() > 0) {

                    if (selectedProduct.getSpecialPrice() != null) {
                        tvdiscount.setText("¥" + Utils.formatTwoDecimal(selectedProduct.getUnitPrice() * number.getQuantity()));
                    }
                    if (selectedProduct.getUnitPrice() != null) {
                        tvtestprice.setText("¥" + Utils.formatTwoDecimal(selectedProduct.getSpecialPrice() * number.getQuantity()));
                    }
                } else {
                    // With no special price, only the main label is recomputed from the unit
                    // price.
                    if (selectedProduct.getUnitPrice() != null) {
                        tvtestprice.setText("¥" + Utils.formatTwoDecimal(selectedProduct.getUnitPrice() * number.getQuantity()));
                    }
                }
            }

            @Override
            public void onLimitReached() {
            }
        });

        // Refreshes button availability up front only when isSelectCity is set.
        if (isSelectCity) {
            getAllAttributeChangeData();
        }
    }

    @Override
    public void show() {
        super.show();
        // Registration follows super.show and is undone in onStop, so selection events are only
        // handled while the dialog is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择规格
     *
     * @param messageEvent 接收eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetAttributeSelectChangeMessage(MessageEvent messageEvent) {
        try {
            // Messages of any other type on the default bus are ignored here.
            if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Attribute_Select_Change) {
                // A new choice resets the quantity to 1, greys and disables the minus button, and
                // clears num and special price. This way the price resolved in changePrice starts
                // from the new SKU rather than the previous one.
                number.setQuantity(1);
                number.changeRemoveButtonState(Color.parseColor("#999999"), false);
                selectedProduct.setNum(0);
                selectedProduct.setSpecialPrice(0.00);

                // The message is JSON for a SelectAttributeInfoBean; its index is the group
                // position, in the same order as the constructor built selectList.
                attributeBean = JSON.parseObject(messageEvent.getMessage(), SelectAttributeInfoBean.class);
                if (attributeBean != null) {
                    // selectInfoList mirrors the chosen id and name for the same group.
                    selectInfoList.get(attributeBean.getIndex()).setId(attributeBean.getAttributeID());
                    selectInfoList.get(attributeBean.getIndex()).setName(attributeBean.getAttributeName());

                    //开始处理数据变化
                    selectList.get(attributeBean.getIndex()).setSaleAttributeID(attributeBean.getSaleAttributeID());
                    // Only selectList drives availability and price; the attribute ID stored here
                    // is what the confirm check and changePrice test.
                    selectList.get(attributeBean.getIndex()).setAttributeID(attributeBean.getAttributeID());
                    selectList.get(attributeBean.getIndex()).setSkuList(attributeBean.getSkuList());
                    selectList.get(attributeBean.getIndex()).setAttributeName(attributeBean.getAttributeName());

                    // Availability is refreshed for all groups first, then changePrice resolves
                    // the SKU and price from the updated selectList.
                    getAllAttributeChangeData();
                    changePrice();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 改变所有属性页面数据
     */
    private void getAllAttributeChangeData() {
        // For each group, passes the group name to getSingleChangeData, which recomputes that
        // group's buttons from the choices made in the other groups.
        List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
        for (ProductBean.SkuReturnBean skuReturnBean : skuReturn) {
            getSingleChangeData(skuReturnBean.getAttrName());
        }
    }

    private void changePrice() {
        // These fresh locals start empty on every call.
        List<String> allSelectIdList = new ArrayList<>();
        List<String> commomSkuIdList = new ArrayList<>();
        // Each visible chosen attribute name is appended after this prefix, followed by a space.
        selectedProduct.setAttributes("已选：");
        if (isSelectCity) {
            selectedProduct.setSelectAttributes(city + " ");
        } else {
            selectedProduct.setSelectAttributes("");
        }
        // isSelectFull stays true only if no group has a choice, and isAllSelect stays true only
        // if every group has one. With zero groups both remain true, and the empty intersection
        // then takes the error path below.
        boolean isSelectFull = true;
        boolean isAllSelect = true;

        for (int i = 0; i < selectList.size(); i++) {
            SelectAttributeInfoBean infoBean = selectList.get(i);
            if (infoBean.getAttributeID() == null || TextUtils.isEmpty(infoBean.getAttributeID())) {
                isAllSelect = false;
            } else {
                // A hidden choice still counts toward the SKU match but is left out of both text
                // strings.
                if (infoBean.isVisible()) {
                    selectedProduct.setAttributes(selectedProduct.getAttributes() + infoBean.getAttributeName() + " ");
                    selectedProduct.setSelectAttributes(selectedProduct.getSelectAttributes() + infoBean.getAttributeName() + " ");
                }
                allSelectIdList.add(infoBean.getAttributeID());

                isSelectFull = false;
            }
        }
        if (isSelectFull) {
            selectedProduct.setAttributes("已选：无");
        }
        if (isAllSelect) {
            // All chosen attribute IDs are intersected through the groups' buttons.
            commomSkuIdList = getCommomSkuIdList(allSelectIdList);
            // Anything other than exactly one SKU matching a complete selection counts as bad data:
            // the SKU is reset, the button is made unclickable and the method returns before the
            // selection text is updated.
            if (commomSkuIdList.size() != 1) {
                Utils.Toast("数据异常");
                tvtestprice.setText("¥0.00");
                selectedProduct.setSkuId("0");
                abOk.setClickable(false);
                return;
            } else {
                // Exactly one SKU matched, so the button is enabled and turned orange. The error
                // path above sets clickable to false but leaves the background as it was.
                abOk.setClickable(true);
                abOk.setBackground(context.getResources().getDrawable(R.drawable.btn_buy_orange_bg));
                String skuId = commomSkuIdList.get(0);
                selectedProduct.setSkuId(skuId);

                // The matching SKU is looked up by id. Because the event handler reset the
                // quantity to 1, a special price of 40 on a price of 50 shows ¥40.00 with ¥50.00
                // struck through.
                List<ProductBean.MallSkuListBean> mallSkuList = productDetailBean.getMallSkuList();
                for (ProductBean.MallSkuListBean skuList : mallSkuList) {
                    // Each SKU in mallSkuList must have a non-null id for this comparison.
                    if (skuList.getId().equals(skuId)) {
                        if (skuList.getSpecialPrice() > 0) {
                            tvdiscount.setVisibility(View.VISIBLE);
                            selectedProduct.setNum(skuList.getNum());
                            selectedProduct.setSpecialPrice(skuList.getSpecialPrice());
                            tvtestprice.setText("¥" + Utils.formatTwoDecimal(skuList.getSpecialPrice() * number.getQuantity()));
                            tvdiscount.setText("¥" + Utils.formatTwoDecimal(skuList.getPrice() * number.getQuantity()));
                            selectedProduct.setUnitPrice(skuList.getPrice());
                            selectedProduct.setPrice(Utils.formatTwoDecimal(skuList.getPrice()));

                        } else {
                            // Without a special price the struck-through label is hidden, and both
                            // the unit price and the formatted price come from the plain price.
                            tvdiscount.setVisibility(View.GONE);
                            selectedProduct.setNum(skuList.getNum());
                            selectedProduct.setPrice(Utils.formatTwoDecimal(skuList.getPrice()));
                            selectedProduct.setUnitPrice(skuList.getPrice());
                            tvtestprice.setText("¥" + Utils.formatTwoDecimal(skuList.getPrice() * number.getQuantity()));
                        }
                    }
                }
            }
        } else {
            // The selection is incomplete, so the button turns grey and the SKU and prices drop to
            // zero. Clickability is left unchanged, and the confirm handler's own check rejects
            // the tap.
            abOk.setBackground(context.getResources().getDrawable(R.drawable.btn_buy_grey_bg));
            tvtestprice.setText("¥0.00");
            selectedProduct.setSkuId("0");
            selectedProduct.setPrice("0.00");
            selectedProduct.setUnitPrice(0.00);
        }
        tvtestselectvalue.setText(selectedProduct.getAttributes());
    }

    /**
     * 改变单个属性页面数据
     *
     * @param selectId 单个当前标识
     */
    private void getSingleChangeData(String selectId) {
        // Gets the chosen IDs of every other entry. An entry is skipped when its saleAttributeID
        // equals the group name passed in, so a group's own choice never narrows its own buttons.
        List<String> allSelectIdList = getSelectIdList(selectId);
        // Nothing is chosen in the other groups, so every unselected button in this group becomes
        // selectable.
        if (allSelectIdList == null || allSelectIdList.size() == 0) {//全部未选中
            List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
            for (ProductBean.SkuReturnBean skuReturnBean : skuReturn) {
                //获取对应属性列表
                if (selectId.equals(skuReturnBean.getAttrName())) {
                    List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList = skuReturnBean.getButtonsList();
                    for (ProductBean.SkuReturnBean.ButtonsListBean buttonsListBean : buttonsList) {
                        // A button that is already selected is left as it is, in both branches.
                        if (!buttonsListBean.isSelected()) {
                            buttonsListBean.setCanSelect(true);
                        }
                    }
                }
            }
        } else {
            // The SKUs still possible given the other groups' choices; this is empty when those
            // choices share no SKU.
            List<String> commomSkuIdList = getCommomSkuIdList(allSelectIdList);
            List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
            for (ProductBean.SkuReturnBean skuReturnBean : skuReturn) {
                if (selectId.equals(skuReturnBean.getAttrName())) {
                    List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList = skuReturnBean.getButtonsList();
                    for (ProductBean.SkuReturnBean.ButtonsListBean buttonsListBean : buttonsList) {
                        if (buttonsListBean.isSelected()) {
                            continue;
                        }
                        //判断这个按钮和已选的sku取交集
                        boolean t = Collections.disjoint(commomSkuIdList, buttonsListBean.getSkuList());
                        if (!t) {
                            buttonsListBean.setCanSelect(true);
                        } else {
                            buttonsListBean.setCanSelect(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取所有以选中id列表
     *
     * @param selectName 获取已选中id列表不包括自己
     * @return 所有已选id
     */
    private List<String> getSelectIdList(String selectName) {
        // Reads selectList directly; nothing is copied.
        List<SelectAttributeInfoBean> infoList = selectList;
        List<String> allSelectIdList = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            SelectAttributeInfoBean infoBean = infoList.get(i);
            // The saleAttributeID must be non-empty and differ from selectName, but the value
            // added is the entry's attributeID. getCommomSkuIdList later matches that value
            // against button attrValues.
            if (infoBean.getSaleAttributeID() != null && !TextUtils.isEmpty(infoBean.getSaleAttributeID()) && !infoBean.getSaleAttributeID().equals(selectName)) {
                allSelectIdList.add(infoBean.getAttributeID());
            }
        }
        return allSelectIdList;
    }

    /**
     * 选中属性skuid列表
     *
     * @param selectIdList 选中的属性id列表中
     * @return 选中的skuid列表
     */
    private List<String> getCommomSkuIdList(List<String> selectIdList) {
        // Returns an empty list, never null, when nothing matched or the intersection ran empty.
        List<String> commomSkuId = new ArrayList<>();
        List<String> lastSkuIdList = null;
        // For each selected value, the first button in each group whose attrValue matches supplies
        // its SKU list, and the lists are intersected. Example: red {s1,s2,s3} and L {s2,s3,s4}
        // give {s2,s3}. Once the running list becomes empty it stays empty. An empty input gives an
        // empty result.
        for (String selectId : selectIdList) {
            List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
            for (ProductBean.SkuReturnBean skuReturnBean : skuReturn) {

                List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList = skuReturnBean.getButtonsList();
                for (ProductBean.SkuReturnBean.ButtonsListBean buttonsListBean : buttonsList) {
                    // A selected ID is matched against button attrValue in every group, so
                    // attribute IDs and attrValues have to use the same values.
                    if (buttonsListBean.getAttrValue().equals(selectId)) {
                        List<String> skuList = buttonsListBean.getSkuList();

                        if (lastSkuIdList != null) {//不为空
                            //求两个list 的交集
                            lastSkuIdList = CollectionUtil.getSame(lastSkuIdList, skuList);
                        } else {//初始化
                            // The first match's SKUs are copied into a new list, so the running
                            // result is not the button's own list object.
                            lastSkuIdList = new ArrayList<>();
                            for (String u : skuList) {
                                lastSkuIdList.add(u);
                            }
                        }
                        // Only the first matching button in a group is used; scanning then moves
                        // on to the next group.
                        break;
                    }
                }
            }
        }
        if (lastSkuIdList != null && lastSkuIdList.size() > 0) {
            commomSkuId = lastSkuIdList;
        }
        return commomSkuId;
    }

    /**
     * 取得可选的id列表
     */
    private List<String> getAvailableIdList(String buttonsName, List<String> commomSkuId) {
        List<String> availableIdList = new ArrayList<>();
        List<String> idNameList = new ArrayList<>();
        return availableIdList;
    }

    /**
     * Recomputes one group's buttons from a given list of common SKUs. An unselected button is
     * enabled only if its attrValue is in the list returned by getAvailableIdList.
     */
    private void changeSingleData(String selectId, List<String> commomSkuId) {
        if (commomSkuId != null && commomSkuId.size() > 0) {
            List<String> availableIdList = getAvailableIdList(selectId, commomSkuId);
            List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
            for (ProductBean.SkuReturnBean skuReturnBean : skuReturn) {
                if (selectId.equals(skuReturnBean.getAttrName())) {
                    List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList = skuReturnBean.getButtonsList();
                    for (ProductBean.SkuReturnBean.ButtonsListBean buttonsListBean : buttonsList) {
                        if (buttonsListBean.isSelected()) {
                            continue;
                        }
                        boolean isHave = availableIdList.contains(buttonsListBean.getAttrValue());
                        if (isHave) {
                            //相同
                            buttonsListBean.setCanSelect(true);
                        } else {
                            //不同
                            buttonsListBean.setCanSelect(false);
                        }
                    }
                }
            }
        } else {
            // A null or empty common list makes every unselected button in the named group
            // selectable.
            List<ProductBean.SkuReturnBean> skuReturn = productDetailBean.getSkuReturn();
            for (ProductBean.SkuReturnBean skuReturnBean : skuReturn) {
                //获取对应属性列表
                if (selectId.equals(skuReturnBean.getAttrName())) {
                    List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList = skuReturnBean.getButtonsList();
                    for (ProductBean.SkuReturnBean.ButtonsListBean buttonsListBean : buttonsList) {
                        if (!buttonsListBean.isSelected()) {
                            buttonsListBean.setCanSelect(true);
                        }
                    }
                }
            }
        }
    }
}
