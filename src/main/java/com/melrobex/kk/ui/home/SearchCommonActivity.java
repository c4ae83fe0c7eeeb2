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

import butterknife.BindView;

/**
 * Searches by keyword: food-safety information (extra type 1) or the treasure book (type 2). The
 * results, or the empty-result message, show in the list page below the search box.
 */
public class SearchCommonActivity extends BaseMvpActivity<SearchInfomationPresenter> implements SearchInfomationContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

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
        int type = getIntent().getIntExtra("type", 1);
        tvCancel.setOnClickListener(v -> finish());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String keyword = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                Utils.Toast("请输入搜索内容");
                return true;
            }
            Fragment results = type == 2 ? new TreasureBookFragment(3, keyword) : new InfomationRecFragment(1, keyword);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, results).commitAllowingStateLoss();
            return true;
        });
    }
}
