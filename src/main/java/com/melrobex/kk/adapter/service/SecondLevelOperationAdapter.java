/*
 * Binds second-level operation rows, choosing a layout per item view type and filling it in
 * convert. Type zero shows banners through Utils, type one a single tile, type three three tiles,
 * and types two and four a two-column grid from a nested adapter. Each clickable view gets a
 * static nested listener holding the adapter and row item; onClick builds an AspectJ join point
 * and hands a matching closure to the AspectDoubleClick advice, and the closure calls the
 * listener's static handleClick. Tile handlers replace the shared operationInfoBean, serialize it
 * to JSON and post it on the default EventBus; the more link opens ProductListActivity.
 */
package com.melrobex.kk.adapter.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.service.SecondLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.product.ProductListActivity;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.GlideRoundTransform;
import com.melrobex.kk.utils.EventTypeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.text.NumberFormat;
import java.util.List;

/**
 * The view type of each row comes from the SecondLevelOperationBean itself and must be one of the
 * TYPE_ constants registered in the constructor for a matching layout to be inflated.
 */
public class SecondLevelOperationAdapter extends BaseMultiItemQuickAdapter<SecondLevelOperationBean, BaseViewHolder> {
    /**
     * View type ids used both for layout registration and for the switch in convert; TYPE_FORE is
     * bound exactly like TYPE_TWO.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FORE = 4;
    /**
     * NumberFormat 定义格式化数字的方式
     * setMaximumInteger 设置数值的整数部分允许的最大位数
     * setMinimumInteger 设置数值的整数部分允许的最小位数
     * setMaximumFractionDigits 设置数值的小数部分允许的最大位数
     * setMinimumFractionDigits 设置数值的小数部分允许的最小位数
     * setGroupingUsed(boolean) 设置是否使用分组(表示使用时是否用千分符)
     */
    NumberFormat nf;
    /**
     * Holds the banner view of the most recently bound type-zero row; every such bind overwrites
     * it.
     */
    XBanner xbanner;
    /**
     * Banner data is kept from construction and passed unchanged to Utils.loadBannerAvdImage on
     * each type-zero bind.
     */
    AdvertisementBean myAdv;
    List<BannerBean> secondBannerList;
    /**
     * Selection built by the last tile click; each click replaces it with a new bean before it is
     * serialized and posted.
     */
    SelectedOperationInfoBean operationInfoBean;
    /**
     * Activity used to start ProductListActivity and to build the Glide transform, while Glide
     * requests themselves use the application context.
     */
    Activity mContext;

