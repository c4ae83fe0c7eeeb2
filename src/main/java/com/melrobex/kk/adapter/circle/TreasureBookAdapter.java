/*
 * Drives a multi-layout list for the treasure book screen: each TreasureBookBean's type selects
 * one of three layouts registered in the constructor, a banner of classic books, a four-column
 * grid of book types, or a plain article row. onCreateViewHolder sizes the banner once per holder,
 * and convert then fills whichever layout the holder carries. Taps on banner pages and grid cells
 * start other screens through the Activity passed in.
 */
package com.melrobex.kk.adapter.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TreasureBookBean;
import com.melrobex.kk.ui.circle.TreasureBooksListActivity;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.DensityUtil;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

public class TreasureBookAdapter extends BaseMultiItemQuickAdapter<TreasureBookBean, BaseViewHolder> {

    /**
     * 多布局item类型
     * TYPE_TREASURE_BOOK_BANNER--》轮播图
     * TYPE_TREASURE_BOOK_TYPES--》分类网格
     * TYPE_TREASURE_BOOK_BASE--》基础布局
     */
    public static final int TYPE_TREASURE_BOOK_BANNER = 1;
    public static final int TYPE_TREASURE_BOOK_TYPES = 2;
    public static final int TYPE_TREASURE_BOOK_BASE = 3;


    /**
     * Activity used to start the detail and list screens and as context for the grid's layout
     * manager.
     */
    Activity mActivity;

    public TreasureBookAdapter(List<TreasureBookBean> data, Activity act) {
        super(data);
        // Each call maps a view type constant to the layout BaseMultiItemQuickAdapter inflates for
        // holders of that type.
        addItemType(TYPE_TREASURE_BOOK_BANNER, R.layout.item_treasure_book_fragment_banner_layout);
        addItemType(TYPE_TREASURE_BOOK_TYPES, R.layout.item_treasure_book_fragment_grid_layout);
        addItemType(TYPE_TREASURE_BOOK_BASE, R.layout.item_info_single_layout);
        mActivity = act;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only banner holders are resized, and since this runs at creation the height is computed
        // once per holder rather than on every bind.
        if (viewType == TYPE_TREASURE_BOOK_BANNER) {
            BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
            RelativeLayout bannerContentLayout = baseViewHolder.getView(R.id.rl_content);
            int screenWidth = DensityUtil.getScreenWidth(mContext);
            int margin = DimensionUtil.dpToPx(16);

            // Screen width minus 16 dp, times 0.362117, truncated: on a 1080 px screen where 16 dp
            // is 48 px, (1080 - 48) * 0.362117 ≈ 373.7, giving 373 px.
            float bannerHeight = (screenWidth - margin) * 0.362117f;

            bannerContentLayout.getLayoutParams().height = (int) bannerHeight;

            return baseViewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureBookBean item) {

        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_TREASURE_BOOK_BANNER:
                //轮播图
                XBanner banner = helper.getView(R.id.id_itbfbl_banner);

                // Banner pages come from the item's classic book list; each page is inflated from
                // item_treasure_book_banner_layout and handed to loadBanner as a TreasureBookBean
                // model.
                banner.setBannerData(R.layout.item_treasure_book_banner_layout, item.getClassicBookList());
                banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = view.findViewById(R.id.id_itbbl_img);
                        TextView textView = view.findViewById(R.id.id_itbbl_txt);

                        TreasureBookBean treasureBookBean = (TreasureBookBean) model;

                        textView.setText(treasureBookBean.getTitle());

                        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 10));
                        Glide.with(KKApplication.getContext())
                                .load(treasureBookBean.getXBannerUrl())
                                .apply(options)
                                .placeholder(R.mipmap.default_img)
                                .into(imageView);
                    }
                });
                banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {

                        // The banner position indexes the same classic book list the banner was
                        // given, so that list must stay unchanged between binding and the tap.
                        String getId = item.getClassicBookList().get(position).getId();
                        // For an id of 42 this yields "&id=42&isApp=true"; extras are read by
                        // exact key, so "webview_url" and "pareams" keep these spellings.
                        String url = "&id=" + getId + "&isApp=true";
                        mActivity.startActivity(new Intent(mActivity, WebViewActivity.class)
                                .putExtra("webview_url", "#/ArticleDetail")
                                .putExtra("pareams", url));
                    }
                });

                break;
            case TYPE_TREASURE_BOOK_TYPES:
                //分类网格
                RecyclerView fragmentGrid = helper.getView(R.id.id_itbfgl_recyclerview);

                // A new layout manager and adapter are set on every bind, so the grid shows this
                // item's current type list.
                fragmentGrid.setLayoutManager(new GridLayoutManager(mActivity, 4));

                TreasureBookTypeAdapter treasureBookTypeAdapter = new TreasureBookTypeAdapter(item.getTypeList());
                fragmentGrid.setAdapter(treasureBookTypeAdapter);

                treasureBookTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped position indexes the item's type list, passing that type's
                        // name as the title and its id as typeId.
                        mActivity.startActivity(new Intent(mActivity, TreasureBooksListActivity.class)
                                .putExtra("title", item.getTypeList().get(position).getTypeName())
                                .putExtra("typeId", item.getTypeList().get(position).getId())
                        );
                    }
                });
                break;
            case TYPE_TREASURE_BOOK_BASE:
                //基础布局
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.source, item.getTypeName())
                        .setText(R.id.read_number, " 阅读" + item.getViewCount());
                RoundedImageView img = helper.getView(R.id.img);
                // Only the first image is shown; a null or empty list hides the view so a recycled
                // row drops any old picture.
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    img.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImgList().get(0))
                            .placeholder(R.mipmap.default_img).into(img);
                } else {
                    img.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
