/*
 * Shows a vertical list of images whose entries arrive as a list of strings under the Images extra
 * and are rendered by ImgBriefAdapter; the toolbar arrow and the back text both close the screen.
 */
package com.melrobex.kk.ui.service;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.ImgBriefAdapter;

import java.util.List;

public class DaBaoDetailActivity extends BaseActivity
{
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.img_customer_service)
    ImageView imgCustomerService;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_bao_detail);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Unchecked cast: the caller must have put a serializable List<String> under Images.
        List<String> list = (List<String>) getIntent().getSerializableExtra("Images");

        ImgBriefAdapter briefAdapter = new ImgBriefAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(DaBaoDetailActivity.this));
        recyclerView.setAdapter(briefAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked()
    {
        finish();
    }
}
