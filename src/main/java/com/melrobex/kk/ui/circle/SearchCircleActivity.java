package com.melrobex.kk.ui.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.Utils;

/**
 * Searches the circles by keyword; the matching circles list below the search box.
 */
public class SearchCircleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_common);
        EditText search = findViewById(R.id.et_search);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> finish());
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String keyword = search.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                Utils.Toast("请输入搜索内容");
                return true;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new CircleListFragment(1, keyword))
                    .commitAllowingStateLoss();
            return true;
        });
    }
}
