/*
 * Shows service categories as a left list of names beside a right list of their contents, with an
 * ad banner fragment above them. Both adapters share classList. setFirstCategory, called back by
 * the presenter after presenter.start(), refills that one list, refreshes both adapters and marks
 * the first category selected. Tapping a left item jumps the right list to that category, while
 * scrolling the right list selects, on the left, the category at its top. isClick keeps these two
 * directions from overriding each other.
 */
package com.melrobex.kk.ui.service;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.service.LeftServiceClassificationAdapter;
import com.melrobex.kk.adapter.service.RightServiceClassificationAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.service.ClassificationBean;
import com.melrobex.kk.ui.adv.AdvBannerFragment;
import com.melrobex.kk.ui.service.contract.ServiceClassificationContract;
import com.melrobex.kk.ui.service.presenter.ServiceClassificationPresenter;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/*
*
* 服务分类
* */
public class ServiceClassificationActivity extends BaseMvpActivity<ServiceClassificationPresenter> implements ServiceClassificationContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_classification;
    }

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.rc_productlist)
    RecyclerView rcProductlist;

    /**
     * Shared by both adapters, so it is cleared and refilled in place rather than replaced.
     */
    private List<ClassificationBean> classList;
    LeftServiceClassificationAdapter leftAdapter;
    RightServiceClassificationAdapter rightAdapter;
    /**
     * Cached lazily by smoothMoveToPosition from rcProductlist's layout manager.
     */
    LinearLayoutManager mManager;
    /**
     * True from a left-list tap until the right list next goes idle or is dragged; while it is
     * set, right-list scroll callbacks leave the left selection alone.
     */
    boolean isClick;
    @BindView(R.id.ll_xbanner)
    LinearLayout llXbanner;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base sets the layout, binds the views and runs initView.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ServiceClassificationPresenter createPresenter() {
        return new ServiceClassificationPresenter();
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        classList = new ArrayList<>();

        rcList.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftServiceClassificationAdapter(classList);
        rcList.setAdapter(leftAdapter);

        rcProductlist.setLayoutManager(new LinearLayoutManager(this));
        rcProductlist.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 15, Color.parseColor("#ffffff"),0,0));
        rightAdapter = new RightServiceClassificationAdapter(classList, this);
        rcProductlist.setAdapter(rightAdapter);

        //联动滑动监听
        recyclerViewLinkage();
        addBannerFragment();

        presenter.start();
    }

    /**
     * 左右两个RecyclerView联动
     */
    private void recyclerViewLinkage() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rcProductlist.getLayoutManager();
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the jump because the jump's relayout still reports onScrolled.
                // Without the flag, that callback would select whatever lands first visible. An
                // example is an earlier category, when the tapped one is near the end and cannot
                // reach the top.
                isClick = true;
                smoothMoveToPosition(position);
                // Clearing every flag before setting one leaves exactly one category selected.
                for (ClassificationBean classificationBean : classList) {
                    if (classificationBean.isSelected()) {
                        classificationBean.setSelected(false);
                    }
                }
                classList.get(position).setSelected(true);
                leftAdapter.notifyDataSetChanged();
            }
        });
        rcProductlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isClick) {
                    LinearLayoutManager layoutManager1 = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    // The category at the top of the right list becomes the left selection, and
                    // the left list scrolls to keep it in view.
                    int position = layoutManager1.findFirstVisibleItemPosition();
                    rcList.smoothScrollToPosition(position);
                    for (int i = 0; i < classList.size(); i++) {
                        if (classList.get(i).isSelected()) {
                            classList.get(i).setSelected(false);
                        }
                    }
                    classList.get(position).setSelected(true);
                    leftAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (isClick) {
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE and 1 SCROLL_STATE_DRAGGING. The tap's
                    // jump changes no scroll state, so the user's next drag syncs the left list again.
                    if (newState == 0 || newState == 1) {
                        isClick = false;
                    }
                }
            }
        });
    }

    /**
     * RecyclerView移动到当前位置
     */
    private void smoothMoveToPosition(int n) {
        if (mManager == null) {
            mManager = (LinearLayoutManager) rcProductlist.getLayoutManager();
        }
        // Offset 0 places category n at the top of the right list at once, without animation.
        mManager.scrollToPositionWithOffset(n, 0);
    }

    private void addBannerFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The banner fragment gets the ad code string and a size of 80dp converted to pixels.
        Fragment mAdvFoodOdditiesFragment = new AdvBannerFragment("AdCode_AllType", Utils.dip2px(this, 80));
        transaction.add(R.id.ll_xbanner, mAdvFoodOdditiesFragment);
        transaction.commit();
    }

    @Override
    public void setFirstCategory(List<ClassificationBean> myList) {
        try {
            classList.clear();
            // A null or empty list leaves classList empty, and both adapters then show nothing.
            if (myList != null && myList.size() > 0) {
                classList.addAll(myList);
            }

            if (!classList.isEmpty()) {
                // The first category starts selected, so the left list shows a selection before
                // any tap or scroll.
                classList.get(0).setSelected(true);
            }
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        } catch (Exception ex) {

        }
    }
}
