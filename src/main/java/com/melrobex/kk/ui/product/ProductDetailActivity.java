/*
 * Shows one product's detail page and drives its purchase flow. onResume takes spuId from the
 * launching intent and asks the presenter for product info, passing the stored city value. The
 * presenter answers through dealProductDetail, which fills the banner, gift row, service tags,
 * price block, attribute row and description images from one ProductBean. Clicks open dialogs that
 * read that bean. EventBus MessageEvents then pick a SKU, open a gift, or open a package, and a
 * Buy_Product selection reaches the web order page either directly or after the presenter's
 * isCanBuy check returns through dealIsCanBuy. An intent "type" of "1" hides the buying, selection
 * and gift sections throughout, and a network receiver restarts the presenter when connectivity
 * returns after a loss.
 */
package com.melrobex.kk.ui.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.product.IsCanBuyBean;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.SelectProductInfoBean;
import com.melrobex.kk.bean.product.SelectTaoCanBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.receiver.NetBroadcastReceiver;
import com.melrobex.kk.ui.activity.TaoCanActivity;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.product.contract.ProductDetailContract;
import com.melrobex.kk.ui.product.presenter.ProductDetailPresenter;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.TransformationUtils;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutoChangeBgTextView;
import com.melrobex.kk.views.dialog.BasicPropertiesDialog;
import com.melrobex.kk.views.dialog.BuyProductBottomDialog;
import com.melrobex.kk.views.dialog.ConsultDialog;
import com.melrobex.kk.views.dialog.GifDialog;
import com.melrobex.kk.views.dialog.ProductManageBottomDialog;
import com.melrobex.kk.views.dialog.SelectTaoCanDialog;
import com.melrobex.kk.views.dialog.ServiceIntroduceDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of the product-detail contract: the base class is given the presenter from
 * createPresenter, and server results come back through the deal* callbacks below, which all run
 * on state left in the fields by earlier callbacks.
 */
