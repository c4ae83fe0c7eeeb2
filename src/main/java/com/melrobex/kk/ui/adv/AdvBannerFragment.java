/*
 * Shows an advertisement carousel for one position code. initView sets up image loading and click
 * handling on the XBanner, then asks the presenter for the ads. The presenter answers through
 * setBannerData, which turns each ad image into a BannerBean, sizes the container and hands the
 * list to the banner. The code, height and radius are kept in fields and also in the arguments
 * bundle, so a re-created fragment gets them back. myAdv keeps the last ads, so a click at a
 * position maps to that same ad's link.
 */
package com.melrobex.kk.ui.adv;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.ui.adv.contract.AdvBannerContract;
import com.melrobex.kk.ui.adv.presenter.AdvBannerPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class AdvBannerFragment extends BaseMvpFragment<AdvBannerPresenter> implements AdvBannerContract.View {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_xbanner)
    LinearLayout llXbanner;
    private List<BannerBean> bannerList;
    AdvertisementBean myAdv;
    /**
     * Corner radius given to GlideRoundTransform; it stays 6 when the caller passes no radius.
     */
    int mRadus=6;
    String mCode;
    /**
     * Container height handed to LinearLayout.LayoutParams, so it is in pixels.
     */
    int mHeight;

     /**
      * No radius is stored in the arguments here, so onCreate keeps the default of 6.
      */
     public AdvBannerFragment(String code, int Height) {
         this.mCode=code;
         this.mHeight=Height;
         Bundle arguments = new Bundle();
         arguments.putString("mCode", code);
         arguments.putInt("mHeight", Height);
         setArguments(arguments);
     }

    public AdvBannerFragment(String code, int Height, int Radus) {
        this.mCode=code;
        this.mHeight=Height;
        this.mRadus=Radus;
        Bundle arguments = new Bundle();
        arguments.putString("mCode", code);
        arguments.putInt("mHeight", Height);
        arguments.putInt("mRadus", Radus);
        setArguments(arguments);
    }

    public AdvBannerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the banner gets its code and
        // size back.
        mCode = getArguments().getString("mCode");
        mHeight = getArguments().getInt("mHeight");
        // The field's current value serves as the fallback, so when the key is absent, as with the
        // two-argument constructor, the radius stays 6.
        mRadus = getArguments().getInt("mRadus", mRadus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adv_banner;
    }

    @Override
    protected void initView() {
        bannerList = new ArrayList<>();
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each image is rounded by mRadus and shows default_img until Glide finishes
                // loading it.
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(KKApplication.getContext(), mRadus));
                ImageView imageView = view.findViewById(R.id.iv_image);
                Glide.with(getContext())
                        .load(((BannerBean) model).getXBannerUrl())
                        .apply(options)
                        .placeholder(R.mipmap.default_img)
                        .into(imageView);
            }
        });
        xbanner.setOnItemClickListener((banner, model, view, position) -> {
            // The position indexes myAdv's image list, which setBannerData walks in the same order
            // to build bannerList. The size check ignores a click whose position has no matching
            // ad.
            if(myAdv!=null&&myAdv.getImages()!=null&&myAdv.getImages().size()>position )
            Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(), myAdv.getImages().get(position).getUrl(),
                    myAdv.getImages().get(position).getAndroid(), getContext());
        });
        // The request goes out only after the adapter and listener are set, so data that arrives
        // later finds them in place.
        presenter.getAvdBanner(mCode);
    }

    @Override
    protected AdvBannerPresenter createPresenter() {
        return new AdvBannerPresenter();
    }
    @Override
    public void setBannerData(AdvertisementBean myAdv) {
        try {
            bannerList.clear();
            this.myAdv = myAdv;
            // With a null myAdv the list stays empty after clear, and the branch below hides the
            // banner.
            if (myAdv != null) {
                for (AdvertisementBean.ImagesBean imagesBean : myAdv.getImages()) {
                    bannerList.add(new BannerBean(imagesBean.getImage()));
                }
            }

            // With at least one image the container takes the full width and mHeight. With none
            // the banner is hidden, but setBannerData still gets the empty list, so the old images
            // are replaced.
            if (bannerList != null && bannerList.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, mHeight);

                llXbanner.setLayoutParams(params);
            } else {
                xbanner.setVisibility(View.GONE);

            }
            xbanner.setBannerData(R.layout.item_banner_image, bannerList);
        } catch (Exception e) {
            // malformed banner data is ignored
        }

    }
}
