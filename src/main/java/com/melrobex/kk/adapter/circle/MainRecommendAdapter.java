/*
 * Binds the home recommendation feed, mapping four view types to their own row layouts. convert
 * first fills the like, comment and share counters for items whose dataType is 2, then fills the
 * row by its view type. Both post types share setUserInfo, setGuanzhu and setContent. Multi-image
 * posts host a nested three-column grid. Image taps in that grid open EnlargePictureActivity, and
 * taps on its blank area go through DynamicDetailClickListener, which reads this adapter's
 * mActivity.
 */
package com.melrobex.kk.adapter.circle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.MainRecommendBean;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.utils.RecyclerMarginClickHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.likeview.LikeView;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * @decations 首页的推荐分页 适配器
 */

public class MainRecommendAdapter extends BaseMultiItemQuickAdapter<MainRecommendBean, BaseViewHolder> {

    //单个动态
    public static final int TYPE_RECOM_SINGLE = 1;
    //多个动态
    public static final int TYPE_RECOM_MORE = 2;
    //单个资讯
    public static final int TYPE_INFO_SINGLE = 3;
    //资讯轮播
    public static final int TYPE_INFO_Benner = 5;
    /**
     * Package-private so DynamicDetailClickListener can start activities from it; also the context
     * for the picture viewer and banner.
     */
    Activity mActivity;
    int screenWidth;
    /**
     * Cell width for images in info rows. If Utils.dip2px returns 135 for 45, a 1080px screen
     * gives (1080 - 135) / 3 = 315px, with integer division dropping any remainder.
     */
    int width;
    Resources resources;
    /**
     * Shared across rows and reassigned inside setGuanzhu before it is applied as the follow
     * button background.
     */
    Drawable rlDrawable;

