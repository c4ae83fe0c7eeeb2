/*
 * Shows a stack of consultant cards that the user swipes through. The list comes in through the
 * launching intent's dataList extra. The swipe callback and the adapter share that same list
 * object, so the reordering done in the callback is what changes the card order on the next
 * refresh.
 */
package com.melrobex.kk.ui.job;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.job.ConsultantAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.job.ChengduDistrictBean;
import com.melrobex.kk.bean.job.ConsultantBean;
import com.melrobex.kk.ui.job.contract.JobChangeChengduDistrictContract;
import com.melrobex.kk.ui.job.presenter.JobChangeChengduDistrictPresenter;
import com.melrobex.kk.widget.swipecard.CardConfig;
import com.melrobex.kk.widget.swipecard.SwipeCardCallBack;
import com.melrobex.kk.widget.swipecard.SwipeCardLayoutManager;

import java.util.List;

public class ConsultantListActivity extends BaseMvpActivity<JobChangeChengduDistrictPresenter>
        implements JobChangeChengduDistrictContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ConsultantAdapter adapter;

    List<ConsultantBean> dataList;

    @Override
    protected JobChangeChengduDistrictPresenter createPresenter() {
        return new JobChangeChengduDistrictPresenter();
    }

    @Override
    public void setChengduDistrictList(List<ChengduDistrictBean> list) {

    }

    @Override
    protected void initView() {

        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        // The intent must carry extras, and dataList must hold a List of ConsultantBean; getExtras
        // is not null-checked here.
        dataList = (List<ConsultantBean>)getIntent().getExtras().get("dataList");

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_3d9eff) //状态栏颜色
                .statusBarDarkFont(true) //状态栏字体颜色，为了适配大部分白色背景
                .init();



        // CardConfig is set up with this context before any swipe-card object is created.
        CardConfig.initConfig(this);
        // A swiped card with result 1 goes back to the front of the list
        ItemTouchHelper.Callback callback = new SwipeCardCallBack((viewHolder, layoutPosition) -> {
            // Example: with cards [A, B, C], swiping B at adapter position 1 with result 1 gives
            // [B, A, C], while swiping A at position 0 leaves [A, B, C]. Any other result leaves
            // the list as it is.
            if (layoutPosition == 1){
                dataList.add(0,dataList.remove(viewHolder.getAdapterPosition()));
            }
            // The refresh runs after every swipe, whether the list moved or not, so the swiped
            // card is drawn again.
            adapter.notifyDataSetChanged();
        }, 0L, 0.0F);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The callback lambda reads adapter, which is assigned here before the RecyclerView gets
        // any adapter, so no swipe can reach the lambda while it is still null.
        adapter = new ConsultantAdapter();
        adapter.setNewData(dataList);
        SwipeCardLayoutManager layoutManager = new SwipeCardLayoutManager();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultant_list;
    }

}
