/*
 * Shows why a certification request was rejected, loading the record named by the "id" extra and
 * filling the logo, rejection message and a summary line. type 1 requests a store certification
 * tagged with what 3, type 2 a general certification tagged with what 2, and onSucceed uses that
 * tag to pick the summary wording. Any other type sends no request, so the screen stays unfilled.
 */
package com.melrobex.kk.ui.service;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class ApplyFailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.apply_info)
    TextView applyInfo;
    @BindView(R.id.ll_reson)
    TextView llReson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_fail);
        ButterKnife.bind(ApplyFailActivity.this);
        toolbar.setNavigationOnClickListener(v -> finish());
        String id = getIntent().getStringExtra("id");
        int type = getIntent().getIntExtra("type",0);
        if (type==1){
            HttpRequest.getInstance().getStoreCertification(id,3);
        } else if (type==2){
            HttpRequest.getInstance().getCertification(id,2);
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Expects a "data" object in the response; optString yields "" for absent keys, so missing
        // fields show as blank text.
        JSONObject data = response.get().optJSONObject("data");
        String logo = data.optString("logo");
        Glide.with(this)
                .load(logo)
                .into(headImg);
        llReson.setText(data.optString("verifyMsg"));
        // what 3 uses a fixed shop-type wording, while what 2 takes the type name from the
        // server's shopTypeName field.
        if (what==3){
            applyInfo.setText("认证"+data.optString("shopName")+"为餐饮店");
        } else if (what==2){
            applyInfo.setText("认证"+data.optString("shopName")+"为"+data.optString("shopTypeName"));
        }

    }
}
