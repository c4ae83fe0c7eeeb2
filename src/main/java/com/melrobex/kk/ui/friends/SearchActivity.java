/*
 * Runs a paged user search from the text typed into the search field and lists the matches in a
 * RecyclerView, ten per page. Pressing the keyboard action resets pageNum to 1 and sends the
 * query, and scrolling to the list end calls LoadMore, which sends the next page. Both requests
 * use code 352, so onSucceed handles both: it replaces the list on page 1 and appends on later
 * pages. The fields text and pageNum are shared by all three paths. Tapping a result opens
 * InfoCardActivity for a result, and an OK result triggers a friend-contact request with code 263.
 */
package com.melrobex.kk.ui.friends;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.SearchFriendsAdapter;
import com.melrobex.kk.bean.SearchUserBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.SearchEditText;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search)
    SearchEditText search;
    /**
     * Used both as the page size sent to the server and as the threshold in onSucceed that decides
     * a page was the last one.
     */
    private static final int pageSize = 10;
    /**
     * One-based page counter; a new search sets it to 1 and LoadMore increments it before each
     * request.
     */
    private int pageNum = 1;
    private SearchFriendsAdapter adapter;
    /**
     * Last submitted query; LoadMore resends it for later pages, and the empty-result message
     * shows it.
     */
    private String text;
    @BindView(R.id.no_friends)
    TextView noFriends;
    private static final int FRIENDS_CHANGE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initViews();
    }

    @SuppressLint("StringFormatMatches")
    private void initViews() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // The keyboard action starts a fresh search from page 1, and empty input only shows a
        // toast.
        search.setOnEditorActionListener((v, actionId, event) -> {
            text = v.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                pageNum = 1;
                // A previous search may have switched load-more off when it reached its last page,
                // so a new search turns it back on.
                adapter.setEnableLoadMore(true);
                HttpRequest.getInstance().searchFrends(text, pageNum, pageSize, 352);
            } else {
                Utils.Toast("请输入手机号搜索");
            }
        });

        adapter = new SearchFriendsAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, which holds SearchUserBean
                // items parsed in onSucceed.
                String userId = ((SearchUserBean) adapter.getData().get(position)).getUserId();
                Intent intent = new Intent();
                intent.putExtra("goto_info_card", userId);
                // Type 3 is sent when the tapped result is the signed-in user's own id, and type 1
                // for anyone else.
                intent.putExtra("goto_info_card_type", userId.equals(PreferenceUtils.getUserId()) ? 3 : 1);
                intent.setClass(SearchActivity.this, InfoCardActivity.class);
                startActivityForResult(intent, FRIENDS_CHANGE);
            }
        });
        // Registering with recyclerView lets the adapter fire onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LoadMore();
            }
        }, recyclerView);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity started for a result here that returns
        // OK triggers the request.
        if (resultCode == RESULT_OK) {
            HttpRequest.getInstance().getFriendContact(263);
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 352) {
            // The reply's data object carries the page's items under list and the overall match
            // count under total.
            final JSONObject jsonArray = response.get().optJSONObject("data");
            final JSONArray list = jsonArray.optJSONArray("list");
            int total = jsonArray.optInt("total");
            final List<SearchUserBean> userBeans = new ArrayList<>();
            if (list.length() != 0) {
                noFriends.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.length(); i++) {
                    final String s = list.optString(i);
                    userBeans.add(JSON.parseObject(s, SearchUserBean.class));
                }
                // Page 1 replaces whatever an earlier query left in the adapter, and later pages
                // are appended to it.
                if (pageNum == 1) {
                    adapter.setNewData(userBeans);
                } else {
                    adapter.addData(userBeans);
                }
                // A short page ends paging: with total 25, page 3 returns 5 items (5 < 10). A full
                // page can also be the last one: with total 20, page 2 gives 2 * 10 == 20.
                if (userBeans.size() < pageSize || pageNum * pageSize == total) {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                }
                // Runs after loadMoreEnd as well, so the adapter's loading state is cleared on
                // every non-empty page.
                adapter.loadMoreComplete();
            } else {
                // This branch does not check pageNum, so an empty reply on a later page also hides
                // the list and shows the message.
                if (!TextUtils.isEmpty(text)) {
                    noFriends.setVisibility(View.VISIBLE);
                    noFriends.setText(getResources().getString(R.string.no_friends, text));
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noFriends.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Increments before sending, so the request asks for the page after the last one shown.
     */
    private void LoadMore() {
        pageNum++;
        HttpRequest.getInstance().searchFrends(text, pageNum, pageSize, 352);
    }
}
