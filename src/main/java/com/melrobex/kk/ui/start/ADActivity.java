/*
 * Shows a stored startup ad image full screen with a countdown, then moves the user on to the next
 * screen. onCreate looks up the ad record by the id extra and keeps its link fields. It starts
 * initAD when the image file exists at path plus name, and otherwise routes on at once. A
 * CountTimer updates the skip label and calls getGuidePage near or at its end. Tapping the skip
 * label routes on immediately, while tapping a linked image opens the link and onResume routes on
 * when the user comes back.
 */
package com.melrobex.kk.ui.start;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.others.SwitchStatusActivity;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutoChangeBgTextView;
import com.yanzhenjie.nohttp.Logger;

import java.io.File;
import java.util.Map;

public class ADActivity extends BaseActivity {

    /**
     * Tapping this image opens the ad link, unless linkType is 0.
     */
    @BindView(R.id.ad_Image)
    ImageView adImage;
    @BindView(R.id.next_step)
    AutoChangeBgTextView nextStep;
    /**
     * Created only when the image file exists, so it can still be null when a click or onDestroy
     * reaches it; hence the null checks before cancel.
     */
    private CountTimer mCountTimer;
    /**
     * Set when a linked image is tapped; onResume reads it so that returning from the link leaves
     * this screen instead of showing the ad again.
     */
    private boolean gotoAD;

    private int linkType; //链接类型，0表示不需要跳转
    private String linkUrl; //链接地址
    private String linkAndroid; //安卓跳转地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);

        String id = getIntent().getStringExtra("id");
        // Ad duration in seconds; it is 1 when the extra is missing.
        int longTime = getIntent().getIntExtra("longTime", 1);
        // The record must hold linkType, since casting a missing (null) value to int throws
        // NullPointerException.
        Map<String, Object> video = DBManager.getInstance().getAd(id);
        String name = (String) video.get("name");
        String path = (String) video.get("path");

        linkType = (int)video.get("linkType");
        linkUrl = (String)video.get("linkUrl");
        linkAndroid = (String)video.get("linkAndroid");

        // path and name are joined with no separator, so path must already end with one, for
        // example "/ads/" + "a.jpg".
        File file = new File(path + name);
        if (file.exists()) {
            initAD(path + name, longTime);//初始化广告
        } else {
            getGuidePage();
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).fullScreen(true).
                hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    /**
     * path is the full file path here; existence is checked again before the image is loaded.
     */
    private void initAD(String path, int longTime) {

        File file = new File(path);

        if(file.exists()){

            Glide.with(this).load(path).into(adImage);

            // Total time is the ad duration plus 100 ms, ticking every 1000 ms; for example,
            // longTime 3 gives 3100 ms.
            mCountTimer = new CountTimer(100 + longTime * 1000, 1000);
            mCountTimer.setOnCountTime(new CountTimer.OnCountTime() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated: 2999 ms shows "2 跳过".
                    final int time = (int) (millisUntilFinished / 1000);
                    Logger.d("millisUntilFinished:"+millisUntilFinished);
                    nextStep.setText(time + " 跳过");
                    // Routes on once less than 800 ms remain, rather than waiting for onFinish,
                    // which also routes on.
                    if(millisUntilFinished < 800){
                        getGuidePage();
                    }
                }

                @Override
                public void onFinish() {
                    getGuidePage();
                }
            });

            mCountTimer.start();

        }else{
            getGuidePage();
        }

    }

    @OnClick({R.id.ad_Image, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_Image:
                // linkType 0 means there is no link target, so the tap is ignored and the
                // countdown keeps running.
                if(linkType == 0){
                    return;
                }
                gotoAD = true;
                // Stopping the timer keeps it from routing on while the link is open; onResume
                // does that when the user returns.
                if (mCountTimer != null) {
                    mCountTimer.cancel();
                }

                Utils.clickAdImage(linkType, linkUrl,linkAndroid,ADActivity.this);
                break;
            case R.id.next_step:
                getGuidePage();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents later ticks from calling getGuidePage after this activity is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (gotoAD) {
            getGuidePage();
        }
    }


    /**
     * For identities that do not start with "1": if guide page 1's flag is null, empty or "0",
     * SwitchStatusActivity opens, otherwise HomeActivity; this activity finishes either way.
     */
    private void getGuidePageWhenCongyezhe() {

        if(PreferenceUtils.getGuidePage1() == null ||TextUtils.isEmpty(PreferenceUtils.getGuidePage1())||PreferenceUtils.getGuidePage1().equals("0")){
            startActivity(new Intent(this, SwitchStatusActivity.class));
            finish();
        }else{
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }

    }

    /**
     * With a token, an identity starting with "1" applies the same flag rule to guide page 4, and
     * other identities use getGuidePageWhenCongyezhe. With no token, HomeActivity opens. Every
     * branch finishes this activity.
     */
    private void getGuidePage() {
        if(!TextUtils.isEmpty(PreferenceUtils.getToken())){
            if(PreferenceUtils.getIdentity() == null || TextUtils.isEmpty(PreferenceUtils.getIdentity()) || !PreferenceUtils.getIdentity().startsWith("1") ){
                getGuidePageWhenCongyezhe();
            }else{
                if(PreferenceUtils.getGuidePage4() == null || TextUtils.isEmpty(PreferenceUtils.getGuidePage4()) || PreferenceUtils.getGuidePage4().equals("0")){

                    startActivity(new Intent(this, SwitchStatusActivity.class));
                    finish();
                }else{
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                }
            }

        }else{
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}
