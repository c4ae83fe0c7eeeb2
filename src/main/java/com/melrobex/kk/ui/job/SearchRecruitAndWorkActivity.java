/*
 * Runs a keyword search over recruit or work listings and keeps a history of earlier keywords.
 * initView builds a one-page ViewPager holding a RecruitAndWorkFragment, a title strip driven by
 * TitleNavigatorAdapter and a wrapping history list loaded from DBManager, then asks the presenter
 * which tab to show. A search starts from the keyboard search action, a history item tap or a page
 * change. searchByKeyWord saves the keyword to history, swaps the history panel for the result
 * list and forwards the keyword to the fragment. Clearing history goes through ClearHistoryDialog
 * and comes back as an EventBus event, so the activity stays registered from onCreate until
 * onDestroy.
 */
package com.melrobex.kk.ui.job;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.FlexboxAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.job.FindWorkBean;
import com.melrobex.kk.bean.job.RecruitmentBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.job.contract.SearchRecruitAndWorkContract;
import com.melrobex.kk.ui.job.presenter.SearchRecruitAndWorkPresenter;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.views.dialog.ClearHistoryDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招工 找工作
 * 搜索
 */
public class SearchRecruitAndWorkActivity extends BaseMvpActivity<SearchRecruitAndWorkPresenter> implements SearchRecruitAndWorkContract.View {
    @BindView(R.id.id_asraw_et_search)
    ClearEditTextWithBoder etSearch;
    @BindView(R.id.id_asraw_tv_cancel)
    TextView tvCancel;
    @BindView(R.id.id_asraw_recycler_history)
    RecyclerView recyclerHistory;
    @BindView(R.id.id_asraw_magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.id_asraw_viewpager)
    ViewPager viewpager;
    @BindView(R.id.id_asraw_ll_list)
    LinearLayout llList;
    @BindView(R.id.id_asraw_rl_history)
    RelativeLayout rlHistory;


    /**
     * Page titles read by TitleNavigatorAdapter; its size has to match fragmentPages so that each
     * title has a page.
     */
    List<String> mTitleList;

    /**
     * Text taken from the search box on each search attempt, including empty text that ends the
     * attempt.
     */
    String mKeyword;
    //历史记录
    private FlexboxAdapter adapter;
    /**
     * Keywords shown in the history list. initHistoryData replaces it with the list DBManager
     * returns, so adapters built before that hold a different list.
     */
    private List<String> mSearchList;

    private List<Fragment> fragmentPages;

    RecruitAndWorkFragment recruitFragment;
    /**
     * Index of the shown page, written by the page listener and by TitleClickListener;
     * searchByKeyWord forwards the keyword only when it is 0.
     */
    int currentPosition = 0;

    /**
     * Created on the first delete tap and reused after that; dismissed and dropped in onDestroy.
     */
    ClearHistoryDialog clearHistoryDialog;

