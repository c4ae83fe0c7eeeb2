/*
 * Shows a user's profile page. The header is filled from a UserBean passed in the intent extra
 * "myUserInfo", a TrendsListFragment goes into the ll_list container, and the title area changes
 * as the sticky scroll layout moves. The presenter is started again in onRestart and can push
 * fresh data through setUserInfo, the contract's view method. Clicks finish the page, open
 * WebViewActivity routes, or show a LikeDialog for the current user.
 */
package com.melrobex.kk.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.icu.math.BigDecimal;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.UserBean;
import com.melrobex.kk.ui.circle.TrendsListFragment;
import com.melrobex.kk.ui.home.contract.PersonalHomepageContract;
import com.melrobex.kk.ui.home.presenter.PersonalHomepagePresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.DensityUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.StickyNestedScrollLayout;
import com.melrobex.kk.views.dialog.LikeDialog;

import java.util.HashMap;
import java.util.Map;

//个人主页
public class PersonalHomepageActivity extends BaseMvpActivity<PersonalHomepagePresenter> implements PersonalHomepageContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_bianji)
    RelativeLayout rlBianji;
    @BindView(R.id.coverge)//头像
            ImageView coverge;
    @BindView(R.id.iv_shenfen)
    ImageView ivShenfen;
    @BindView(R.id.rl_shenfen)
    RelativeLayout rlShenfen;
    @BindView(R.id.rl_coverge)
    RelativeLayout rlCoverge;
    @BindView(R.id.tv_guanzhunumber)
    TextView tvGuanzhunumber;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.tv_fensinumber)
    TextView tvFensinumber;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_zanandcollectnumber)
    TextView tvZanandcollectnumber;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.viewswitch)
    ViewSwitcher viewswitch;
    @BindView(R.id.ns_scroll)
    StickyNestedScrollLayout nsScroll;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_mengceng)
    ImageView ivMengceng;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_myhudong)
    RelativeLayout rlMyhudong;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.name)
    TextView name;
    /**
     * Exactly one of these two is true. They track which ViewSwitcher child is showing (the first
     * child at the start), so showNext and showPrevious fire only when the scroll crosses the
     * threshold.
     */
    boolean isTitleShow = false;
    boolean isNoTitleShow = true;
    LikeDialog likeDialog;
    UserBean myUserInfo;
    Drawable drawable;
    @Override
    protected PersonalHomepagePresenter createPresenter() {
        return new PersonalHomepagePresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {

        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();

        nsScroll.setOnStickyScrollChangedListener(new StickyNestedScrollLayout.OnStickyScrollChangedListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onScroll(int x, int y) {
                // The line alpha follows the scroll offset. At y = 0 it is 0. Up to a threshold of
                // 90 dp it is y over the threshold, rounded to two places, plus 0.2. Beyond the
                // threshold it is 1. For example, with a threshold of 270 px and y = 135, the
                // ratio is 0.50, so the alpha is 0.70.
                if (y == 0) {
                    vLine.setAlpha(0f);
                } else if (y <= Utils.dip2px(getContext(), 90)) {
                    // android.icu.math.BigDecimal exists only from API 24, which is why this
                    // listener is marked RequiresApi N.
                    BigDecimal b1 = new BigDecimal((float) y / Utils.dip2px(getContext(), 90));
                    float f1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float f = f1 + 0.2f;
                    vLine.setAlpha(f);
                    if (!isNoTitleShow) {
                        isNoTitleShow = true;
                        isTitleShow = false;
                        viewswitch.showPrevious();
                    }
                } else {
                    vLine.setAlpha(1f);
                    if (!isTitleShow) {
                        isTitleShow = true;
                        isNoTitleShow = false;
                        viewswitch.showNext();
                    }
                }
            }
        });

        Intent intent = getIntent();
        // With no intent, initView stops here and no trends list is added. A missing extra only
        // skips the header fill.
        if (intent == null) {
            return;
        }
        myUserInfo = (UserBean) intent.getSerializableExtra("myUserInfo");
        if (myUserInfo != null) {
            setUserInfo(myUserInfo);
        }
        addTreadFragment();
    }

    @Override
    public void setUserInfo(UserBean userInfo) {
        // Any exception skips the remaining steps and is logged. Views set before the failure keep
        // their new values.
        try {
            Utils.loadCircleImg(this, userInfo.getAvatar(), coverge);
            name.setText(userInfo.getNickName());
            tvZanandcollectnumber.setText(String.valueOf(userInfo.getLikesAndCollectionNumber()));
            if (userInfo.getSign() == null || TextUtils.isEmpty(userInfo.getSign())) {
                tvQianming.setText("还没有填写个人签名哦～");
            } else
                tvQianming.setText(userInfo.getSign());
            tvGuanzhunumber.setText(userInfo.getFollowNumber());
            tvFensinumber.setText(userInfo.getFansNumber());
            // With no cover, the overlay is hidden but ivCover keeps whatever image it already
            // had.
            if (userInfo.getCover() != null) {
                Glide.with(getContext()).load(userInfo.getCover()).into(ivCover);
                ivMengceng.setVisibility(View.VISIBLE);
            } else {
                ivMengceng.setVisibility(View.GONE);
            }
            // A gender icon is shown only for real-name authenticated users. Sex 1 picks the nan
            // icon, and any other value picks nv.
            if (userInfo.isRealNameAuthenticationFlag()) {
                if (userInfo.getSex() == 1) {
                    drawable = getResources().getDrawable(R.mipmap.nan);
                    // The top and bottom bounds are both offset by 2 dp, so the icon keeps its
                    // intrinsic height but sits 2 dp lower beside the name.
                    drawable.setBounds(0, DensityUtil.dip2px(this, 2), drawable.getMinimumWidth(), drawable.getMinimumHeight() + DensityUtil.dip2px(this, 2));
                    name.setCompoundDrawables(null, null, drawable, null);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.nv);
                    drawable.setBounds(0, DensityUtil.dip2px(this, 2), drawable.getMinimumWidth(), drawable.getMinimumHeight() + DensityUtil.dip2px(this, 2));
                    name.setCompoundDrawables(null, null, drawable, null);
                }
            }
            if (userInfo.getIsSee() == 1) {
                rlNew.setVisibility(View.VISIBLE);
            } else {
                rlNew.setVisibility(View.GONE);
            }
            // Identity "0" hides the badge. Any value starting with "1" gets the laoban icon, and
            // every other value, including an empty string, gets the youke icon. A null identity
            // throws and lands in the catch below.
            if (userInfo.getIdentity().equals("0")) {
                rlShenfen.setVisibility(View.GONE);
            } else if (userInfo.getIdentity().startsWith("1")) {
                rlShenfen.setVisibility(View.VISIBLE);
                tvShenfen.setText("老板");
                ivShenfen.setImageResource(R.mipmap.laoban);
            } else {
                rlShenfen.setVisibility(View.VISIBLE);
                tvShenfen.setText("从业者");
                ivShenfen.setImageResource(R.mipmap.youke);
            }
        } catch (Exception e) {
            Log.e("PersonalHomepage", "setUserInfo failed", e);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Asks the presenter to load again whenever the activity returns from a stopped state,
        // such as after one of the web pages opened here.
        presenter.start();
    }

    private void addTreadFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // If the ll_list container already holds a fragment, for example one restored by the
        // FragmentManager, no second trends list is stacked on top.
        if (fragmentManager.findFragmentById(R.id.ll_list) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ll_list, new TrendsListFragment(99));
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_bianji, R.id.ll_guanzhu, R.id.ll_fans, R.id.ll_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_bianji:
                // Sends the route "#/PersonalData" together with extraInfo JSON shaped as
                // {"data":{"id":<stored user id>,"isApp":true}}.
                Map requestMap = new HashMap();
                Map dataMap = new HashMap();
                dataMap.put("id", PreferenceUtils.getUserId());
                dataMap.put("isApp", true);
                requestMap.put("data", dataMap);
                startActivity(new Intent(this, WebViewActivity.class).putExtra("webview_url", "#/PersonalData").putExtra("extraInfo", JSON.toJSONString(requestMap)));
                break;
            case R.id.ll_guanzhu:
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/myFollow"));
                break;
            case R.id.ll_fans:
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/myFollower"));
                break;
            case R.id.ll_shoucang:
                // Only works when user info came from the intent; otherwise the click does
                // nothing. Each click creates a new dialog.
                if (myUserInfo != null) {
                    likeDialog = new LikeDialog(this, myUserInfo);
                    likeDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_homepage;
    }
}
