/*
 * Shows the user's real-name verification record. The record is requested once from
 * onAttachedToWindow with tag 290. onSucceed reads "idCard", "realName" and "status" from the
 * response's "data" object and updates the views. Status 1, 2 and 3 each get their own text and
 * color, and only status 3 also shows the rejection reason and the reauth view, whose click opens
 * IDCardActivity. The most recently created instance is exposed through a public static field.
 */
package com.melrobex.kk.ui.others;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class MyInformationActivity extends BaseActivity  {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rezheng_status)
    TextView rezhengStatus;
    @BindView(R.id.info_status)
    TextView infoStatus;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.id_card_number)
    TextView idCardNumber;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reauth)
    TextView reauth;
    /**
     * Stays false until the first onAttachedToWindow, so the request is sent once per activity
     * object even if the window attaches again.
     */
    private boolean attch;
    private String str_realName,str_realIDcard;
    /**
     * Set in onCreate and cleared in onDestroy, so it holds the newest created instance while that
     * one is alive.
     */
    public static Activity instance;
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        instance=this;
    }
    @Override
    protected void onDestroy() {
        // Clear it only if it still points at this object, so destroying an older copy after a
        // newer one was created does not wipe the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 290) {
            JSONObject jsonObject = response.get().optJSONObject("data");
            str_realIDcard = jsonObject.optString("idCard");
            str_realName = jsonObject.optString("realName");
            // optInt gives 0 when "status" is absent or not a number. 0, like any value outside 1
            // to 3, matches no case and leaves the status views as the layout set them.
            status = jsonObject.optInt("status");
            idCardNumber.setText(str_realIDcard);
            realName.setText(str_realName);
            switch (status){
                case 1:
                    rezhengStatus.setText("实名认证成功");
                    infoStatus.setText("你提交的认证资料已审核通过");
                    rezhengStatus.setTextColor(Color.parseColor("#54C2A7"));
                    break;
                case 2:
                    rezhengStatus.setText("实名认证审核中");
                    infoStatus.setText("你提交的认证资料正在审核中 \n 请耐心等待");
                    rezhengStatus.setTextColor(Color.parseColor("#ECCC42"));
                    break;
                case 3:
                    rezhengStatus.setText("实名认证失败");
                    infoStatus.setText("你提交的认证资料审核失败");
                    rezhengStatus.setTextColor(Color.parseColor("#F35C59"));
                    // The rejection reason is appended after the label, e.g. a reasonRejection of
                    // "blurry" shows "原因:blurry".
                    reason.setText("原因:"+jsonObject.optString("reasonRejection"));
                    reason.setVisibility(View.VISIBLE);
                    reauth.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attch) { //    只执行一次
            // 认证详细信息
            HttpRequest.getInstance().getAuth(290);
            attch = true;
        }
    }

    @OnClick(R.id.reauth)
    public void onViewClicked() {
        // IDCardActivity opens on top without finishing this screen, so going back returns here.
        startActivity(new Intent(this,IDCardActivity.class));
    }
}