    /**
     * data may be null per the annotation; the banner list, advertisement and activity are stored
     * by reference as given.
     */
    public SecondLevelOperationAdapter(@Nullable List<SecondLevelOperationBean> data, List<BannerBean> secondBannerList, AdvertisementBean myAdv, Activity context) {
        super(data);
        addItemType(TYPE_ZERO, R.layout.item_second_level_operation_zero);
        addItemType(TYPE_ONE, R.layout.item_second_level_operation_one);
        addItemType(TYPE_TWO, R.layout.item_second_level_operation_two);
        addItemType(TYPE_THREE, R.layout.item_second_level_operation_three);
        // Type four reuses the type-two layout, so that layout must contain the rc_list
        // RecyclerView read for both types in convert.
        addItemType(TYPE_FORE, R.layout.item_second_level_operation_two);
        nf = NumberFormat.getInstance();
        this.myAdv = myAdv;
        this.secondBannerList = secondBannerList;
        mContext = context;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, SecondLevelOperationBean item) {
        // tv_more and tv_name exist only in some layouts, so getView returns null for the others
        // and both views are null-checked before use.
        TextView tv_more = helper.getView(R.id.tv_more);
        if (tv_more != null) {
            // The more link is hidden for every row type, yet still receives a listener that opens
            // the product list for this row's column.
            tv_more.setVisibility(View.GONE);
            // A new listener is created on every bind so a recycled holder always refers to the
            // item it currently shows.
            tv_more.setOnClickListener(new OpenProductListListener(this, item));
        }
        TextView tv_name = helper.getView(R.id.tv_name);
        if (tv_name != null)
            tv_name.setText(item.getColumnName());
        // One transform built with argument 6 is shared by every Glide load in this bind.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 6));

        // Each case reads only the view ids its own layout declares; reading another type's ids
        // would return null views.
        switch (helper.getItemViewType()) {
            // Single tile: operationOneDtoList must have at least one entry, otherwise get(0)
            // throws IndexOutOfBoundsException.
            case TYPE_ONE:
                RelativeLayout rl_item = helper.getView(R.id.rl_item);
                TextView tv_servicename = helper.getView(R.id.tv_servicename);
                ImageView iv_image = helper.getView(R.id.iv_image);
                item.getOperationOneDtoList().get(0).isFlag();
                // The tile click later reads entry 0 of the same list, matching what is displayed
                // here.
                rl_item.setOnClickListener(new SelectSingleOperationListener(this, item));
                tv_servicename.setText(item.getOperationOneDtoList().get(0).getTitle());
                // Loading with the application context keeps the request independent of the
                // activity lifecycle.
                Glide
                        .with(KKApplication.getContext())
                        .load(item.getOperationOneDtoList().get(0).getImage())
                        .apply(options)
                        .into(iv_image);
                break;
            // Requires at least three entries; entries 0, 1 and 2 feed the first, second and third
            // tile, e.g. a two-entry list throws on get(2) while setting the third title.
            case TYPE_THREE:
                //三个菜单选项
                RelativeLayout rl_item3 = helper.getView(R.id.rl_item);
                RelativeLayout rl_item32 = helper.getView(R.id.rl_item2);
                RelativeLayout rl_item33 = helper.getView(R.id.rl_item3);
                TextView tv_servicename1 = helper.getView(R.id.tv_servicename);
                ImageView iv_image1 = helper.getView(R.id.iv_image);
                TextView tv_servicename12 = helper.getView(R.id.tv_servicename2);
                ImageView iv_image12 = helper.getView(R.id.iv_image2);
                TextView tv_servicename13 = helper.getView(R.id.tv_servicename3);
                ImageView iv_image13 = helper.getView(R.id.iv_image3);
                // Each tile gets its own listener class whose handleClick reads the list index
                // shown on that tile.
                rl_item3.setOnClickListener(new SelectFirstOperationListener(this, item));
                rl_item32.setOnClickListener(new SelectSecondOperationListener(this, item));
                rl_item33.setOnClickListener(new SelectThirdOperationListener(this, item));
                tv_servicename1.setText(item.getOperationOneDtoList().get(0).getTitle());
                tv_servicename12.setText(item.getOperationOneDtoList().get(1).getTitle());
                tv_servicename13.setText(item.getOperationOneDtoList().get(2).getTitle());
                Glide
                        .with(KKApplication.getContext())
                        .load(item.getOperationOneDtoList().get(0).getImage())
                        .apply(options)
                        .into(iv_image1);
                Glide
                        .with(KKApplication.getContext())
                        .load(item.getOperationOneDtoList().get(1).getImage())
                        .apply(options)
                        .into(iv_image12);
                Glide
                        .with(KKApplication.getContext())
                        .load(item.getOperationOneDtoList().get(2).getImage())
                        .apply(options)
                        .into(iv_image13);
                break;
            // A new grid manager and nested adapter are created on every bind; the nested adapter
            // receives the whole operation list and the row id.
            case TYPE_TWO:
            case TYPE_FORE:
                RecyclerView rv_top = helper.getView(R.id.rc_list);

                // Two columns filled row by row vertically, so four operations occupy two rows and
                // five occupy three.
                GridLayoutManager mManager = new GridLayoutManager(KKApplication.getContext(), 2);
                mManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_top.setLayoutManager(mManager);
                TwoOrFourOprationNumberAdapter TopAdapter = new TwoOrFourOprationNumberAdapter(item.getOperationOneDtoList(), item.getId());
                rv_top.setAdapter(TopAdapter);
                break;
            // Banner row: the helper receives the layout, the banner view and the data captured at
            // construction.
            case TYPE_ZERO:
                xbanner = helper.getView(R.id.xbanner);
                LinearLayout ll = helper.getView(R.id.ll_xbanner);
                Utils.loadBannerAvdImage(ll, xbanner, myAdv, mContext, secondBannerList, 1, true);
                break;
            // Types outside the constants only get the shared name and more views set above.
            default:
                break;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(e) so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    //打开商品列表
    static class OpenProductListListener implements View.OnClickListener {
        /**
         * The adapter gives handleClick access to mContext; the item supplies the column id and
         * name.
         */
        final SecondLevelOperationAdapter adapter;
        final SecondLevelOperationBean item;

        OpenProductListListener(SecondLevelOperationAdapter adapter, SecondLevelOperationBean item) {
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Called through OpenProductListClosure when the advice proceeds; passes columnId, the
         * literal type "2" and the column name as title to ProductListActivity.
         */
        static final void handleClick(OpenProductListListener _this, View v, JoinPoint point) {
            Intent intent = new Intent(KKApplication.getContext(), ProductListActivity.class);
            intent.putExtra("columnId", _this.item.getId());
            intent.putExtra("type", "2");
            intent.putExtra("title", _this.item.getColumnName());
            // Started from the activity rather than the application context that built the intent,
            // so no new-task flag is needed.
            _this.adapter.mContext.startActivity(intent);
        }

        /**
         * Join-point description created once in the static block, before any instance exists, so
         * onClick never sees null.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            // Describes onClick as a method-execution join point; the signature strings and the
            // trailing number are passed to AspectJ as they stand.
            Factory factory = new Factory("SecondLevelOperationAdapter.java", OpenProductListListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.service.SecondLevelOperationAdapter$1", "android.view.View", "v", "", "void"), 83);
        }
        @Override
        public void onClick(View v) {
            try {
                JoinPoint join = Factory.makeJP(clickJoinPoint, this, this, v);
                Object[] objs = new Object[] {this, v, join};
                // The advice receives the closure linked to this join point and decides whether
                // handleClick runs.
                AspectDoubleClick.aspectOf().onClickListener(new OpenProductListClosure(objs).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                // onClick cannot declare Throwable, so anything thrown by the advice or handler
                // propagates as is rather than wrapped.
                throw rethrow(e);
            }
        }
    }

    //选择单个项目
    static class SelectSingleOperationListener implements View.OnClickListener {
        /**
         * Same pairing as the other listeners: the adapter receives the selection, the item
         * supplies the row and its first entry.
         */
        final SecondLevelOperationAdapter adapter;
        final SecondLevelOperationBean item;

        SelectSingleOperationListener(SecondLevelOperationAdapter adapter, SecondLevelOperationBean item) {
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Builds the selection from entry 0 of the row's list: row id, entry id, mall ids and
         * title, then posts it with the Check_TwoOperation_Exceed event type.
         */
        static final void handleClick(SelectSingleOperationListener _this, View v, JoinPoint point) {
            // Overwrites the adapter-wide field, so only the latest click's selection is kept.
            _this.adapter.operationInfoBean = new SelectedOperationInfoBean();
            _this.adapter.operationInfoBean.setSecondOperationId(_this.item.getId());
            _this.adapter.operationInfoBean.setSecondOPerationProductId(_this.item.getOperationOneDtoList().get(0).getId());
            _this.adapter.operationInfoBean.setProductId(_this.item.getOperationOneDtoList().get(0).getMallIds());
            _this.adapter.operationInfoBean.setTitle(_this.item.getOperationOneDtoList().get(0).getTitle());
            // fastjson turns the bean into a string, so subscribers receive JSON text inside the
            // MessageEvent, not the bean itself.
            MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(_this.adapter.operationInfoBean), EventTypeUtil.Check_TwoOperation_Exceed);
            EventBus.getDefault().post(messageEvent);
        }

        private static JoinPoint.StaticPart clickJoinPoint = null;
        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            // Same join-point setup as the other listeners, keyed to this listener class.
            Factory factory = new Factory("SecondLevelOperationAdapter.java", SelectSingleOperationListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.service.SecondLevelOperationAdapter$2", "android.view.View", "v", "", "void"), 161);
        }
        @Override
        public void onClick(View v) {
            try {
                // State order must match SelectSingleOperationClosure.run: listener, view, join
                // point.
                JoinPoint join = Factory.makeJP(clickJoinPoint, this, this, v);
                Object[] objs = new Object[] {this, v, join};
                AspectDoubleClick.aspectOf().onClickListener(new SelectSingleOperationClosure(objs).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    //多项目选择第一项
    static class SelectFirstOperationListener implements View.OnClickListener {
        /**
         * The adapter receives the selection; the item supplies the row and its first entry.
         */
        final SecondLevelOperationAdapter adapter;
        final SecondLevelOperationBean item;

        SelectFirstOperationListener(SecondLevelOperationAdapter adapter, SecondLevelOperationBean item) {
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Identical to the single-tile handler, reached from the first tile of a three-tile row,
         * so it also reads entry 0.
         */
        static final void handleClick(SelectFirstOperationListener _this, View v, JoinPoint point) {
            _this.adapter.operationInfoBean = new SelectedOperationInfoBean();
            _this.adapter.operationInfoBean.setSecondOperationId(_this.item.getId());
            _this.adapter.operationInfoBean.setSecondOPerationProductId(_this.item.getOperationOneDtoList().get(0).getId());
            _this.adapter.operationInfoBean.setProductId(_this.item.getOperationOneDtoList().get(0).getMallIds());
            _this.adapter.operationInfoBean.setTitle(_this.item.getOperationOneDtoList().get(0).getTitle());
            MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(_this.adapter.operationInfoBean), EventTypeUtil.Check_TwoOperation_Exceed);
            // Every tile handler posts under the same event type; subscribers tell tiles apart
            // only by the ids in the JSON.
            EventBus.getDefault().post(messageEvent);
        }

        private static JoinPoint.StaticPart clickJoinPoint = null;
        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("SecondLevelOperationAdapter.java", SelectFirstOperationListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.service.SecondLevelOperationAdapter$3", "android.view.View", "v", "", "void"), 285);
        }
        @Override
        public void onClick(View v) {
            try {
                // State order must match SelectFirstOperationClosure.run: listener, view, join
                // point.
                JoinPoint join = Factory.makeJP(clickJoinPoint, this, this, v);
                Object[] objs = new Object[] {this, v, join};
                AspectDoubleClick.aspectOf().onClickListener(new SelectFirstOperationClosure(objs).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    //多项目选择第二项
    static class SelectSecondOperationListener implements View.OnClickListener {
        /**
         * The adapter receives the selection; the item supplies the row and its second entry.
         */
        final SecondLevelOperationAdapter adapter;
        final SecondLevelOperationBean item;

        SelectSecondOperationListener(SecondLevelOperationAdapter adapter, SecondLevelOperationBean item) {
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Same steps as the first tile but reads entry 1, so the row needs at least two entries.
         */
        static final void handleClick(SelectSecondOperationListener _this, View v, JoinPoint point) {
            _this.adapter.operationInfoBean = new SelectedOperationInfoBean();
            _this.adapter.operationInfoBean.setSecondOperationId(_this.item.getId());
            _this.adapter.operationInfoBean.setSecondOPerationProductId(_this.item.getOperationOneDtoList().get(1).getId());
            _this.adapter.operationInfoBean.setProductId(_this.item.getOperationOneDtoList().get(1).getMallIds());
            _this.adapter.operationInfoBean.setTitle(_this.item.getOperationOneDtoList().get(1).getTitle());
            MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(_this.adapter.operationInfoBean), EventTypeUtil.Check_TwoOperation_Exceed);
            EventBus.getDefault().post(messageEvent);
        }

        private static JoinPoint.StaticPart clickJoinPoint = null;
        static {
            initJoinPoint();
        }
        private static void initJoinPoint() {
            Factory factory = new Factory("SecondLevelOperationAdapter.java", SelectSecondOperationListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.service.SecondLevelOperationAdapter$4", "android.view.View", "v", "", "void"), 297);
        }
        @Override
        public void onClick(View v) {
            try {
                // State order must match SelectSecondOperationClosure.run: listener, view, join
                // point.
                JoinPoint join = Factory.makeJP(clickJoinPoint, this, this, v);
                Object[] objs = new Object[] {this, v, join};
                AspectDoubleClick.aspectOf().onClickListener(new SelectSecondOperationClosure(objs).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    //多项目选择第三项
    static class SelectThirdOperationListener implements View.OnClickListener {
        /**
         * The adapter receives the selection; the item supplies the row and its third entry.
         */
        final SecondLevelOperationAdapter adapter;
        final SecondLevelOperationBean item;

        SelectThirdOperationListener(SecondLevelOperationAdapter adapter, SecondLevelOperationBean item) {
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Same steps as the first tile but reads entry 2, so the row needs at least three entries,
         * as convert already requires for type three.
         */
        static final void handleClick(SelectThirdOperationListener _this, View v, JoinPoint point) {
            _this.adapter.operationInfoBean = new SelectedOperationInfoBean();
            _this.adapter.operationInfoBean.setSecondOperationId(_this.item.getId());
            _this.adapter.operationInfoBean.setSecondOPerationProductId(_this.item.getOperationOneDtoList().get(2).getId());
            _this.adapter.operationInfoBean.setProductId(_this.item.getOperationOneDtoList().get(2).getMallIds());
            _this.adapter.operationInfoBean.setTitle(_this.item.getOperationOneDtoList().get(2).getTitle());
            MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(_this.adapter.operationInfoBean), EventTypeUtil.Check_TwoOperation_Exceed);
            EventBus.getDefault().post(messageEvent);
        }

        private static JoinPoint.StaticPart clickJoinPoint = null;
        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("SecondLevelOperationAdapter.java", SelectThirdOperationListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.service.SecondLevelOperationAdapter$5", "android.view.View", "v", "", "void"), 309);
        }
        @Override
        public void onClick(View v) {
            try {
                // State order must match SelectThirdOperationClosure.run: listener, view, join
                // point.
                JoinPoint join = Factory.makeJP(clickJoinPoint, this, this, v);
                Object[] objs = new Object[] {this, v, join};
                AspectDoubleClick.aspectOf().onClickListener(new SelectThirdOperationClosure(objs).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }
}
