/*
 * Requests one designer's details by the "designerId" extra, tagging the request with 313, and
 * builds the screen in onSucceed when a reply with that tag arrives. The "data" member of the JSON
 * reply is parsed into DesginerDetailBean, the header text and portrait are set from it, and each
 * case becomes an inflated row that opens RenvaoationCaseDetailActivity with that case's id.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.DesginerDetailBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * A designer of a decoration company (extra designerId): portrait, name, job, introduction and
 * cases; a case opens its detail.
 */
public class DesginerDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desginer_detail);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // A missing extra gives 0 as the id; 313 is the tag onSucceed checks to pick out this
        // reply.
        HttpRequest.getInstance().getDesignerDetail(getIntent().getLongExtra("designerId", 0), 313);
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Replies with any other tag are skipped before parsing.
        if (what != 313) return;
        DesginerDetailBean bean = JSON.parseObject(response.get().optString("data"), DesginerDetailBean.class);
        Utils.loadCircleImg(this, bean.getDesignerHeadPortrait(), (ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getDesignerName());
        ((TextView) findViewById(R.id.tv_job)).setText(bean.getDesignerJob());
        ((TextView) findViewById(R.id.tv_info)).setText(bean.getInfo());
        LinearLayout cases = findViewById(R.id.ll_case_list);
        // Clearing old rows makes a repeated reply replace the cases; a null case list returns
        // after the header is filled, leaving the list empty.
        cases.removeAllViews();
        if (bean.getCaseList() == null) return;
        for (DesginerDetailBean.CaseListBean item : bean.getCaseList()) {
            // Inflated with attach false so it takes the parent's layout params but joins the list
            // only through addView below.
            View row = getLayoutInflater().inflate(R.layout.item_desginer_case, cases, false);
            Glide.with(this).load(item.getCaseFirstPicture()).into((ImageView) row.findViewById(R.id.img));
            ((TextView) row.findViewById(R.id.tv_case_name)).setText(item.getCaseName());
            row.setOnClickListener(v -> startActivity(new Intent(this, RenvaoationCaseDetailActivity.class)
                    .putExtra("caseId", item.getCaseId())));
            cases.addView(row);
        }
    }
}
