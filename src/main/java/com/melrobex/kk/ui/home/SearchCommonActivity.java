/*
 * Waits for the keyboard's search action, then hands the trimmed keyword to a results page placed
 * in fl_content. That page is a TreasureBookFragment for type 2 and an InfomationRecFragment
 * otherwise. It is created once, at the first search, and later searches reuse it.
 */
package com.melrobex.kk.ui.home;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.ui.circle.TreasureBookFragment;
import com.melrobex.kk.ui.home.contract.SearchInfomationContract;
import com.melrobex.kk.ui.home.presenter.SearchInfomationPresenter;
import com.melrobex.kk.utils.Utils;


/**
 * Searches by keyword: food-safety information (extra type 1) or the treasure book (type 2). The
 * results, or the empty-result message, show in the list page below the search box.
 */
public class SearchCommonActivity extends BaseMvpActivity<SearchInfomationPresenter> implements SearchInfomationContract.View {
    /** The list page that shows the results, added at the first search. */
    private Fragment results;
    @Override
    protected SearchInfomationPresenter createPresenter() {
        return new SearchInfomationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_common;
    }

    @Override
    protected void initView() {
        // Any value other than 2, including a missing extra (default 1), gives the information
        // search.
        int type = getIntent().getIntExtra("type", 1);
        EditText etSearch = findViewById(R.id.et_search);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> finish());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions are not consumed, so the keyboard keeps its default handling
            // for them.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String keyword = etSearch.getText().toString().trim();
            // Whitespace alone counts as empty after the trim; the action is still consumed and
            // only the toast appears.
            if (TextUtils.isEmpty(keyword)) {
                Utils.Toast("请输入搜索内容");
                return true;
            }
            // The page is built with the first keyword and committed at once, so it is attached
            // before searchList is called on it below. Later keywords reach the same page through
            // searchList only.
            if (results == null) {
                results = type == 2 ? new TreasureBookFragment(3, keyword) : new InfomationRecFragment(1, keyword);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_content, results).commitNowAllowingStateLoss();
            }
            // The instanceof test picks the cast that matches the page built above.
            if (results instanceof TreasureBookFragment) ((TreasureBookFragment) results).searchList(keyword);
            else ((InfomationRecFragment) results).searchList(keyword);
            return true;
        });
    }
}
