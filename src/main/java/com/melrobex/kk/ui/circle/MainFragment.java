/*
 * Hosts six content fragments in a ViewPager with a MagicIndicator tab strip above them. initView
 * finds the views and creates two empty lists. requestData calls initData, which fills titles and
 * fragments in matching order, sets the pager adapter and page listener, and then builds the
 * indicator from the titles. Page selection shows or hides the divider line and the mini-program
 * jump button, and a title tap moves the pager. OnMenu shows a centered popup with two publish
 * actions; a null popupWindow means no popup is open.
 */
package com.melrobex.kk.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrobex.kk.R;
import com.melrobex.kk.fragment.BaseFragment;
import com.melrobex.kk.ui.home.InfomationRecFragment;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainFragment extends BaseFragment {
    /**
     * These five views are looked up in initView, not bound by ButterKnife.
     */
    ViewPager mViewPager;
    MagicIndicator magicIndicator;
    View vLine;
    AppBarLayout appBarLayout;
    CoordinatorLayout coordinator;

    /**
     * Filled in by MainFragment_ViewBinding; the jump button's visibility is switched on page
     * changes.
     */
    @BindView(R.id.iv_yinyin)
    ImageView ivYinyin;
    @BindView(R.id.iv_jumpXiaochengxu)
    ImageView ivJumpXiaochengxu;

    /**
     * Entry i labels fragmentPages entry i, so both lists must be filled in the same order.
     */
    List<String> mTitleList;

    RecommendFragment recommendFragment;
    TreasureBookFragment baodianFragment;
    InfomationRecFragment infomationRecFragment;
    CircleFragment circleFragment;
    TrendsFragment trendsFragment;
    SupplyAndDemandFragment supplyAndDemandFragment;

    private List<Fragment> fragmentPages;

    /**
     * Records the last value passed to setUserVisibleHint.
     */
    private boolean isVisibleToUser = false;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(final View view) {
        // initData clears mTitleList and fragmentPages, so it depends on this method creating them
        // first; otherwise it would throw NullPointerException.
        mViewPager = view.findViewById(R.id.viewpager);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        vLine = view.findViewById(R.id.v_line);
        appBarLayout = view.findViewById(R.id.appbar);
        coordinator = view.findViewById(R.id.coordinator);
        mTitleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    protected void requestData() {
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the tab strip from TitleNavigatorAdapter, which reads mTitleList, so the titles must
     * be filled before this runs.
     */
    private void initMagicIndicator7() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TitleNavigatorAdapter adapter=new TitleNavigatorAdapter(this);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable built without a color is transparent, so this divider only adds a 5dp
        // gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override

            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 5);
            }
        });

        // The helper animates the indicator's selection; it is fed from the pager listener below
        // with a 2.0 overshoot over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
                // Index 2 is infomationRecFragment; the jump button is shown only there.
                if (position==2){
                    ivJumpXiaochengxu.setVisibility(View.VISIBLE);
                } else {
                    ivJumpXiaochengxu.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        // Clearing first keeps a repeated call from appending a second set of six titles and
        // pages.
        mTitleList.clear();
        fragmentPages.clear();
        mTitleList.add("推荐");
        mTitleList.add("宝典");
        mTitleList.add("食安");
        mTitleList.add("餐饮圈");
        mTitleList.add("动态");
        mTitleList.add("供需");

        recommendFragment = new RecommendFragment();
        baodianFragment = new TreasureBookFragment(1, "");
        infomationRecFragment =  new InfomationRecFragment(0, "");
        circleFragment = new CircleFragment();
        trendsFragment = new TrendsFragment();
        supplyAndDemandFragment = new SupplyAndDemandFragment();

        fragmentPages.add(recommendFragment);
        fragmentPages.add(baodianFragment);
        fragmentPages.add(infomationRecFragment);
        fragmentPages.add(circleFragment);
        fragmentPages.add(trendsFragment);
        fragmentPages.add(supplyAndDemandFragment);

        // The child fragment manager is used because these pages are nested inside this fragment;
        // getCount returns the list size, six here.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentPages.get(position);
            }

            @Override
            public int getCount() {
                return fragmentPages.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the leftmost page visible during a drag. When swiping from
                // page 2 to 3, i stays 2 until the swipe ends, so the line stays visible until
                // page 3 settles. When swiping from 3 to 4, i stays 3, so the line stays hidden
                // during the drag.
                if (i==3){
                    vLine.setVisibility(View.GONE);
                } else   {
                    vLine.setVisibility(View.VISIBLE);
                }
                // Tracks the leftmost visible page index while scrolling.
                selectPage = i;

            }

            @Override
            public void onPageSelected(int i) {
                // Index 3 is circleFragment. The divider line is hidden only there
                // once a page is selected.
                if (i==3){
                    vLine.setVisibility(View.GONE);
                } else   {
                    vLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Built after both lists are filled and the adapter is set, so the navigator sees every
        // title.
        initMagicIndicator7();


    }

    PopupWindow popupWindow;
    LinearLayout tvTreads,tvSupply;
    int selectPage = 0;

    @OnClick({R.id.iv_search, R.id.iv_jumpXiaochengxu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the circle search screen.
            case R.id.iv_search:
                getContext().startActivity(new Intent(getContext(), SearchCircleActivity.class));
                break;
            case R.id.iv_jumpXiaochengxu:
                // This adds a second guard on top of ButterKnife's debouncing listener; a click
                // judged too fast is dropped.
                if (EaseCommonUtils.isFastClick()){
                    return;
                } else {
                    Utils.jumpWechatXiaoChengXuApi(getActivity(), "pages/studyExam/main");
                }
                break;
        }
    }

    /**
     * Holds the fragment explicitly and reads its titles, pager and jump button through it.
     */
    class TitleNavigatorAdapter extends CommonNavigatorAdapter {
        MainFragment mainFragment;

        TitleNavigatorAdapter(MainFragment mainFragment){
            this.mainFragment =mainFragment;
        }

        @Override
        public int getCount() {
            // Returns zero titles until initView has created the list.
            return  mainFragment.mTitleList == null ? 0 : mainFragment.mTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Built with the fragment's activity rather than the context argument.
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mainFragment.getActivity());

            // inflate custom layout into CommonPagerTitleView
            commonPagerTitleView.setContentView(R.layout.item_circle_main_page_indicator);
            final TextView tvTitle   = (TextView) commonPagerTitleView.findViewById(R.id.tv_title);
            final ImageView imageView = (ImageView) commonPagerTitleView.findViewById(R.id.iv_image);
            RelativeLayout rlBg =  commonPagerTitleView.findViewById(R.id.rl_bg);
            // Each title background is 38dp tall with a 5dp right margin, converted to pixels
            // through Utils.dip2px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, Utils.dip2px(mainFragment.getContext(), 38));
            layoutParams.setMargins(0, 0, Utils.dip2px(mainFragment.getContext(), 5), 0);
            rlBg.setLayoutParams(layoutParams);
            tvTitle.setText(mainFragment.mTitleList.get(index));
            // Only the first title starts with its image shown; TitleSelectionListener takes over
            // once selection changes.
            if (index==0){
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            // add pager title view listener
            commonPagerTitleView.setOnPagerTitleChangeListener(new TitleSelectionListener(this,tvTitle,imageView));
            commonPagerTitleView.setOnClickListener(new TitleClickListener(this,index));
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator view is supplied, so the selected title is marked only by its own bold
            // text and image.
            return null;
        }
    }

    /**
     * Restyles one title as the indicator selects or deselects it, and toggles the fragment's jump
     * button.
     */
    class TitleSelectionListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
        final  TextView tvTitle;
        final ImageView imageView;
        final TitleNavigatorAdapter adapter;

        TitleSelectionListener(TitleNavigatorAdapter adapter, TextView tvTitle,ImageView imageView) {
            this.adapter = adapter;
            this.tvTitle = tvTitle;
            this.imageView = imageView;
        }

        @Override
        public void onSelected(int index, int totalCount) {
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the selected title is 21sp and the
            // deselected one is 16sp.
            tvTitle.setTextSize(2, 21);
            imageView.setVisibility(View.VISIBLE);
            // This repeats the index-2 check in the pager listener, so the button state follows
            // whichever callback fires last.
            if (index==2){
                adapter.mainFragment.ivJumpXiaochengxu.setVisibility(View.VISIBLE);
            } else {
                adapter.mainFragment.ivJumpXiaochengxu.setVisibility(View.GONE);
            }
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            tvTitle.setTypeface(Typeface.DEFAULT);
            tvTitle.setTextSize(2, 16);
            imageView.setVisibility(View.GONE);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    class TitleClickListener implements View.OnClickListener {
        final TitleNavigatorAdapter adapter;
        final int index;

        TitleClickListener(TitleNavigatorAdapter adapter, int index) {
            this.adapter = adapter;
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // Changing the pager item fires the page listeners, which in turn update the indicator
            // through FragmentContainerHelper.
            adapter.mainFragment.mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
        Logger.d("setBlueBar setUserVisibleHint" + isVisibleToUser);
        // The flag is stored after the superclass call and the log line.
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Does nothing while a popup is already open; the next call builds a new popup after the
     * dismiss listener has reset the field.
     */
    public void OnMenu(int menu){
        if (popupWindow==null) {
            View menuView = getLayoutInflater().inflate(R.layout.publishtreadsorneed, null, false);

            tvTreads = menuView.findViewById(R.id.ll_fabudongtai);
            tvSupply = menuView.findViewById(R.id.ll_fabugongxu);

            // The final true makes the popup focusable.
            popupWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resetting to null lets OnMenu build the popup again after any dismissal.
                    popupWindow = null;
                }
            });

            menuView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch handled by the menu view itself closes the popup; returning false
                    // leaves the event unconsumed.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                    return false;
                }
            });

            tvTreads   .setOnClickListener(new PublishTrendsClickListener(this));
            tvSupply   .setOnClickListener(new PublishSupplyClickListener(this));
            // getView() must be non-null here, so this only works while the fragment's view
            // exists.
            popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * recommendFragment is created in initData, so calling this before requestData has run throws
     * NullPointerException.
     */
    public void toShowRecomendCircleDialog() {
        recommendFragment.showRecomendCircleDialog();
    }

    class PublishTrendsClickListener implements View.OnClickListener{
        final MainFragment mainFragment;
        PublishTrendsClickListener( MainFragment mainFragment){
            this.mainFragment =mainFragment;
        }

        @Override
        public void onClick(View v) {
            // Closes and forgets the popup before opening PublishTrendsActivity with no extras.
            mainFragment.popupWindow.dismiss();
            mainFragment.popupWindow=null;
            mainFragment.getContext().startActivity(new Intent(mainFragment.getContext(), PublishTrendsActivity.class));
        }
    }

    class PublishSupplyClickListener implements View.OnClickListener{
        final MainFragment mainFragment;
        PublishSupplyClickListener(MainFragment mainFragment){
            this.mainFragment =mainFragment;
        }

        @Override
         public void onClick(View v) {
            mainFragment.popupWindow.dismiss();
            mainFragment.popupWindow=null;
            // Opens the same activity as the trends action but with the extra "type" set to "1".
            mainFragment.getContext().startActivity(new Intent(mainFragment.getContext(), PublishTrendsActivity.class).putExtra("type","1"));
        }
    }
}
