/*
 * Opens the list for one category. It reads a title and a typeId from the launching intent and
 * shows the title. On first creation it adds a type 2 TreasureBookFragment with typeId as its
 * keyword, so the fragment loads that category's pages.
 */
package com.melrobex.kk.ui.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

/****
 * 查看更多
 **/
public class TreasureBooksListActivity extends BaseActivity {

    private String typeId;
    /**
     * Kept only when getIntent() returns null; otherwise the "title" extra replaces it, and a
     * missing extra gives null.
     */
    private String title = "专题";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_books_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            typeId = getIntent().getStringExtra("typeId");
        }
        id_atbl_name.setText(title);
        // Skipped on recreation, where the fragment manager restores the fragment it already
        // holds.
        if (savedInstanceState == null) {
            addListFragment();
        }
    }

    private void addListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // typeId becomes the fragment's keyword, which it sends to queryBookListByType with each
        // page.
        transaction.add(R.id.id_atbl_list, new TreasureBookFragment(2, typeId));
        transaction.commit();
    }

    @BindView(R.id.id_atbl_name)
    TextView id_atbl_name;

    @OnClick(R.id.id_atbl_back_img)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.id_atbl_back_img) {
            finish();
        }

    }
}
