/*
 * Shows one gift's details. initView reads the "id" extra and asks the presenter for that gift,
 * and the presenter returns the result through dealGifProductDetail. That method fills the name,
 * price and subtitle, the image banner and a vertical list of description images. The banner's
 * height is derived once from the first banner image's aspect ratio and the screen width.
 * Scrolling switches between a transparent status bar with a floating back icon at the top and a
 * white status bar with the rlTop header further down, and both back controls finish the activity.
 */
package com.melrobex.kk.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.product.GiftBean;
import com.melrobex.kk.ui.product.contract.GiftDetailContract;
import com.melrobex.kk.ui.product.presenter.GiftDetailPresenter;
import com.melrobex.kk.utils.TransformationUtils;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GiftDetailActivity extends BaseMvpActivity<GiftDetailPresenter> implements GiftDetailContract.View
{

    @BindView(R.id.xb_product)
    XBanner xbProduct;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_saleAttribute)
    TextView tvSaleAttribute;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_list)
    LinearLayout imgList;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.iv_toolbar)
    ImageView ivToolbar;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Backing list for the banner; it is created in initView and rebuilt on each detail result.
     */
    private List<BannerBean> bannerList;
    /**
     * A value of 0 means the height has not been measured yet; once the position-0 load sets it,
     * later loads skip the measuring request.
     */
    int bannerHeight = 0;
    /**
     * Screen width in pixels, read in initView and used as the banner width when bannerHeight is
     * derived.
     */
    int pingmuWidth = 0;
    String id;
    GiftBean giftBean;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected GiftDetailPresenter createPresenter()
    {
        return new GiftDetailPresenter();
    }

    @Override
    protected void initView()
    {
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();

        bannerList = new ArrayList<>();
        pingmuWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        Intent intent = getIntent();
        // With no intent, returning here also skips the banner adapter and scroll listener set
        // below.
        if (intent == null)
        {
            return;
        }
        id = intent.getStringExtra("id");
        // Without an "id" extra no request is made, but the listeners below are still installed.
        if (id != null)
        {
            presenter.getGiftDetail(id);
        }

        xbProduct.loadImage(new XBanner.XBannerAdapter()
        {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position)
            {
                RequestOptions requestOptions = new RequestOptions();
                try
                {
                    if (position == 0 && bannerHeight == 0)
                    {
                        // Loads the same URL a second time as a drawable only to read its pixel
                        // size; the visible image is loaded separately below.
                        Glide.with(KKApplication.getContext()).load(((BannerBean) model).getXBannerUrl()).into(new SimpleTarget<Drawable>()
                        {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition)
                            {
                                // The cast works only when Glide delivers a BitmapDrawable, and
                                // this callback runs later, outside the surrounding try.
                                final Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                float fzhzBH = (float) height / (float) width;
                                // Example: a 750×1000 image on a 1080-pixel-wide screen gives a
                                // ratio of 1.333 and bannerHeight 1440.
                                bannerHeight = (int) (pingmuWidth * fzhzBH);

                                // xbProduct is null once the binding has been unbound, so a late
                                // callback does not touch a cleared field.
                                if (bannerHeight > 0 && xbProduct != null)
                                {
                                    // LinearLayout params are used, so the banner's parent must be
                                    // a LinearLayout.
                                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
                                    xbProduct.setLayoutParams(layoutParam);
                                }
                            }
                        });
                    }
                    // model must be a BannerBean, which holds because only BannerBean items are
                    // passed to setBannerData; the placeholder shows until the image arrives.
                    Glide.with(GiftDetailActivity.this).load(((BannerBean) model).getXBannerUrl()).apply(requestOptions.placeholder(R.mipmap.default_img)).into((ImageView) view);
                } catch (Exception e)
                {
                    // Repeats the same load, so a failure in the measuring branch still leaves the
                    // banner image shown.
                    Glide.with(GiftDetailActivity.this).load(((BannerBean) model).getXBannerUrl()).apply(requestOptions.placeholder(R.mipmap.default_img)).into((ImageView) view);
                }
            }
        });

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // Forwards only the vertical offset, which alone decides the toolbar style.
                onScrollChanged(scrollY);
            }
        });
    }


    @Override
    public void dealGifProductDetail(GiftBean bean)
    {
        try
        {
            giftBean = bean;
            tvProductName.setText(giftBean.getGiftsName());
            List<String> giftsImageList = giftBean.getGiftsImageList();
            // Cleared before refilling so a repeated result does not add duplicate slides; with no
            // images, setBannerData is skipped and the banner is not updated.
            bannerList.clear();
            if (giftsImageList != null && giftsImageList.size() > 0)
            {
                for (String str : giftsImageList)
                {
                    bannerList.add(new BannerBean(str));
                }
                xbProduct.setBannerData(bannerList);
            }
            try
            {
                // If parsing or formatting the price throws a RuntimeException, the price text is
                // left blank and the rest of the method still runs.
                tvPrice.setText("¥" + Utils.formatTwoDecimal(Double.valueOf(giftBean.getPrice())));
            } catch (RuntimeException e)
            {
                e.printStackTrace();
                tvPrice.setText("");
            }

            // With a null or empty subtitle the row is set to GONE, so it takes no space.
            if (giftBean.getSubtitle() != null && !TextUtils.isEmpty(giftBean.getSubtitle()))
            {
                tvSaleAttribute.setVisibility(View.VISIBLE);
                tvSaleAttribute.setText(giftBean.getSubtitle());
            } else
            {
                tvSaleAttribute.setVisibility(View.GONE);
            }

            // Removes the images of an earlier result so repeated calls do not stack them.
            imgList.removeAllViews();

            List<String> giftsDescList = giftBean.getGiftsDescList();
            if (giftsDescList != null && giftsDescList.size() > 0)
            {
                for (String str : giftsDescList)
                {
                    // Each description view starts with the placeholder at full width and is added
                    // right away, so the on-screen order follows giftsDescList even though the
                    // loads finish in any order.
                    ImageView imageView = new ImageView(this);
                    imageView.setImageResource(R.mipmap.default_img);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(photoParams);

                    // A helper is created for each view and is given the bitmap once Glide
                    // delivers it.
                    TransformationUtils transformationUtils = new TransformationUtils(imageView, true);
                    Glide.with(KKApplication.getContext()).load(str).into(new SimpleTarget<Drawable>()
                    {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition)
                        {
                            final Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            transformationUtils.setImageView(bitmap);
                        }
                    });
                    imgList.addView(imageView);
                }
            }
        } catch (Exception e)
        {
            // Any other failure is only logged, and the fields already filled stay as they are.
            e.printStackTrace();
        }
    }

    public void onScrollChanged(int scrollY)
    {
        try
        {
            Context context = getContext();
            if (context == null)
            {
                return;
            }
            // Only an offset of exactly 0 counts as the top; any other offset, even 1 pixel, shows
            // the white status bar and rlTop.
            if (scrollY == 0)
            {
                ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
                ivToolbar.setVisibility(View.VISIBLE);
                rlTop.setVisibility(View.GONE);
            } else
            {
                ImmersionBar.with(this).statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
                ivToolbar.setVisibility(View.GONE);
                rlTop.setVisibility(View.VISIBLE);
            }
        } catch (Exception e)
        {
        }
    }

    @OnClick(R.id.iv_toolbar)
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_toolbar:
                finish();
                break;
        }
    }
}