    /**
     * Each addItemType call pairs a view type with the layout inflated for it; the screen width is
     * read once here, so later size changes are not reflected in width.
     */
    public MainRecommendAdapter(List<MainRecommendBean> data, Activity activity) {
        super(data);
        addItemType(TYPE_RECOM_SINGLE, R.layout.item_treads_noneorone_layout);
        addItemType(TYPE_RECOM_MORE, R.layout.item_treads_more_layout);
        addItemType(TYPE_INFO_SINGLE, R.layout.item_info_single_layout);
        addItemType(TYPE_INFO_Benner, R.layout.fragment_adv_banner);
        resources = KKApplication.getContext().getResources();
        mActivity = activity;
        screenWidth = KKApplication.getContext().getResources().getDisplayMetrics().widthPixels;
        width = (screenWidth - Utils.dip2px(KKApplication.getContext(), 45)) / 3;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MainRecommendBean item) {
        // Rounded-corner transform with radius 6, reused by the single-image post and info
        // branches.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(mContext, 6));
        // Only dataType 2 items get counters, the like view and the more and share click hooks,
        // before the per-type binding below.
        if (item.getDataType() == 2) {
            setHuDongInfo(helper, item);
            setAnimation(helper, item);
            helper.addOnClickListener(R.id.iv_moreoperation);
            helper.addOnClickListener(R.id.ll_share);
        }
        // Rows are recycled, so each branch sets visibility both ways rather than relying on the
        // inflated defaults.
        switch (helper.getItemViewType()) {
            //动态
            case TYPE_RECOM_SINGLE:
                setUserInfo(helper, item);
                setGuanzhu(helper, item);
                setContent(helper, item);
                helper.addOnClickListener(R.id.ll_guanzhu);
                helper.addOnClickListener(R.id.iv_touxiang);
                helper.addOnClickListener(R.id.ll_guanzhu);
                helper.addOnClickListener(R.id.ll_circle);
                ImageView image = helper.getView(R.id.iv_image);
                ImageView iv_shuimage = helper.getView(R.id.iv_shuimage);
                helper.addOnClickListener(R.id.iv_image);
                helper.addOnClickListener(R.id.iv_shuimage);
                // A null or empty image list hides both image views, so a recycled row never shows
                // a previous item's picture.
                if (item.getImage() != null && item.getImage().size() > 0) {
                    // The view is picked from the text after the last underscore of the first URL.
                    // For "a_800x600.jpg" the text is "800x600.jpg", which contains x, so the
                    // image view is used. "a_b.jpg" gives "b.jpg", so iv_shuimage is used. With no
                    // underscore, lastIndexOf returns -1 and the whole URL is checked.
                    if (item.getImage().get(0).substring(item.getImage().get(0).lastIndexOf("_") + 1).contains("x")) {
                        image.setVisibility(View.VISIBLE);
                        iv_shuimage.setVisibility(View.GONE);
                        // The thumbnail request from Utils.loadTransform, built on default_img
                        // with radius 6, shows while the full image loads.
                        Glide.with(mContext).load(item.getImage().get(0)).apply(options).thumbnail(Utils.loadTransform(image.getContext(), R.mipmap.default_img, 6)).into(image);
                    } else {
                        iv_shuimage.setVisibility(View.VISIBLE);
                        image.setVisibility(View.GONE);
                        Glide.with(mContext).load(item.getImage().get(0)).apply(options).thumbnail(Utils.loadTransform(iv_shuimage.getContext(), R.mipmap.default_img, 6)).into(iv_shuimage);
                    }
                } else {
                    image.setVisibility(View.GONE);
                    iv_shuimage.setVisibility(View.GONE);
                }


                break;
            // 多图
            case TYPE_RECOM_MORE:
                setUserInfo(helper, item);
                setGuanzhu(helper, item);
                setContent(helper, item);
                helper.addOnClickListener(R.id.ll_guanzhu);
                helper.addOnClickListener(R.id.iv_touxiang);
                helper.addOnClickListener(R.id.ll_guanzhu);
                helper.addOnClickListener(R.id.ll_circle);
                RecyclerView recyclerView = helper.getView(R.id.rc_imageList);
                // Clicks on the grid outside its cells go to a DynamicDetailClickListener for this
                // item, which opens the detail page.
                RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView, new DynamicDetailClickListener(this, item));
                // Keeps the inner grid from joining in nested scrolling with the outer feed list.
                recyclerView.setNestedScrollingEnabled(false);
                // A new image adapter and a three-column layout manager are created on every bind,
                // so the grid always reflects the current item's list.
                TreadsListImageAadpter treadsListImageAadpter = new TreadsListImageAadpter(item.getImage());
                recyclerView.setLayoutManager(new GridLayoutManager(KKApplication.getContext(), 3));
                recyclerView.setAdapter(treadsListImageAadpter);
                treadsListImageAadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The copy is needed because putStringArrayListExtra takes an ArrayList,
                        // while getImage returns a List.
                        ArrayList<String> imageList = new ArrayList<>();
                        for (String imname : item.getImage()) {
                            imageList.add(imname);
                        }
                        Intent intent = new Intent(mActivity, EnlargePictureActivity.class);
                        intent.putStringArrayListExtra("imageList", imageList);
                        // The tapped cell's position tells the viewer which image to show first.
                        intent.putExtra("index", position);
                        mActivity.startActivity(intent);
                    }
                });

                break;
            // 单图资讯
            case TYPE_INFO_SINGLE:
                // read_number shows the view count after the " 阅读" label, for example " 阅读120".
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.source, item.getSource())
                        .setText(R.id.read_number, " 阅读" + item.getViewCount());
                RoundedImageView imageView = helper.getView(R.id.img);
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    // This first request only sizes the view once the image is ready: the width
                    // field by 83dp, aligned to the parent's right edge with 15dp margins on both
                    // sides. The second request below does the actual display.
                    Glide.with(KKApplication.getContext())
                            .load(item.getImgList().get(0))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, Utils.dip2px(mContext, 83)); //宽高
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    layoutParams.setMargins(Utils.dip2px(KKApplication.getContext(), 15), 0, Utils.dip2px(KKApplication.getContext(), 15), 0);
                                    imageView.setLayoutParams(layoutParams);

                                }
                            });

                    Glide.with(KKApplication.getContext())
                            .load(item.getImgList().get(0))
                            .apply(options.placeholder(R.mipmap.default_img))
                            .into(imageView);
                } else {
                    // With no image list the row still shows default_img, so a recycled view is
                    // not left with an old picture.
                    Glide.with(mContext)
                            .load(R.mipmap.default_img)
                            .into(imageView);
                }
                break;
            //轮播广告
            case TYPE_INFO_Benner:
                XBanner banner = helper.getView(R.id.xbanner);
                LinearLayout xbannerbg = helper.getView(R.id.ll_xbanner);
                // The banner container, banner view, ad bean, activity and banner list are all
                // handed to Utils.loadBannerAvdImage, with 0 and true as its last two arguments.
                Utils.loadBannerAvdImage(xbannerbg, banner, item.getAdvertisementBean(), mActivity, item.getBannerList(), 0, true);
                break;
        }
    }

    private void setUserInfo(BaseViewHolder helper, MainRecommendBean item) {
        ImageView touxiang = helper.getView(R.id.iv_touxiang);
        Utils.loadCircleImg(KKApplication.getContext(), item.getAvatar(), touxiang);
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }

    /**
     * A follow status of -1 hides the button. Status 0 shows a yellow "+ 关注", 1 a grey "已关注", and
     * 2 a grey "互相关注".
     */
    private void setGuanzhu(BaseViewHolder helper, MainRecommendBean item) {

        LinearLayout ll_guanzhu = helper.getView(R.id.ll_guanzhu);
        TextView tv_guanzhu = helper.getView(R.id.tv_guanzhu);
        if (item.getFollowStatus() == -1) {
            ll_guanzhu.setVisibility(View.GONE);
        } else {
            ll_guanzhu.setVisibility(View.VISIBLE);

            if (item.getFollowStatus() == 0) {
                rlDrawable = resources.getDrawable(R.drawable.bg_13_yellow_bg);
                tv_guanzhu.setText("+ 关注");
            } else if (item.getFollowStatus() == 1) {
                rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
                tv_guanzhu.setText("已关注");
            } else if (item.getFollowStatus() == 2) {
                rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
                tv_guanzhu.setText("互相关注");
            }

            ll_guanzhu.setBackground(rlDrawable);
        }
    }

    private void setContent(BaseViewHolder helper, MainRecommendBean item) {

        LinearLayout ll_circle = helper.getView(R.id.ll_circle);
        // A non-empty circle name shows the circle tag with that name; otherwise the tag is
        // hidden.
        if (item.getCircleName() != null && !TextUtils.isEmpty(item.getCircleName())) {
            ll_circle.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_circleName, item.getCircleName());
        } else {
            ll_circle.setVisibility(View.GONE);
        }
        //内容控制
        TextView content = helper.getView(R.id.tv_content);
        // Limits the post text to five lines before measuring whether it was cut short.
        content.setMaxLines(5);
        TextView tv_todetail = helper.getView(R.id.tv_todetail);
        content.setText(item.getDynamicContent());
        // Posted so the check runs after the TextView has been laid out; getLayout returns the
        // layout built for the current text.
        content.post(new Runnable() {
            @Override
            public void run() {
                // The ellipsis count of the last laid-out line decides the result: a positive
                // count sets end ellipsizing and shows tv_todetail, and zero hides it.
                int ellipisCount = content.getLayout().getEllipsisCount(content.getLineCount() - 1);
                if (ellipisCount > 0) {
                    content.setEllipsize(TextUtils.TruncateAt.END);
                    tv_todetail.setVisibility(View.VISIBLE);
                } else {
                    tv_todetail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The third counter shows spreadCount for dataType 1 and shareCount otherwise. convert calls
     * this only for dataType 2, so share counts are what appear from there.
     */
    private void setHuDongInfo(BaseViewHolder helper,MainRecommendBean item) {
        helper.setText(R.id.tv_dianzannumber, String.valueOf(item.getPraiseCount()));
        helper.setText(R.id.tv_pinglunnumber, String.valueOf(item.getCommentsCount()));
        if (item.getDataType() == 1) {
            helper.setText(R.id.tv_zhuanfanumber, String.valueOf(item.getSpreadCount()));
        } else {
            helper.setText(R.id.tv_zhuanfanumber, String.valueOf(item.getShareCount()));
        }
    }

    /**
     * The callback writes the new count and praise flag back into the item, so the row shows the
     * updated like state when it is bound again after scrolling.
     */
    private void setAnimation(BaseViewHolder helper, MainRecommendBean item) {
        LikeView likeView = helper.getView(R.id.likeview);
        likeView.initData(item.getPraiseCount(), item.getIsPraise(),item.getId(),item.getDataType());
        likeView.setOnClikeListener(new LikeView.OnClikeListener() {
            @Override
            public void onClike(int praiseCount,int isPraise) {
                item.setPraiseCount(praiseCount);
                item.setIsPraise(isPraise);
            }
        });
    }

}
