/*
 * A search screen for circle content built on a presenter: initView asks for the first page of ten
 * hot topics, and setResultList fills the hot-topic list when they arrive. Pressing the keyboard's
 * search key with a non-empty keyword hides the hot topics, creates the four result fragments on
 * the first search and hands the keyword to them; later searches reuse the same fragments. The tab
 * views only switch the ViewPager page.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.HotTopicAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.fragment.ViewPagerAdapter;
import com.melrobex.kk.ui.circle.contract.SearchCircleContract;
import com.melrobex.kk.ui.circle.presenter.SearchCirclePresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the circle content: the hot topics show until a keyword is searched, then the posts,
 * circles, users and topics that match it, one list per tab.
 */
public class SearchCircleActivity extends BaseMvpActivity<SearchCirclePresenter> implements SearchCircleContract.View {
    /**
     * Backing list shared with hotTopicAdapter; setResultList replaces its contents in place, so
     * the adapter keeps the same list.
     */
    private final List<TopicBean> hotTopics = new ArrayList<>();
    private HotTopicAdapter hotTopicAdapter;
    private RecyclerView rcHotTopic;
    private ViewPager viewPager;
    private TrendsListFragment trendsListFragment;
    private CircleListFragment circleListFragment;
    private UserListFragment userListFragment;
    private TopicListFragment topicListFragment;

    @Override
    protected SearchCirclePresenter createPresenter() {
        return new SearchCirclePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_circle;
    }

    @Override
    protected void initView() {
        EditText search = findViewById(R.id.et_search);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        rcHotTopic = findViewById(R.id.rc_hottopic);
        rcHotTopic.setLayoutManager(new LinearLayoutManager(this));
        hotTopicAdapter = new HotTopicAdapter(hotTopics);
        rcHotTopic.setAdapter(hotTopicAdapter);
        // Opens the topic page in the web view, with the route as webview_url and the query as
        // pareams; a topic with id 7 gives &id=7&isApp=true.
        hotTopicAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("webview_url", "#/TopicDetail").putExtra("pareams", "&id=" + hotTopics.get(position).getId() + "&isApp=true")));

        viewPager = findViewById(R.id.viewpager);
        // Tab order matches the page order set in showResults: posts, circles, users, topics.
        int[] tabs = {R.id.tv_dongtai, R.id.tv_circle, R.id.tv_user, R.id.tv_topic};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable i.
            int page = i;
            findViewById(tabs[i]).setOnClickListener(v -> viewPager.setCurrentItem(page));
        }

        search.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so their default handling goes on.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String keyword = search.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                Utils.Toast("请输入搜索内容");
                return true;
            }
            rcHotTopic.setVisibility(View.GONE);
            // A null post list marks the first search: that fragment gets the keyword when it is
            // built, and later searches reach it through searchTreads.
            if (trendsListFragment == null) {
                showResults(keyword);
            } else {
                trendsListFragment.searchTreads(keyword);
            }
            // Called on every search, including the first one right after the fragments are built.
            circleListFragment.searchList(keyword);
            userListFragment.searchList(keyword);
            topicListFragment.searchList(keyword);
            return true;
        });
        // Page 1, ten per page.
        presenter.getTopicDataList(1, 10);
    }

    /**
     * The result lists, made at the first search: the post list searches its keyword as it is
     * first shown, the others are handed it.
     */
    private void showResults(String keyword) {
        trendsListFragment = new TrendsListFragment(3, keyword);
        circleListFragment = new CircleListFragment(1, keyword);
        userListFragment = new UserListFragment();
        topicListFragment = new TopicListFragment(3, keyword);
        List<Fragment> pages = new ArrayList<>();
        pages.add(trendsListFragment);
        pages.add(circleListFragment);
        pages.add(userListFragment);
        pages.add(topicListFragment);
        // Keeps the other three pages alive besides the shown one, so switching tabs does not
        // recreate the lists and lose their results.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), pages));
    }

    @Override
    public void setResultList(List<TopicBean> dataList, int total) {
        hotTopics.clear();
        // A null list leaves the hot topics empty.
        if (dataList != null) hotTopics.addAll(dataList);
        hotTopicAdapter.notifyDataSetChanged();
    }
}