public class ProductDetailActivity extends BaseMvpActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    @BindView(R.id.iv_toolbar)
    ImageView ivToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.xb_product)
    XBanner xbProduct;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_guanfang)
    AutoChangeBgTextView tvGuanfang;
    @BindView(R.id.tv_SpOrPay)
    TextView tvSpOrPay;
    @BindView(R.id.tv_saleAttribute)
    TextView tvSaleAttribute;
    @BindView(R.id.rl_activity)
    LinearLayout rlActivity;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.v_line3)
    View vLine3;
    @BindView(R.id.rl_serviceIns)
    RelativeLayout rlServiceIns;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.tag2)
    TextView tag2;
    @BindView(R.id.tag3)
    TextView tag3;
    @BindView(R.id.tag4)
    TextView tag4;
    @BindView(R.id.iv_moreservice)
    ImageView ivMoreservice;
    @BindView(R.id.rl_attribute)
    RelativeLayout rlAttribute;
    @BindView(R.id.tv_canshuname)
    TextView tvCanshuname;
    @BindView(R.id.tv_canshuvalue)
    TextView tvCanshuvalue;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.img_list)
    LinearLayout imgList;
    @BindView(R.id.ll_consult)
    LinearLayout llConsult;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    /**
     * Pixel height for the banner. Zero means no image has been measured yet; the first banner
     * image's aspect ratio sets it once.
     */
    int bannerHeight = 0;
    private List<BannerBean> bannerList;
    private NetBroadcastReceiver receiver;
    /**
     * Set when a disconnect is reported, so that only a reconnect after a real loss reloads the
     * page; a "connected" report with no loss before it does nothing.
     */
    private boolean isDisConnect = false;
    /**
     * Display size in pixels, read once in initView. The width scales the banner height, and the
     * height is handed to each bottom dialog.
     */
    int pingmuWidth = 0;
    int pingmuHeight = 0;
    /**
     * Gifts shown by the gift row. It is cleared and refilled on every product load, and left
     * empty when type is "1".
     */
    List<ProductBean.GiftsListBean> giftList;
    List<String> serviceList;
    /**
     * Copy of the product's SKU groups. initSelectAndAttribute reads the first one or two names
     * from it for the selection label.
     */
    List<ProductBean.SkuReturnBean> saleAttributes;
    ConsultDialog consultDialog;
    ProductManageBottomDialog dialog;
    BuyProductBottomDialog buyProductBottomDialog;
    GifDialog gifDialog;
    ServiceIntroduceDialog introduceDialog;
    SelectTaoCanDialog selectTaoCanDialog;
    BasicPropertiesDialog basicPropertiesDialog;
    /**
     * Selection parsed from the last Buy_Product event. It is kept in a field because dealIsCanBuy
     * arrives later and builds the order from it.
     */
    SelectProductInfoBean productBean;
    /**
     * Default-locale number formatter used for every price string. It is created in initView, so
     * prices can only be formatted after that.
     */
    NumberFormat nf;
    /**
     * Last product delivered by the presenter. It stays null until the first dealProductDetail,
     * and the click handlers, event handlers and helper methods all read from it.
     */
    ProductBean productDetailBean;
    /**
     * Product id from the intent extra "spuId". It is reused for every reload and for the package
     * lookup.
     */
    String spuId;
    /**
     * Intent extra "type". When it equals "1", the buy bar, selection row and gift sections are
     * hidden, and the operate section depends on attribute data instead.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    /**
     * Sets up the screen before any data arrives. The lists and the formatter created here must
     * exist before dealProductDetail runs, because that method clears them and formats prices with
     * nf.
     */
    @Override
    protected void initView() {
        nf = NumberFormat.getInstance();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        Intent intent = getIntent();
        // A "type" of "1" hides the buy bar, selection row and gift section before any content is
        // shown.
        if (intent != null) {
            type = intent.getStringExtra("type");
            if (type != null && type.equals("1")) {
                llBuy.setVisibility(View.GONE);
                rlSelect.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);

            }
        }
        // Created here rather than in initial(). Both must run before the first product result,
        // since that result calls clear() on every one of these lists.
        saleAttributes = new ArrayList();
        // 显示加载动画
        UIHelper.showDialogForLoading(this);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        pingmuWidth = wm.getDefaultDisplay().getWidth();
        pingmuHeight = wm.getDefaultDisplay().getHeight();
        // 返回按钮
        toolbar.setNavigationOnClickListener((v) ->
                finish()
        );
        // Creates bannerList, serviceList and giftList, which dealProductDetail clears and
        // refills.
        initial();
        // Loads each banner page's URL into its ImageView with the default placeholder. The first
        // page also sets the banner height.
        xbProduct.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions();
                try {
                    // The banner height is measured once, from the first image only, and then
                    // fixed for the whole activity because bannerHeight is never reset. For
                    // example, a 1080 px wide screen and a 750x500 image give 1080 * (500 / 750) =
                    // 720 px.
                    if (position == 0 && bannerHeight == 0) {
                        // This second request, made only to read the bitmap size, uses the
                        // application context, so it is not tied to the activity's lifecycle. Its
                        // callback may therefore fire after the views are gone, which is why
                        // xbProduct is null-checked before use.
                        Glide.with(KKApplication.getContext()).load(((BannerBean) model).getXBannerUrl()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Bitmap drawable = ((BitmapDrawable) resource).getBitmap();
                                int wi = drawable.getWidth();
                                int hi = drawable.getHeight();
                                // Widening to float keeps the ratio from being cut to zero by
                                // integer division. A 500/750 ratio would otherwise give 0 and
                                // leave the height unset.
                                float fu = wi;
                                //按原图比例计算高度
                                bannerHeight = (int) (pingmuWidth * (hi / fu));
                                // A zero result, from a zero-height image or a not-yet-known
                                // screen width, leaves the banner's layout height as it was.
                                if (bannerHeight > 0 && xbProduct != null) {
                                    xbProduct.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));
                                }
                            }
                        });
                    }
                    Glide.with(ProductDetailActivity.this)
                            .load(((BannerBean) model).getXBannerUrl())
                            .apply(options
                                    .placeholder(R.mipmap.default_img))
                            .into((ImageView) view);
                } catch (Exception e) {
                    // If measuring the height throws while the request is being set up, the page
                    // is still given its image by the same placeholder load.
                    Glide.with(ProductDetailActivity.this)
                            .load(((BannerBean) model).getXBannerUrl())
                            .apply(options
                                    .placeholder(R.mipmap.default_img))
                            .into((ImageView) view);
                }
            }
        });
        // The receiver is registered on the application context and unregistered on the same
        // context in onDestroy. Both calls must use the same context.
        receiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        KKApplication.getContext().registerReceiver(receiver, filter);
        receiver.setNetConnectedListener(new NetBroadcastReceiver.NetConnectedListener() {
            @Override
            public void netContent(boolean isConnected) {
                if (!isConnected) {
                    isDisConnect = true;
                } else {
                    if (isDisConnect) {
                        isDisConnect = false;
                        // After a loss and a reconnect, presenter.start() is called again, and
                        // isDisConnect is cleared so that later "connected" reports do not repeat
                        // it.
                        presenter.start();
                    }
                }

            }
        });
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChanged(scrollY);
            }
        });
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through used for the original price.
        tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
    }

    /**
     * Handles every tappable section. Any exception, for example from a product that has not
     * loaded yet, is swallowed, and the tap then does nothing.
     */
    @OnClick({R.id.iv_toolbar, R.id.ll_consult, R.id.tv_buy, R.id.rl_attribute, R.id.rl_gift, R.id.rl_select, R.id.rl_serviceIns, R.id.rl_activity, 2131296924})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_toolbar:
                    finish();
                    break;
                case R.id.ll_consult:
                    if (consultDialog == null) {
                        consultDialog = new ConsultDialog(this);
                    }
                    consultDialog.show();
                    break;
                case R.id.tv_buy:
                case R.id.rl_select:
                    // Buying and selecting share one path. It ignores rapid repeat taps and sends
                    // users without a login token to the login screen first.
                    if (EaseCommonUtils.isFastClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                        Utils.startToLogin();
                        return;
                    }
                    // Before each new buy dialog, every SKU button is reset to unselected and
                    // selectable on the shared product bean, so a fresh dialog starts with no
                    // leftover choice from the last one.
                    if (productDetailBean.getSkuReturn() != null && productDetailBean.getSkuReturn().size() > 0) {
                        for (ProductBean.SkuReturnBean bean : productDetailBean.getSkuReturn()
                        ) {
                            for (ProductBean.SkuReturnBean.ButtonsListBean buttonsListBean : bean.getButtonsList()
                            ) {
                                buttonsListBean.setSelected(false);
                                buttonsListBean.setCanSelect(true);
                            }
                        }
                    }
                    // The buy and attribute dialogs are rebuilt on every tap from the current
                    // product bean. The consult, gift and service dialogs are instead created once
                    // and shown again.
                    buyProductBottomDialog = new BuyProductBottomDialog(getContext(), productDetailBean, pingmuHeight);
                    buyProductBottomDialog.show();
                    break;
                case R.id.rl_attribute:
                    basicPropertiesDialog = new BasicPropertiesDialog(getContext(), productDetailBean, pingmuHeight);
                    basicPropertiesDialog.show();
                    break;
                case R.id.rl_gift:
                    if (gifDialog == null) {
                        // Built on first tap with giftList. Later reloads refill that same list
                        // instance rather than making a new dialog.
                        gifDialog = new GifDialog(this, pingmuHeight, giftList);
                    }
                    gifDialog.show();
                    break;
                case R.id.rl_serviceIns:
                    if (introduceDialog == null) {
                        introduceDialog = new ServiceIntroduceDialog(this, pingmuHeight, productDetailBean.getInstructionsList());
                    }
                    introduceDialog.show();
                    break;
                case R.id.rl_activity:
                    // Only requests the package list; dealTaoCanDetail then decides between
                    // opening one package directly or showing a chooser.
                    presenter.getTaoCanList(spuId);
                    break;
            }
        } catch (Exception e) {
            return;
        }

    }

    /**
     * Reads spuId from the intent only while it is still empty. It then requests the product on
     * every resume, so coming back from another screen such as the order page reloads the price
     * and stock.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (spuId == null || TextUtils.isEmpty(spuId)) {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            } else {
                spuId = intent.getStringExtra("spuId");
            }
        }
        if (spuId != null && !TextUtils.isEmpty(spuId)) {
            // The city value saved in location preferences goes with the request. Without a spuId,
            // nothing is requested.
            presenter.getProductInfo(spuId, LocationPreferenceUtils.getPrefsStringValue("city_value"));
        } else {
            return;
        }

    }

    /**
     * Switches the header on scroll. At the very top, the status bar is transparent and only the
     * floating back icon shows; at any other offset, the status bar turns white and the rlTop bar
     * replaces the icon.
     */
    public void onScrollChanged(int scrollY) {
        try {
            // Scroll events can still arrive while the activity is being torn down, so the method
            // returns early when there is no context.
            if (getContext() == null) {
                return;
            }
            if (scrollY == 0) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .transparentStatusBar()
                        .fitsSystemWindows(false)
                        .init();
                ivToolbar.setVisibility(View.VISIBLE);
                rlTop.setVisibility(View.GONE);
            } else {
                ImmersionBar.with(this)
                        .statusBarColor(R.color.color_white)
                        .statusBarDarkFont(true)
                        .init();
                ivToolbar.setVisibility(View.GONE);
                rlTop.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Unregisters from EventBus and the connectivity receiver, then dismisses each dialog it
     * tracks, so that none is left showing for a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        KKApplication.getContext().unregisterReceiver(receiver);
        if (imgList != null) {
            imgList.removeAllViews();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (buyProductBottomDialog != null) {
            buyProductBottomDialog.dismiss();
            buyProductBottomDialog = null;
        }
        if (gifDialog != null) {
            gifDialog.dismiss();
            gifDialog = null;
        }
        if (introduceDialog != null) {
            introduceDialog.dismiss();
            introduceDialog = null;
        }
        if (selectTaoCanDialog != null) {
            selectTaoCanDialog.dismiss();
            selectTaoCanDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetBuyProductMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.getType() == EventTypeUtil.Buy_Product) {
                productBean = JSON.parseObject(messageEvent.getMessage(), SelectProductInfoBean.class);
                if (productBean != null) {
                    // With num above zero, the purchase is first checked by the presenter, using
                    // the activity id, 1, the SKU id, an empty string and the quantity, and the
                    // order is built later in dealIsCanBuy. Otherwise the order page is opened
                    // right away.
                    if (productBean.getNum() > 0) {
                        presenter.isCanBuy(productDetailBean.getMallSpuDTO().getActivityId(), 1, productBean.getSkuId(), "", productBean.getNumber());
                    } else {
                        Intent intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                        intent.putExtra("webview_url", "/#/OrderPay");
                        // The payload built here is {type:"OrderType", data:{giftsList,
                        // list:{imageUrl, serviceName, spuChannel, attributes}, type, price,
                        // skuId, number, plus activityId and specialPrice for special-price
                        // orders}}. dealIsCanBuy builds the same shape.
                        Map<String, Object> params = new HashMap<>();
                        Map<String, Object> data = new HashMap<>();
                        Map<String, Object> list = new HashMap<>();
                        // The gift list is serialised and parsed back into a fastjson array, so
                        // the payload carries plain JSON values instead of bean objects.
                        data.put("giftsList", JSON.parseArray(JSON.toJSONString(productDetailBean.getGiftsList())));
                        // The inner map is attached before it is filled. This still works because
                        // it is the same map object, so the later puts appear when params is
                        // serialised.
                        data.put("list", list);
                        params.put("data", data);
                        params.put("type", "OrderType");
                        // The first main image is used as the order's picture.
                        list.put("imageUrl", productDetailBean.getMallSpuDTO().getSpuMainImageList().get(0));
                        list.put("serviceName", productDetailBean.getMallSpuDTO().getSpuName());
                        list.put("spuChannel", productDetailBean.getMallSpuDTO().getSpuChannel());
                        list.put("attributes", productBean.getSelectAttributes());
                        // A positive special price marks the order as type 1 and adds the activity
                        // id and special price. For example, a unit price of 120 with a special
                        // price of 99 sends type 1, price 120 and specialPrice 99, while a null or
                        // zero special price sends type 0 with the unit price only.
                        if (productBean.getSpecialPrice() != null && productBean.getSpecialPrice() > 0) {

                            data.put("type", 1);
                            data.put("price", productBean.getUnitPrice());
                            data.put("activityId", productDetailBean.getMallSpuDTO().getActivityId());
                            data.put("specialPrice", productBean.getSpecialPrice());
                        } else {
                            data.put("type", 0);
                            data.put("price", productBean.getUnitPrice());
                        }
                        data.put("skuId", productBean.getSkuId());
                        data.put("number", productBean.getNumber());
                        intent.putExtra("extraInfo", JSON.toJSONString(params));
                        startActivity(intent);
                        // The buy dialog is closed only after the order page has been started.
                        buyProductBottomDialog.dismiss();
                    }

                } else {
                    Utils.Toast("数据异常");
                }
            }
        }

    }

    /**
     * Gift dialog entries send Start_Gif_Detail with a gift id. The handler opens that gift's
     * detail page and closes the gift dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartGifDetailMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.getType() == EventTypeUtil.Start_Gif_Detail) {
                String id = messageEvent.getMessage();
                Intent intent = new Intent(this, GiftDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                gifDialog.dismiss();
            }
        }

    }

    /**
     * Package chooser entries send Select_TaoCan with a package id. The handler opens that package
     * and closes the chooser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectTaoCanMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.getType() == EventTypeUtil.Select_TaoCan) {
                String id = messageEvent.getMessage();
                Intent intent = new Intent(this, TaoCanActivity.class);
                intent.putExtra("id", String.valueOf(id));
                startActivity(intent);
                selectTaoCanDialog.dismiss();

            }
        }

    }

    /**
     * Renders a product result. productDetailBean and saleAttributes are set first, because the
     * helpers called later read them. Any exception stops rendering at that point and leaves the
     * rest of the page as it was.
     */
    @Override
    public void dealProductDetail(ProductBean productBean) {
        try {
            productDetailBean = productBean;
            saleAttributes.clear();
            if (productBean.getSkuReturn() != null) {
                for (ProductBean.SkuReturnBean skuReturnBean : productBean.getSkuReturn()
                ) {
                    saleAttributes.add(skuReturnBean);
                }
            }
            tvProductName.setText(productBean.getMallSpuDTO().getSpuName());
            if (productBean.getMallSpuDTO().getSpuChannel() == 1) {
                tvGuanfang.setVisibility(View.VISIBLE);
            } else {
                tvGuanfang.setVisibility(View.GONE);
            }
            List<String> list = productBean.getMallSpuDTO().getSpuMainImageList();
            // The banner is given new data only when the product has main images. An empty or null
            // list leaves it without fresh data.
            bannerList.clear();
            if (list != null && list.size() > 0) {
                for (String url
                        : list) {
                    bannerList.add(new BannerBean(url));
                }
                xbProduct.setBannerData(bannerList);
            }
            giftList.clear();
            if (productBean.getGiftsList() != null && productBean.getGiftsList().size() > 0) {
                // Gifts are only listed when type is not "1". In that mode giftList stays empty
                // even if the product has gifts.
                if (type == null || !type.equals("1")) {
                    //有礼品数据
                    rlGift.setVisibility(View.VISIBLE);
                    tvGift.setText(productBean.getGiftsList().get(0).getGiftsName());
                    tvNumber.setText("×" + String.valueOf(productBean.getGiftsList().get(0).getNum()));
                    giftList.addAll(productBean.getGiftsList());
                }
            } else {
                //没有礼品数据
                rlGift.setVisibility(View.GONE);
                vLine3.setVisibility(View.GONE);
                // This llGift choice is overridden later by initModuleVisible whenever type is not
                // "1". It only stands when type is "1".
                if (type == null && productBean.getMallSpuDTO().getActivityType() != 1) {
                    llGift.setVisibility(View.VISIBLE);
                } else {
                    llGift.setVisibility(View.GONE);
                }

            }
            // serviceList keeps only each instruction's label name. The full list stays on the
            // product bean for the service dialog.
            serviceList.clear();
            if (productBean.getInstructionsList() != null && productBean.getInstructionsList().size() > 0) {
                //服务说明列表
                for (ProductBean.InstructionsListBean bean
                        : productBean.getInstructionsList()) {
                    serviceList.add(bean.getLabelName());
                }
            }
            if (serviceList != null && serviceList.size() > 0) {
                //有服务说明数据
                rlServiceIns.setVisibility(View.VISIBLE);
                // Fills at most four tag views from serviceList.
                initialServiceInstr();
            } else {
                //没有服务说明数据
                rlServiceIns.setVisibility(View.GONE);
            }
            // Must come after saleAttributes is refilled above, since the selection label reads
            // from it.
            initSelectAndAttribute();
            // Old description images are removed before the new ones are added, so a reload does
            // not stack copies.
            imgList.removeAllViews();
            List<String> descList = productBean.getMallSpuDTO().getSpuDescList();
            if (descList != null && descList.size() > 0) {
                for (String url
                        : descList) {
                    ImageView imageView = new ImageView(this);
                    imageView.setImageResource(R.mipmap.default_img);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(LayoutParams);
                    TransformationUtils transformationUtils = new TransformationUtils(imageView, true);
                    // Each description image is added to the layout right away with a placeholder.
                    // Images therefore keep the order of descList whichever download finishes
                    // first, and the downloaded bitmap is then passed to TransformationUtils for
                    // that view.
                    Glide.with(KKApplication.getContext()).load(url).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap drawable = ((BitmapDrawable) resource).getBitmap();
                            transformationUtils.setImageView(drawable);
                        }
                    });
                    imgList.addView(imageView);
                }
            }
            // Runs last so its llGift decision overrides the earlier ones in this method.
            initModuleVisible();
        } catch (Exception e) {
            return;
        }

    }

    /**
     * When type is "1", the operate section shows only if the product has attribute review
     * entries. Otherwise the gift section shows if there are gifts or a non-empty activity id. For
     * example, no gifts with activity id "a1" still shows it.
     */
    private void initModuleVisible() {
        if (type != null && type.equals("1")) {
            if (productDetailBean.getMallAttrReviewVO() != null && productDetailBean.getMallAttrReviewVO().size() != 0) {
                llOperate.setVisibility(View.VISIBLE);

            } else {
                llOperate.setVisibility(View.GONE);
            }
        } else {
            if (productDetailBean.getGiftsList() != null && productDetailBean.getGiftsList().size() != 0
                    || (productDetailBean.getMallSpuDTO().getActivityId() != null && !TextUtils.isEmpty(productDetailBean.getMallSpuDTO().getActivityId()))) {

                llGift.setVisibility(View.VISIBLE);
            } else {
                llGift.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Handles the answer to the purchase check from GetBuyProductMessage, reading the selection
     * saved in productBean. Code 0 opens the order page with the same payload shape built there.
     */
    @Override
    public void dealIsCanBuy(IsCanBuyBean isCanBuyBean) {
        if (isCanBuyBean != null) {
            try {
                if (isCanBuyBean.getCode() == 0) {
                    Intent intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                    intent.putExtra("webview_url", "/#/OrderPay");
                    Map<String, Object> params = new HashMap<>();
                    Map<String, Object> data = new HashMap<>();
                    Map<String, Object> list = new HashMap<>();
                    data.put("giftsList", JSON.parseArray(JSON.toJSONString(productDetailBean.getGiftsList())));
                    data.put("list", list);
                    params.put("data", data);
                    params.put("type", "OrderType");
                    list.put("imageUrl", productDetailBean.getMallSpuDTO().getSpuMainImageList().get(0));
                    list.put("serviceName", productDetailBean.getMallSpuDTO().getSpuName());
                    list.put("spuChannel", productDetailBean.getMallSpuDTO().getSpuChannel());
                    list.put("attributes", productBean.getSelectAttributes());
                    if (productBean.getSpecialPrice() != null && productBean.getSpecialPrice() > 0) {

                        data.put("type", 1);
                        data.put("price", productBean.getUnitPrice());
                        data.put("activityId", productDetailBean.getMallSpuDTO().getActivityId());
                        data.put("specialPrice", productBean.getSpecialPrice());
                    } else {
                        data.put("type", 0);
                        data.put("price", productBean.getUnitPrice());
                    }

                    data.put("skuId", productBean.getSkuId());
                    data.put("number", productBean.getNumber());
                    intent.putExtra("extraInfo", JSON.toJSONString(params));
                    startActivity(intent);
                    buyProductBottomDialog.dismiss();

                } else if (isCanBuyBean.getCode() == 1) {

                    buyProductBottomDialog.dismiss();
                    Utils.Toast(isCanBuyBean.getMsg());
                    presenter.getProductInfo(spuId, LocationPreferenceUtils.getPrefsStringValue("city_value"));
                } else if (isCanBuyBean.getCode() == 2) {
                    Utils.Toast(isCanBuyBean.getMsg());


                }
            } catch (Exception e) {
                return;
            }
        }

    }

    /**
     * Handles the package list requested from the activity row. A single package opens directly,
     * several open the chooser, and a null or empty list does nothing.
     */
    @Override
    public void dealTaoCanDetail(List<SelectTaoCanBean> taoCanBeans) {
        try {
            if (taoCanBeans != null && taoCanBeans.size() > 0) {
                if (taoCanBeans.size() == 1) {
                    //只有1个套餐时直接跳转
                    Intent intent = new Intent(this, TaoCanActivity.class);
                    intent.putExtra("id", taoCanBeans.get(0).getId());
                    startActivity(intent);
                } else {//多个套餐时弹窗
                    // The chooser is built once with the first list it receives. Later results
                    // show that same dialog without passing it the new list.
                    if (selectTaoCanDialog == null) {
                        selectTaoCanDialog = new SelectTaoCanDialog(this, pingmuHeight, taoCanBeans);
                    }
                    selectTaoCanDialog.show();

                }
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the lists that dealProductDetail clears and refills. It must run before the first
     * product result arrives.
     */
    private void initial() {
        bannerList = new ArrayList<>();
        serviceList = new ArrayList<>();
        giftList = new ArrayList<>();

    }

    /**
     * Shows up to four service labels. Unused slots are made INVISIBLE rather than GONE, so the
     * visible tags keep fixed positions. Six labels show the first four, and an empty list falls
     * through to default and hides the whole row.
     */
    private void initialServiceInstr() {
        switch (serviceList.size()) {
            case 1:
                tag1.setText(serviceList.get(0));
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.INVISIBLE);
                tag3.setVisibility(View.INVISIBLE);
                tag4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tag1.setText(serviceList.get(0));
                tag2.setText(serviceList.get(1));
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.INVISIBLE);
                tag4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tag1.setText(serviceList.get(0));
                tag2.setText(serviceList.get(1));
                tag3.setText(serviceList.get(2));
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.VISIBLE);
                tag4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tag1.setText(serviceList.get(0));
                tag2.setText(serviceList.get(1));
                tag3.setText(serviceList.get(2));
                tag4.setText(serviceList.get(3));
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.VISIBLE);
                tag4.setVisibility(View.VISIBLE);
                break;
            default:
                if (serviceList.size() > 4) {
                    tag1.setText(serviceList.get(0));
                    tag2.setText(serviceList.get(1));
                    tag3.setText(serviceList.get(2));
                    tag4.setText(serviceList.get(3));
                    tag1.setVisibility(View.VISIBLE);
                    tag2.setVisibility(View.VISIBLE);
                    tag3.setVisibility(View.VISIBLE);
                    tag4.setVisibility(View.VISIBLE);
                } else {
                    rlServiceIns.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Fills the title line, the selection label and the price block. The selection and price parts
     * change only when the product has SKU groups; otherwise the buy button and price views keep
     * their earlier state.
     */
    private void initSelectAndAttribute() {
        if (productDetailBean.getMallSpuDTO().getTitle() != null && !TextUtils.isEmpty(productDetailBean.getMallSpuDTO().getTitle())) {
            tvSaleAttribute.setVisibility(View.VISIBLE);
            tvSaleAttribute.setText(productDetailBean.getMallSpuDTO().getTitle());
        } else {
            tvSaleAttribute.setVisibility(View.GONE);
        }
        if (productDetailBean.getSkuReturn() != null && productDetailBean.getSkuReturn().size() > 0) {
            // One SKU group gives "选择" plus its name, and two or more give "选择" plus the first two
            // names joined together. Any further groups are not named.
            if (saleAttributes.size() == 1) {
                tvName.setText("选择" + saleAttributes.get(0).getAttrName());
            } else {
                tvName.setText("选择" + saleAttributes.get(0).getAttrName() + saleAttributes.get(1).getAttrName());
            }
            tvBuy.setClickable(true);
            tvBuy.setBackground(getResources().getDrawable(R.drawable.btn_buy_orange_bg));
            tvPrice.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.VISIBLE);
            if (productDetailBean.getMallSpuDTO().getActivityId() != null && !TextUtils.isEmpty(productDetailBean.getMallSpuDTO().getActivityId())) {
                // Activity type 1 shows the special price, with the regular price struck through
                // in tvDiscount. For example, special prices of 79 to 99 show "¥79起" at 0.73
                // scale, and regular prices of 120 to 150 show "¥120起". A minimum special price of
                // zero or less leaves both texts unchanged.
                if (productDetailBean.getMallSpuDTO().getActivityType() == 1) {
                    rlActivity.setVisibility(View.GONE);
                    vLine3.setVisibility(View.GONE);
                    if (productDetailBean.getMallSpuDTO().getMinSpecialPrice() > 0) {
                        if (productDetailBean.getMallSpuDTO().getMinSpecialPrice() == productDetailBean.getMallSpuDTO().getMaxSpecialPrice()) {
                            tvPrice.setText("¥" + nf.format(productDetailBean.getMallSpuDTO().getMinSpecialPrice()));
                        } else {
                            tvPrice.setText(Utils.changPriceRangeSize("¥" + nf.format(productDetailBean.getMallSpuDTO().getMinSpecialPrice()) + "起", 0.73f));

                        }
                        if (productDetailBean.getMallSpuDTO().getMaxPrice() == productDetailBean.getMallSpuDTO().getMinPrice()) {
                            tvDiscount.setText("¥" + nf.format(productDetailBean.getMallSpuDTO().getMinPrice()));
                        } else {
                            tvDiscount.setText(Utils.changPriceRangeSize("¥" + nf.format(productDetailBean.getMallSpuDTO().getMinPrice()) + "起", 1f));
                        }
                    }
                } else if (productDetailBean.getMallSpuDTO().getActivityType() == 2) {
                    if (type == null || !type.equals("1")) {
                        rlActivity.setVisibility(View.VISIBLE);
                    }
                    if (productDetailBean.getMallSpuDTO().getMaxPrice() == productDetailBean.getMallSpuDTO().getMinPrice()) {
                        tvPrice.setText("¥" + nf.format(productDetailBean.getMallSpuDTO().getMaxPrice()));
                    } else {
                        tvPrice.setText(Utils.changPriceRangeSize("¥" + nf.format(productDetailBean.getMallSpuDTO().getMinPrice()) + "起", 0.73f));

                    }
                }

            } else {
                // 没有活动ID
                rlActivity.setVisibility(View.GONE);
                vLine3.setVisibility(View.GONE);
                if (productDetailBean.getMallSpuDTO().getMaxPrice() == productDetailBean.getMallSpuDTO().getMinPrice()) {
                    tvPrice.setText("¥" + nf.format(productDetailBean.getMallSpuDTO().getMaxPrice()));
                } else {
                    tvPrice.setText(Utils.changPriceRangeSize("¥" + nf.format(productDetailBean.getMallSpuDTO().getMinPrice()) + "起", 0.73f));

                }
            }
        }
        // The parameter row appears only when attribute review entries exist. It shows the first
        // name, or the first two separated by a space, and the divider under it is hidden when
        // type is "1".
        if (productDetailBean.getMallAttrReviewVO() != null && productDetailBean.getMallAttrReviewVO().size() != 0) {
            rlAttribute.setVisibility(View.VISIBLE);
            if (type != null && type.equals("1")) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            if (productDetailBean.getMallAttrReviewVO().size() == 1) {
                tvCanshuvalue.setText(productDetailBean.getMallAttrReviewVO().get(0).getAttrName());

            } else {
                tvCanshuvalue.setText(productDetailBean.getMallAttrReviewVO().get(0).getAttrName() + " " + productDetailBean.getMallAttrReviewVO().get(1).getAttrName());

            }
        } else {
            rlAttribute.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

    }

}
