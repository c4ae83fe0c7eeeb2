/*
 * Shows pack options in a RecyclerView and keeps at most one row checked. initView builds
 * MyLuxyAdapter over the luxury rules when parentName equals the luxury title, and otherwise
 * MyAdapter over the package list, so one fragment holds only one of the two. Row taps go through
 * itemSelect, which updates the shared selectMap of position to checked flag and reports the
 * chosen item, or null on deselect, to the onItemSelectListener. The adapters read selectMap when
 * binding each checkbox. setData or setLuxyData must run before the view is created, because
 * initView reads parentName and the list straight away.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.DabaoRuleBean;
import com.melrobex.kk.fragment.BaseFragment;
import com.melrobex.kk.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打包选项界面类
 */
public class PackOrderFragment extends BaseFragment {
    private List<DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> data;
    private List<DabaoRuleBean.LuxuryRuleBean> mLuxuryRuleBeans;
    private MyAdapter myAdapter;
    private MyLuxyAdapter myLuxyAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Shared by both adapters. Each adapter's initMap seeds every index with false, so convert can
     * unbox the flag for any bound row.
     */
    private Map<Integer, Boolean> selectMap = new HashMap<>();
    /**
     * Position of the latest tap, -1 before the first. It is not reset when a row is toggled off
     * or cleared.
     */
    private int lastSelectPosition = -1;
    private onItemSelectListener mOnItemSelectListener;
    private String parentName;
    /**
     * Echoed back unchanged in every onItemSelect callback.
     */
    private int type;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_pack_layout;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only this exact title selects the luxury list; any other parentName builds the package
        // list.
        if (parentName.equals("奢华定制")){
            myLuxyAdapter = new MyLuxyAdapter(mLuxuryRuleBeans);
            mRecyclerView.setAdapter(myLuxyAdapter);
            myLuxyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DabaoRuleBean.LuxuryRuleBean item = (DabaoRuleBean.LuxuryRuleBean) adapter.getData().get(position);
                    itemSelect(true,position,null, item);
                    // Refreshes the whole list so the previously checked row and the tapped row
                    // both rebind from selectMap.
                    myLuxyAdapter.notifyDataSetChanged();
                }
            });
        }else {
            myAdapter = new MyAdapter(data);
            mRecyclerView.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean item = (DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean) adapter.getData().get(position);
                    itemSelect(false,position,item,null);
                    myAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Callers pass only the item that matches isLuxy and null for the other. Trace from -1:
     * tapping row 2 gives {2:true} and reports the item; tapping 2 again gives {2:false} and
     * reports null; tapping 3 then sets 2 false and 3 true.
     */
    private void itemSelect(boolean isLuxy,int curPosition,DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean packageItem,DabaoRuleBean.LuxuryRuleBean luxuryItem) {
        //已存在同点击项 直接取消选中状态
        if (lastSelectPosition == curPosition && selectMap.get(curPosition)) {
            selectMap.put(curPosition, false);
            if (mOnItemSelectListener != null){
                if (isLuxy) {
                    mOnItemSelectListener.onItemSelect(type,null);
                } else {
                    mOnItemSelectListener.onItemSelect(type,parentName,null);
                }
            }
        }else {
            //其他情况下取消旧选项的选中状态 选中新选项 并通知监听者
            if (lastSelectPosition != -1) {
                selectMap.put(lastSelectPosition, false);
            }
            selectMap.put(curPosition, true);
            if (mOnItemSelectListener != null){
                if (isLuxy) {
                    mOnItemSelectListener.onItemSelect(type, luxuryItem);
                } else {
                    mOnItemSelectListener.onItemSelect(type, parentName,packageItem);
                }
            }

        }
        // Runs on both branches, so a deselected row still counts as the last position.
        lastSelectPosition = curPosition;
    }

    /**
     * Clears the last row's flag without calling the listener and without resetting
     * lastSelectPosition. It refreshes only the package list.
     */
    public void removeSelect(){
        selectMap.put(lastSelectPosition, false);
        if (myAdapter != null){
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as removeSelect, but it refreshes only the luxury list.
     */
    public void removeLuxySelect(){
        selectMap.put(lastSelectPosition, false);
        if (myLuxyAdapter != null){
            myLuxyAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The parentName given here decides which adapter initView builds; type is passed back in
     * every callback.
     */
    public void setData(List<DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> data,int type,String parentName) {
        this.data = data;
        this.type = type;
        this.parentName = parentName;
    }

    public void setLuxyData(List<DabaoRuleBean.LuxuryRuleBean> data,int type,String parentName) {
        this.mLuxuryRuleBeans = data;
        this.type = type;
        this.parentName = parentName;
    }
    public void setOnItemSelectListener(onItemSelectListener listener){
        this.mOnItemSelectListener = listener;
    }

    /**
     * The three-argument form reports package rows and the two-argument form reports luxury rows;
     * in both, item is null when a row was toggled off.
     */
    public interface onItemSelectListener {
        void onItemSelect(int type,String parentName,DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean item);
        void onItemSelect(int type,DabaoRuleBean.LuxuryRuleBean item);
    }

    /**
     * Binds package rows: name, formatted price, a rounded cover and a read-only checkbox driven
     * by selectMap.
     */
    class MyAdapter extends BaseQuickAdapter<DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean, BaseViewHolder> {

        public MyAdapter(List<DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> data) {
            super(R.layout.item_pack_order_layout, data);
            initMap(data);
        }

        /**
         * Puts false for indices 0 to size-1; an empty list adds nothing.
         */
        private void initMap(List<DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> data) {
            for (int i = 0; i < data.size(); i++) {
                selectMap.put(i, false);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean item) {
            helper.setText(R.id.title, item.getPackageName()).setText(R.id.price, "¥" + Utils.stringFormater(item.getPrice()));

            ImageView mImageView = helper.getView(R.id.header);
            CheckBox mCheckBox = helper.getView(R.id.checkbox);

            int errorPlaceHold = getImageRes(item.getPackageName());
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(mContext, 5)));
            // A bundled cover matched by name wins. The first remote image is loaded only when
            // getImageRes returns 0, so that case needs a non-empty image list.
            Object load = errorPlaceHold != 0 ? errorPlaceHold : item.getImage().get(0).getUrl();
            Glide.with(mContext).load(load).apply(options).into(mImageView);

            // Disabled so the user cannot toggle it directly; its state comes only from selectMap
            // at the adapter position.
            mCheckBox.setEnabled(false);
            mCheckBox.setChecked(selectMap.get(helper.getAdapterPosition()));

            // A cover tap goes to PackageImageClickListener, which opens the detail screen with
            // this row's image URLs; it is separate from row selection.
            mImageView.setOnClickListener(new PackageImageClickListener(this, item));
        }


    }

    /**
     * Checks packageName against known names in order and returns the first matching mipmap, or 0
     * when none match. Most tests are substring checks, so a name that contains two keys gets the
     * earlier one. The two advertising names use equals because the shorter name is a prefix of
     * the longer, and contains would match both.
     */
    private int getImageRes(String packageName) {
        int resImage = 0;
        if (packageName.contains("工商营业执照")) {
            resImage = R.mipmap.cover_business_license;
        } else if (packageName.contains("食品经营许可")) {
            resImage = R.mipmap.cover_food_business_license;
        } else if (packageName.contains("两证")){
            resImage = R.mipmap.cover_double_license;
        } else if(packageName.contains("收钱吧")){
            resImage = R.mipmap.cover_shouqianba;
        } else if(packageName.contains("珍珠")){
            resImage = R.mipmap.cover_keruyun;
        } else if(packageName.contains("小规模")){
            resImage = R.mipmap.cover_small;
        } else if(packageName.contains("一般纳税人")){
            resImage = R.mipmap.cover_common;
        } else if(packageName.contains("湘印天下")){
            resImage = R.mipmap.cover_xiangying;
        } else if(packageName.equals("梵美广告")){
            resImage = R.mipmap.cover_fanmei;
        } else if(packageName.equals("梵美广告精品")) {
            resImage = R.mipmap.cover_fanmei_jingping;
        } else if (packageName.contains("巨像朋友圈推广")) {
            resImage = R.mipmap.cover_juxiang;
        } else if (packageName.contains("天呈影视")) {
            resImage = R.mipmap.cover_tiancheng;
        }else if (packageName.contains("易热")) {
            resImage = R.mipmap.cover_yire;
        }
        return resImage;
    }

    /**
     * Binds luxury rows like MyAdapter does, but the price is the sum of the item's rule prices
     * and the cover is always the first remote image.
     */
    class MyLuxyAdapter extends BaseQuickAdapter<DabaoRuleBean.LuxuryRuleBean, BaseViewHolder> {

        public MyLuxyAdapter(List<DabaoRuleBean.LuxuryRuleBean> data) {
            super(R.layout.item_pack_order_layout, data);
            initMap(data);
        }

        private void initMap(List<DabaoRuleBean.LuxuryRuleBean> data) {
            for (int i = 0; i < data.size(); i++) {
                selectMap.put(i, false);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, DabaoRuleBean.LuxuryRuleBean item) {
            // Example: rules priced 100.0 and 50.5 give a sum of 150.5, shown as ¥ followed by
            // Utils.stringFormater(150.5); an item with no rules shows 0.0 formatted.
            double sum = 0.0;
            for (int i = 0; i < item.getRule().size(); i++) {
                sum += item.getRule().get(i).getPrice();
            }
            helper.setText(R.id.title, item.getName()).setText(R.id.price, "¥" + Utils.stringFormater(sum));

            ImageView mImageView = helper.getView(R.id.header);
            CheckBox mCheckBox = helper.getView(R.id.checkbox);

            // Needs at least one image. Unlike MyAdapter, no rounded-corner transform is applied.
            Glide.with(mContext).load(item.getImages().get(0).getUrl()).into(mImageView);

            mCheckBox.setEnabled(false);
            mCheckBox.setChecked(selectMap.get(helper.getAdapterPosition()));

            mImageView.setOnClickListener(new LuxuryImageClickListener(this, item));
        }

    }
}
