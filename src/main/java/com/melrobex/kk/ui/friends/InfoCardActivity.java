/*
 * Shows a profile card for the user identifier passed in the intent. The card stays hidden until
 * an HTTP response reaches onSucceed, which fills it in. An int extra picks the mode: modes 1 and
 * 2 request data by number and handle the reply under what code 277, while mode 3 requests user
 * info under 272 and hides the action bar and the more button. Taps open the more-info screen, the
 * phone dialer, voice or video calls, the friend-request screen or chat. When the more-info screen
 * returns RESULT_OK, the card is fetched again and the change is passed back to this screen's
 * caller on exit.
 */
package com.melrobex.kk.ui.friends;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.InfoByNumberBean;
import com.melrobex.kk.bean.UserInfoBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.chat.ChatActivity;
import com.melrobex.kk.ui.chat.VideoCallActivity;
import com.melrobex.kk.ui.chat.VoiceCallActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.CallPopupWindow;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class InfoCardActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call and are
     * valid only after setContentView.
     */
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.origin_info)
    TextView originInfo;
    @BindView(R.id.orgin_info_title)
    TextView orginInfoTitle;
    @BindView(R.id.ll_orgin_info)
    LinearLayout llOrginInfo;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.emoji)
    TextView emoji;
    @BindView(R.id.normal_call)
    LinearLayout normalCall;
    @BindView(R.id.voice_call)
    LinearLayout voiceCall;
    @BindView(R.id.video_call)
    LinearLayout videoCall;
    @BindView(R.id.send_msg)
    LinearLayout sendMsg;
    @BindView(R.id.add_frends)
    LinearLayout addFrends;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.tv_voice_call)
    TextView tvVoiceCall;
    /**
     * This identifier is sent with both requests and passed to the more-info screen as "userid".
     */
    private String phoneNumber;
    /**
     * Only a 277 response sets this field; the call, add-friend and message handlers read the user
     * id and phone from it.
     */
    private InfoByNumberBean userInfoBean;
    /**
     * Starts true and becomes false when a 277 response reports isFriend 0. It is passed on to the
     * more-info screen.
     */
    private boolean isFriends = true;
    private static final int MORE_INFO = 111;
    private int type;
    /**
     * Set when the more-info screen returns RESULT_OK. Both exit paths use it to decide whether to
     * return RESULT_OK to the caller.
     */
    private boolean friendsChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_card);
        ButterKnife.bind(this);
        phoneNumber = getIntent().getStringExtra("goto_info_card");
        // A missing extra defaults to mode 1.
        type = getIntent().getIntExtra("goto_info_card_type", 1);
        initView();
    }

    protected void initView() {

        // Any mode other than 1, 2 or 3 sends no request, so the root stays hidden.
        switch (type) {
            case 1:
                HttpRequest.getInstance().getInfoByNumber(phoneNumber, 277);
                break;
            case 2:
                // Mode 2 shows the non-friend layout before any response arrives, with video
                // hidden, add-friend shown and the voice label renamed.
                videoCall.setVisibility(View.GONE);
                addFrends.setVisibility(View.VISIBLE);
                tvVoiceCall.setText("快快电话");
                HttpRequest.getInstance().getInfoByNumber(phoneNumber, 277);
                break;
            case 3:
                bottom.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                HttpRequest.getInstance().getUserInfo(phoneNumber, 272);
                break;
        }
        // The root is hidden here and shown only in onSucceed, so an empty card is never visible
        // while the request is pending.
        root.setVisibility(View.GONE);

    }

    @Override
    protected void setStatusBar() {
        // Uses light status-bar icons and lets the content draw under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
    }


    @SuppressLint("CheckResult")
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // The what value matches the code passed when the request was sent, which picks the bean
        // type to parse.
        if (what == 277) {
            root.setVisibility(View.VISIBLE);
            JSONObject jsonObject = response.get();
            userInfoBean = JSON.parseObject(jsonObject.optString("data"), InfoByNumberBean.class);
            // isFriend 0 switches to the same non-friend layout as mode 2 and clears isFriends, so
            // the more-info screen and the voice button treat this user as a stranger.
            if (userInfoBean.getIsFriend() == 0) {
                videoCall.setVisibility(View.GONE);
                addFrends.setVisibility(View.VISIBLE);
                tvVoiceCall.setText("快快电话");
                isFriends = false;
            }
            // Glide's fallback image is shown when the background URL is null.
            Glide.with(this)
                    .load(userInfoBean.getClientUserInfoVO().getBackgroundUrl())
                    .apply(new RequestOptions().fallback(R.mipmap.card_bg))
                    .into(background);
            Utils.loadCircleImg(this, userInfoBean.getClientUserInfoVO().getUseAvatar(), headImg);
            name.setText(userInfoBean.getClientUserInfoVO().getUseNickName());
            // With a shop, its name fills both the title and the info text; without one, both are
            // hidden.
            if (userInfoBean.getClientUserInfoVO().getShopSimpleVO() != null) {
                orginInfoTitle.setText(userInfoBean.getClientUserInfoVO().getShopSimpleVO().getShopName());
                originInfo.setText(userInfoBean.getClientUserInfoVO().getShopSimpleVO().getShopName());
            } else {
                orginInfoTitle.setVisibility(View.GONE);
                llOrginInfo.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(userInfoBean.getClientUserInfoVO().getWorkStatus())) {
                status.setText("未添加状态");
            } else {
                status.setText(userInfoBean.getClientUserInfoVO().getWorkStatus());
            }
            int getage = userInfoBean.getClientUserInfoVO().getAge();
            int getsex = userInfoBean.getClientUserInfoVO().getSex();
            // Age 0 counts as unset and hides the whole row, including sex and constellation. Sex
            // 1 shows the male label and any other value the female label. For example, age 25
            // with sex 2 shows the female label and "25岁".
            if (getage != 0) {
                if (getsex == 1) {
                    sex.setText("男");
                } else {
                    sex.setText("女");
                }
                age.setText(getage + "岁");
                star.setText(userInfoBean.getClientUserInfoVO().getConstellation());
            } else {
                llBaseInfo.setVisibility(View.GONE);
            }
            String province = userInfoBean.getClientUserInfoVO().getProvince();
            String city = userInfoBean.getClientUserInfoVO().getCity();
            String district = userInfoBean.getClientUserInfoVO().getDistrict();
            // Null or empty city and district become "" so the joined text never contains "null".
            // For example, province "A", city null and district "B" give "AB". An empty province
            // hides the area row whatever the other two hold.
            if (TextUtils.isEmpty(city))
                city = "";
            if (TextUtils.isEmpty(district))
                district = "";
            if (TextUtils.isEmpty(province)) {
                llArea.setVisibility(View.GONE);
            } else {
                tvLocation.setText(province + city + district);
            }
            String workEmoji = userInfoBean.getClientUserInfoVO().getWorkEmoji();
            emoji.setText(TextUtils.isEmpty(workEmoji) ? "" : workEmoji);
            // Caches the avatar URL and nickname under the user id as a string.
            PreferenceUtils.saveHeadUrl(userInfoBean.getClientUserInfoVO().getId() + "", userInfoBean.getClientUserInfoVO().getUseAvatar());
            PreferenceUtils.saveNickName(userInfoBean.getClientUserInfoVO().getId() + "", userInfoBean.getClientUserInfoVO().getUseNickName());
        } else if (what == 272) {
            root.setVisibility(View.VISIBLE);
            JSONObject jsonObject = response.get();
            UserInfoBean userInfoBean = JSON.parseObject(jsonObject.optString("data"), UserInfoBean.class);
            Glide.with(this)
                    .load(userInfoBean.getBackgroundUrl())
                    .apply(new RequestOptions().fallback(R.mipmap.card_bg))
                    .into(background);
            Utils.loadCircleImg(this, userInfoBean.getUseAvatar(), headImg);
            name.setText(userInfoBean.getUseNickName());
            if (userInfoBean.getShopSimpleVO() != null) {
                orginInfoTitle.setText(userInfoBean.getShopSimpleVO().getShopName());
                originInfo.setText(userInfoBean.getShopSimpleVO().getShopName());
            } else {
                orginInfoTitle.setVisibility(View.GONE);
                llOrginInfo.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(userInfoBean.getWorkStatus())) {
                status.setText("未添加状态");
            } else {
                status.setText(userInfoBean.getWorkStatus());
            }
            int getage = userInfoBean.getAge();
            int getsex = userInfoBean.getSex();
            if (getage != 0) {
                if (getsex == 1) {
                    sex.setText("男");
                } else {
                    sex.setText("女");
                }
                age.setText(getage + "岁");
                star.setText(userInfoBean.getConstellation());
            } else {
                llBaseInfo.setVisibility(View.GONE);
            }
            String province = userInfoBean.getProvince();
            String city = userInfoBean.getCity();
            String district = userInfoBean.getDistrict();
            if (TextUtils.isEmpty(city))
                city = "";
            if (TextUtils.isEmpty(district))
                district = "";
            if (TextUtils.isEmpty(province)) {
                llArea.setVisibility(View.GONE);
            } else {
                tvLocation.setText(province + city + district);
            }
            String workEmoji = userInfoBean.getWorkEmoji();
            emoji.setText(TextUtils.isEmpty(workEmoji) ? "" : workEmoji);
        }
    }

    /**
     * Ids with no case below, such as the area, base-info, origin-info and emoji views, reach the
     * default and do nothing.
     */
    @OnClick({R.id.back, R.id.more, R.id.normal_call, R.id.voice_call, R.id.video_call, R.id.add_frends, R.id.send_msg
            , R.id.tv_location, R.id.ll_area, R.id.ll_base_info, R.id.ll_orgin_info, R.id.emoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (friendsChange)
                    setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.more:
                // The result comes back through onActivityResult under MORE_INFO.
                startActivityForResult(new Intent(this, MoreActivity.class).putExtra("userid", phoneNumber).putExtra("isFrends", isFriends), MORE_INFO);
                break;
            case R.id.normal_call:
                // The DIAL action only opens the dialer with the number filled in; it does not
                // place the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + userInfoBean.getClientUserInfoVO().getTel()));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
            case R.id.voice_call:
                // For a non-friend, the voice button opens a popup that offers both call types
                // instead of calling directly. The break inside the if skips the direct voice call
                // below. Dismissing the popup restores full window opacity.
                if (userInfoBean.getIsFriend() == 0) {
                    final CallPopupWindow callPopupWindow = new CallPopupWindow(this);
                    callPopupWindow.showUp(voiceCall);
                    callPopupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
                    callPopupWindow.setOnClickListener(v -> {
                        // The popup's own buttons reuse the voice_call and video_call ids, and a
                        // tap on either starts the matching call and closes the popup.
                        if (v.getId() == R.id.video_call) {
                            startVideoCall();
                            callPopupWindow.dismiss();
                        } else if (v.getId() == R.id.voice_call) {
                            startVoiceCall();
                            callPopupWindow.dismiss();
                        }
                    });
                    break;
                }
                startVoiceCall();
                break;
            case R.id.video_call:
                startVideoCall();
                break;
            case R.id.add_frends:
                // The friend-request screen receives the numeric user id under the "userName" key.
                startActivity(new Intent(this, FriendsApplyActivity.class).putExtra("userName", "" + userInfoBean.getClientUserInfoVO().getId()));
                break;
            case R.id.send_msg:
                Intent intent = new Intent();
                intent.putExtra("userId", userInfoBean.getClientUserInfoVO().getId() + "");
                intent.setClass(this, ChatActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the alpha of the whole activity window, where 1.0f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void startVideoCall() {
        // Unlike the voice call, this starts the video call screen without checking the chat
        // connection.
        startActivity(new Intent(this, VideoCallActivity.class).putExtra("username", userInfoBean.getClientUserInfoVO().getId() + "").putExtra("isComingCall", false));

    }

    private void startVoiceCall() {
        // A voice call needs the chat client to be connected; otherwise only a toast is shown.
        if (!EMClient.getInstance().isConnected()) {
            Utils.Toast("尚未连接至服务器，请稍后重试");
        } else {
            startActivity(new Intent(this, VoiceCallActivity.class).putExtra("username", userInfoBean.getClientUserInfoVO().getId() + "").putExtra("isComingCall", false));

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, triggers a fresh 277 request and marks the
        // friendship as changed.
        if (resultCode == RESULT_OK) {//数据改变，刷新数据
            HttpRequest.getInstance().getInfoByNumber(phoneNumber, 277);
            friendsChange = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same exit path as the back button.
        if (friendsChange)
            setResult(RESULT_OK, new Intent());
        finish();
    }
}
