/*
 * Shows one detail record. onCreate reads the "id" extra and sends a detail request tagged 377.
 * When a result arrives, onSucceed parses the response's "data" JSON into an InfoDetailBean and
 * fills the title, source, view count, time and body views; results with any other tag are
 * ignored.
 */
package com.melrobex.kk.ui.others;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.InfoDetailBean;
import com.melrobex.kk.request.HttpRequest;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class InfoDetailActivity extends BaseActivity {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    private String id;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.read_time)
    TextView readTime;
    @BindView(R.id.read_number)
    TextView readNumber;
    @BindView(R.id.text)
    TextView text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // Binding comes before the request, so every view field is set before onSucceed can write
        // to it.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        HttpRequest.getInstance().getInfoDetail(id, 377);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 377) {
            // The "data" member is read as a string and parsed by fastjson into the bean, whose
            // getters supply each view below.
            InfoDetailBean infoDetailBean = JSON.parseObject(response.get().optString("data"), InfoDetailBean.class);
            title.setText(infoDetailBean.getTitle());
            source.setText(infoDetailBean.getSource());
            // Appending "" makes a String, so setText takes the text overload and not the int
            // overload, which expects a resource ID.
            readNumber.setText(infoDetailBean.getViewCount()+"");
            readTime.setText(infoDetailBean.getCreateTime());
            // Html.fromHtml turns the content's HTML markup into styled text, so tags show as
            // formatting instead of raw markup.
            text.setText(Html.fromHtml(infoDetailBean.getContent()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
