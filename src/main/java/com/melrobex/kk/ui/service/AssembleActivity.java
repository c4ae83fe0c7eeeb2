/*
 * Shows the details of one assemble activity. onCreate works out the activity id from the
 * launching intent and sends detail request 295. onSucceed then fills the text fields, the banner,
 * the brief-image list and a countdown from the response's data object. The decorationMethod read
 * from that response is forwarded with the id to DecorationRequirementListActivity on submit,
 * which only works while the agreement checkbox is ticked. The screen closes from the toolbar,
 * from a com.finish broadcast, or one second after a failed response with code 710. onDestroy
 * cancels the countdown, unregisters the receiver and empties the image list.
 */
package com.melrobex.kk.ui.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.AssembleBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.request.HttpRequest;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.TransformationUtils;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssembleActivity extends BaseActivity {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.assemble_name)
    TextView assembleName;
    @BindView(R.id.assemble_discount)
    TextView assembleDiscount;
    @BindView(R.id.assemble_type)
    TextView assembleType;
    @BindView(R.id.assemble_Renovation_type)
    TextView assembleRenovationType;
    @BindView(R.id.assemble_person_number)
    TextView assemblePersonNumber;
    @BindView(R.id.assemble_discount_type)
    TextView assembleDiscountType;
    @BindView(R.id.assemble_address)
    TextView assembleAddress;
    @BindView(R.id.assemble_deadline)
    TextView assembleDeadline;
    @BindView(R.id.rb_agree)
    CheckBox rbAgree;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.deadline_time)
    TextView deadlineTime;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Banner items are appended for each detail response, and the whole list is handed to xbanner.
     */
    private List<BannerBean> bannerList;
    @BindView(R.id.img_list)
    LinearLayout imgList;
    /**
     * Holds the same brief-image URLs that imgList shows, in the same order, and is cleared at the
     * start of each response.
     */
    private List<String> BriefList;
    /**
     * Stays null until the first successful detail response creates it, which is why onDestroy
     * checks it before cancelling.
     */
    private CountTimer mCountTimer;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.assemble_num)
    TextView assembleNum;
    private String assembleId;
    /**
     * Starts at 1 so submit has a value to forward before the response arrives; onSucceed replaces
     * it with the response's decoration method.
     */
    private int decorationMethod = 1;
    private List<Bitmap> mBitmaps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble);
        ButterKnife.bind(this);

        // The id may arrive as a long or as a String extra. A long extra wins unless it is missing
        // or exactly -1, in which case the String extra is read instead. For example, long 42
        // becomes the string "42".
        long assembleIdLong = getIntent().getLongExtra("assembleId", -1);
        if (assembleIdLong == -1) {
            assembleId = getIntent().getStringExtra("assembleId");
        } else {
            assembleId = assembleIdLong + "";
        }

        toolbar.setNavigationOnClickListener(view -> finish());

        // The code 295 is what onSucceed checks to recognise this response.
        HttpRequest.getInstance().getAssembleDetail(assembleId, 295);

        initViews();
        // The receiver registered here stays active until onDestroy unregisters it.
        initReciver();
    }

    /**
     * 广播接收者
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.finish".equals(action)) {
//                关闭当前页面
                finish();
            }
        }
    };
    private void initReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mRecevier, filter);
    }
    private void initViews() {
        // The joined count comes from the int extra named assmbleNum, spelled that way, and shows
        // 0 when that extra is absent.
        assembleNum.setText("已拼" + getIntent().getIntExtra("assmbleNum", 0) + "人");
        bannerList = new ArrayList<>();
        BriefList = new ArrayList<>();

        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner model is a BannerBean. The default image is shown while loading, on
                // a load error, and when the URL is null.
                Glide.with(AssembleActivity.this)
                        .load(((BannerBean) model).getXBannerUrl())
                        .apply(new RequestOptions()
                                .fallback(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .placeholder(R.mipmap.default_img))
                        .into((ImageView) view);

            }
        });

        // The checkbox only recolours submit here. onViewClicked checks isChecked again, so the
        // colour and the submit behaviour follow the same state.
        rbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeBackground(submit, b);
            }
        });

    }

    @OnClick({R.id.submit, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (rbAgree.isChecked()) {
                    // The decorationMethod forwarded here is 1 unless a detail response has
                    // already replaced it.
                    startActivity(new Intent(this, DecorationRequirementListActivity.class).putExtra("decorationMethod", decorationMethod).putExtra("assembleId", assembleId));
                }
                break;
            case R.id.agreement:
                Utils.startToAgreement(this, "拼团");
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 295) {
            // The agreement checkbox is made clickable once details have arrived.
            rbAgree.setClickable(true);

            JSONObject jsObj = response.get();
            try {
                JSONObject object = jsObj.getJSONObject("data");

                // fastjson maps the data object onto AssembleBean. setText runs before
                // decorationMethod is stored, so both read the same bean.
                AssembleBean assembleBean = JSON.parseObject(object.toString(), AssembleBean.class);

                setText(assembleBean);

                decorationMethod = assembleBean.getDecorationMethod();

                //刷新轮播图
                JSONArray bannerJsonArray = object.optJSONArray("activityPictureList");
                // The null check sits in the loop condition, so a missing activityPictureList
                // gives zero iterations and the banner still gets the current list.
                for (int i = 0; bannerJsonArray != null && i < bannerJsonArray.length(); i++) {
                    // Each element is cast to String, so any non-string entry throws
                    // ClassCastException rather than JSONException.
                    bannerList.add(new BannerBean((String) bannerJsonArray.get(i)));
                }
                xbanner.setBannerData(bannerList);

                //刷新图片详情列表
                BriefList.clear();
                imgList.removeAllViews();
                JSONArray briefJsonArray = object.optJSONArray("activityBriefList");
                for (int i = 0; briefJsonArray != null && i < briefJsonArray.length(); i++) {
                    BriefList.add((String) briefJsonArray.get(i));
                    // Each URL gets a full-width, wrap-height ImageView added to imgList straight
                    // away. This keeps the views in array order even if downloads finish out of
                    // order.
                    ImageView iv = new ImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    iv.setLayoutParams(params);
                    TransformationUtils transformationUtils = new TransformationUtils(iv);
                    // Glide is given the application context, so these loads follow the
                    // application's lifecycle rather than this screen's.
                    Glide.with(KKApplication.getContext())
                            .load((String) briefJsonArray.get(i))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // A BitmapDrawable goes through the transformation. Other
                                    // drawable types, such as an animated GIF, are shown as is.
                                    if (!(resource instanceof BitmapDrawable)) {
                                        iv.setImageDrawable(resource);
                                        return;
                                    }
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    transformationUtils.setImageView(bitmap);
                                }
                            });

                    imgList.addView(iv);
                }

                //设置计时器
                long inteval = assembleBean.getEndTimeStamp() - System.currentTimeMillis();
                mCountTimer = new CountTimer(inteval, 1000);
                mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining milliseconds are formatted by Utils.change into
                        // deadlineTime.
                        deadlineTime.setText(Utils.change(millisUntilFinished));
                        deadlineTime.invalidate();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                mCountTimer.start();

            } catch (JSONException e) {
                // A JSONException is only printed, so anything set before the failing step stays
                // on screen.
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setText(AssembleBean assembleBean) {
        assembleName.setText(assembleBean.getActivityName());

        int number = assembleBean.getAssemblePeopleNum();
        // Promotion method 1 shows the people count with the discount. Any other value shows the
        // group price per square metre in both discount fields, plus the original price;
        // originalPrice is only set in that second branch.
        if (assembleBean.getPromotionMethod() == 1) {
            String discount = String.valueOf(assembleBean.getDiscount());
            assembleDiscount.setText(number + "人单" + discount + "折");
            assembleDiscountType.setText(number + "人单" + discount + "折");
        } else {
            assembleDiscount.setText(number + "人拼团价¥" + assembleBean.getGroupPrice() + "/m²");
            assembleDiscountType.setText(number + "人拼团价¥" + assembleBean.getGroupPrice() + "/m²");

            originalPrice.setText("原价¥" + assembleBean.getOriginalPrice() + "/m²");
            // Strike-through is added to the paint's existing flags.
            originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }

        // Methods 1, 2 and 3 map to the same three labels, in the same order, as the titles in
        // AssembleListActivity. Any other value leaves the layout's text unchanged.
        if (assembleBean.getDecorationMethod() == 1) {
            assembleRenovationType.setText("局部改造");
        } else if (assembleBean.getDecorationMethod() == 2) {
            assembleRenovationType.setText("清水整装");
        } else if (assembleBean.getDecorationMethod() == 3) {
            assembleRenovationType.setText("拆旧装新");
        }

        StringBuffer address = new StringBuffer();
        assemblePersonNumber.setText(number + "人");
        // Each address name is followed by a newline. For example, names A and B give "A\nB\n",
        // including a trailing newline.
        for (int i = 0; i < assembleBean.getAddress().size(); i++) {
            address.append(assembleBean.getAddress().get(i).getName() + "\n");

        }
        assembleAddress.setText(address);
        assembleDeadline.setText(assembleBean.getEndTime());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto play runs only between onResume and onStop.
        xbanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops calling onTick after the screen is destroyed.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        try {
            // Any exception from unregistering is printed, and the rest of onDestroy still runs.
            unregisterReceiver(mRecevier);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (null != imgList) {
            imgList.removeAllViews();
        }
    }

    /**
     * A checked state sets the orange background with the in-use text colour; an unchecked state
     * sets both not-in-use colours.
     */
    private void changeBackground(TextView tv, boolean isChecked) {
        if (isChecked) {
            tv.setBackgroundColor(getResources().getColor(R.color.orange_color));
            tv.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            tv.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
        }
    }
    @Override
    public void onFailed(int what, Response<JSONObject> response) {
        super.onFailed(what, response);
        JSONObject jsObj = response.get();
        int code = jsObj.optInt("code");
        // Only code 710 closes the screen, one second later. Other failure codes get just the base
        // class handling.
        if (code == 710) {
            // A Handler built without arguments posts to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }
}