    //创建Presenter
    @Override
    protected SearchRecruitAndWorkPresenter createPresenter() {
        return new SearchRecruitAndWorkPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_recruit_and_work;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration, clearHistoryMessage would never receive the clear event the
        // dialog flow depends on.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mTitleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
        mSearchList = new ArrayList<>();

        initData();
        // Lays history keywords out left to right and wraps to a new row when one is full.
        FlexboxLayoutManager mManager = new FlexboxLayoutManager(this);
        mManager.setFlexDirection(FlexDirection.ROW);
        mManager.setFlexWrap(FlexWrap.WRAP);
        mManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerHistory.setLayoutManager(mManager);
        // This adapter is replaced in initHistoryData once the stored history is loaded.
        adapter = new FlexboxAdapter(mSearchList);
        recyclerHistory.setAdapter(adapter);
        initHistoryData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and an empty box is ignored. The method
                // returns false in every case, so the editor's default action handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText() == null || TextUtils.isEmpty(etSearch.getText().toString())) {
                        return false;
                    }
                    searchByKeyWord();
                }
                return false;
            }
        });
        // The answer arrives later through setUserShowTab.
        presenter.getQueryUserShowTab();
    }

    private void initHistoryData() {
        try {
            // The list from DBManager replaces mSearchList, so the adapter and click listener are
            // rebuilt to use it; the listener reads mSearchList at tap time.
            mSearchList.clear();
            mSearchList = DBManager.getInstance().queryLimitRecruitAndWorkSearchHistory("10");
            adapter = new FlexboxAdapter(mSearchList);
            recyclerHistory.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Putting the tapped keyword in the box first lets searchByKeyWord read it
                    // from there, the same way it reads typed input.
                    etSearch.setText(mSearchList.get(position));
                    searchByKeyWord();
                }
            });
            // The history panel is shown only when at least one stored keyword came back.
            if (mSearchList != null && mSearchList.size() > 0) {
                rlHistory.setVisibility(View.VISIBLE);
            } else {
                rlHistory.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    @OnClick({R.id.id_asraw_tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_asraw_tv_cancel://取消
                finish();
                break;
            case R.id.iv_delete:
                if (clearHistoryDialog == null) {
                    clearHistoryDialog = new ClearHistoryDialog(this, 4);
                }
                clearHistoryDialog.show();
                break;
        }
    }

    /**
     * 清除记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearHistoryMessage(MessageEvent event) {
        // Other MessageEvent types posted on the bus are ignored here.
        if (event != null && event.getType() == EventTypeUtil.Clear_Recruit_And_Work_Search_History) {
            // The stored history is deleted before the shown list is emptied, and the panel is
            // hidden because nothing remains to show.
            DBManager.getInstance().deleteRecruitAndWorkSearchHistory();
            mSearchList.clear();
            adapter = new FlexboxAdapter(mSearchList);
            recyclerHistory.setAdapter(adapter);
            rlHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismiss();
            clearHistoryDialog = null;
        }
    }

    private void initData() {
        mTitleList.add("招工");
        // The extra defaults to true when missing, so the fragment gets type 3 unless isBoss is
        // passed as false, which gives type 2.
        if (getIntent().getBooleanExtra("isBoss", true)) {
            recruitFragment = new RecruitAndWorkFragment(3);
        } else {
            recruitFragment = new RecruitAndWorkFragment(2);
        }
        fragmentPages.add(recruitFragment);
        //添加页卡视图
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentPages.get(position);
            }

            @Override
            public int getCount() {
                return fragmentPages.size();
            }
        };
        viewpager.setAdapter(adapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // TitleNavigatorAdapter reads mTitleList, which initData filled before this call.
        commonNavigator.setAdapter(new TitleNavigatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable only supplies a 5dp intrinsic width, which becomes the gap between title
        // views.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SearchRecruitAndWorkActivity.this, 5);
            }
        });
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        // A zero duration and a zero-tension overshoot make the indicator jump to the new page
        // without animating.
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(0f));
        fragmentContainerHelper.setDuration(0);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Besides moving the indicator, a page change repeats the search with the box's
                // current text, so the new page gets the same keyword.
                fragmentContainerHelper.handlePageSelected(position);
                currentPosition = position;
                searchByKeyWord();
            }
        });
    }

    private void searchByKeyWord() {
        // Reads the box on every call, so history taps and page changes search with whatever text
        // is shown.
        mKeyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(mKeyword)) {
            return;
        }
        // For any non-empty keyword, the result list replaces the history panel, even when no page
        // handles the keyword.
        llList.setVisibility(View.VISIBLE);
        rlHistory.setVisibility(View.GONE);
        if (etSearch.getText() != null && !TextUtils.isEmpty(etSearch.getText().toString())) {
            // Each keyword is saved before the fragment is asked to search, whichever page is
            // current.
            DBManager.getInstance().updateRecruitAndWorkSearchHistory(etSearch.getText().toString());
        }
        // Only page 0 has a fragment to forward to; at any other position the keyword is saved but
        // no search runs.
        if (currentPosition == 0) {
            recruitFragment.searchList(mKeyword);
        }
    }

    @Override
    public void setUserShowTab(int showTab) {
        // Maps the presenter's tab code to a page: 1 selects page 0, 2 selects page 1, and any
        // other value leaves the current page.
        if (showTab == 1) {
            viewpager.setCurrentItem(0);
        } else if (showTab == 2) {
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void setSerachRecruitList(List<RecruitmentBean> lists, int from) {

    }

    @Override
    public void setSerachWorkList(List<FindWorkBean> lists, int from) {

    }

}
