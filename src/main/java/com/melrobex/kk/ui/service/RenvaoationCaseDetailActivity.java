/*
 * Shows one case, fetched by the caseId extra (0 when absent) with request code 314. onSucceed
 * handles only that code: it parses the "data" object into a CaseDetailBean, fills the title, the
 * summary line and the designer row, then builds the three picture strips through addImages.
 */
package com.melrobex.kk.ui.service;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.CaseDetailBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.List;

/**
 * A decoration company's case (extra caseId): its facts, its designer and its pictures of the
 * original structure, the floor plan and the decoration plan.
 */
public class RenvaoationCaseDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renvaoation_case_detail);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        HttpRequest.getInstance().getCaseDetail(getIntent().getLongExtra("caseId", 0), 314);
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what != 314) return;
        // The summary line joins estate, style, area in m², cost in yuan and building days, with
        // area and cost formatted by Utils.stringFormater.
        CaseDetailBean bean = JSON.parseObject(response.get().optString("data"), CaseDetailBean.class);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_info)).setText(bean.getResidentialArea() + " " + bean.getDecorationStyle() + " "
                + Utils.stringFormater(bean.getArea()) + "m² " + Utils.stringFormater(bean.getRenovationCosts()) + "元 "
                + bean.getConstructionPeriod() + "天");
        Utils.loadCircleImg(this, bean.getDesignerHeadPortrait(), (ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getDesignerName() + " " + bean.getDesignerJob());
        // Each strip is rebuilt on its own, so any of the three lists can be empty or null without
        // affecting the others.
        addImages(R.id.ll_originalStructureList, bean.getOriginalStructureList());
        addImages(R.id.ll_floorPlanList, bean.getFloorPlanList());
        addImages(R.id.ll_decorationPlanList, bean.getDecorationPlanList());
    }

    private void addImages(int id, List<String> urls) {
        LinearLayout images = findViewById(id);
        // Clearing first keeps a second response from appending its pictures after the earlier
        // ones.
        images.removeAllViews();
        // A null list leaves the strip empty instead of failing in the loop.
        if (urls == null) return;
        for (String url : urls) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            Glide.with(this).load(url).into(image);
            // Each picture spans the strip's width at a fixed height of 160dp, converted to pixels
            // for this screen.
            images.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 160)));
        }
    }
}
