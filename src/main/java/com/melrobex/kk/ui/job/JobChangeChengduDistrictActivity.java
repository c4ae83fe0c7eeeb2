/*
 * Lets the user pick a district. On start it reads the current city from the intent and asks the
 * presenter for the district list. When the list arrives, it shows it in a three-column grid with
 * a default city entry placed first. Tapping an entry posts a MessageEvent of type
 * Change_Chengdu_District with that entry's name on the default EventBus and closes the screen.
 * The close icon only finishes the screen and posts nothing.
 */
package com.melrobex.kk.ui.job;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.job.ChengduDistrictSelectAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.job.ChengduDistrictBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.job.contract.JobChangeChengduDistrictContract;
import com.melrobex.kk.ui.job.presenter.JobChangeChengduDistrictPresenter;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobChangeChengduDistrictActivity extends BaseMvpActivity<JobChangeChengduDistrictPresenter>
        implements JobChangeChengduDistrictContract.View {


    @BindView(R.id.id_ajccd_rlist)
    RecyclerView id_ajccd_rlist;

    String currentCity;

    @Override
    protected JobChangeChengduDistrictPresenter createPresenter() {
        return new JobChangeChengduDistrictPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white) //状态栏颜色
                .statusBarDarkFont(true) //状态栏字体颜色，为了适配大部分白色背景
                .init();

        // A missing or empty extra falls back to the default city name, the same name given to the
        // entry inserted first in the list.
        currentCity = getIntent().getStringExtra("currentCity");
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = "成都市";
        }

        // The list is not shown here; it arrives later through setChengduDistrictList.
        presenter.getChengduDistrictList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_change_chengdu_district;
    }

    @Override
    public void setChengduDistrictList(List<ChengduDistrictBean> list) {
        // An entry named after the default city is put at index 0, so every received district
        // moves down one place; for example, two districts become three cells.
        ChengduDistrictBean bean = new ChengduDistrictBean();
        bean.setName("成都市");
        if (list != null)
            list.add(0, bean);
        id_ajccd_rlist.setLayoutManager(new GridLayoutManager(KKApplication.getContext(), 3));
        // currentCity goes to the adapter together with the list that now holds the inserted
        // entry.
        ChengduDistrictSelectAdapter adapter = new ChengduDistrictSelectAdapter(list, currentCity);
        id_ajccd_rlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the same list the adapter shows, inserted entry included, so
                // tapping the first cell posts the default city name.
                MessageEvent event = new MessageEvent(list.get(i).getName(), EventTypeUtil.Change_Chengdu_District);
                EventBus.getDefault().post(event);
                finish();
            }
        });

    }

    @OnClick({R.id.id_ajccd_close_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_ajccd_close_img:
                finish();
                break;
        }
    }

}
