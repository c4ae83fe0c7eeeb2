/*
 * Shows the label choices for a new post; ButterKnife wires the six label views and the close view
 * to onViewClicked. A label click starts PublishTrendsActivity with that label's text as the label
 * extra and closes this screen; the close view only closes it.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The first step of a new post: picking its label, which opens the post editor with it.
 */
public class SelectDynamicLabelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dynamic_label);
        // Must follow setContentView, because binding looks the ids up in the content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.id_asdl_close, R.id.id_asdl_esxz, R.id.id_asdl_jz, R.id.id_asdl_spzr, R.id.id_asdl_tddk,
            R.id.id_asdl_jyfx, R.id.id_asdl_qt})
    public void onViewClicked(View view) {
        String label;
        // The close view and any unlisted id take the default branch, which finishes without
        // starting the editor.
        switch (view.getId()) {
            case R.id.id_asdl_esxz: label = "二手闲置"; break;
            case R.id.id_asdl_jz: label = "兼职"; break;
            case R.id.id_asdl_spzr: label = "商铺转让"; break;
            case R.id.id_asdl_tddk: label = "探店打卡"; break;
            case R.id.id_asdl_jyfx: label = "经验分享"; break;
            case R.id.id_asdl_qt: label = "其他"; break;
            default:
                finish();
                return;
        }
        startActivity(new Intent(this, PublishTrendsActivity.class).putExtra("label", label));
        // Finishing after starting the editor means going back from the editor does not return
        // here.
        finish();
    }
}
