/*
 * Hosts the recommended cookbook list. It sets the screen title, adds a type 1
 * TreasureBookFragment into ll_fragment on first creation, and sends both the back and search
 * buttons through onViewClicked, which tells them apart by view id.
 */
package com.melrobex.kk.ui.circle;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.melrobex.kk.ui.home.SearchCommonActivity;

/****
 * 餐饮宝典
 */
public class TreasureBookActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_book);
        ButterKnife.bind(this);
        tv_title.setText("餐饮宝典");
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment();
        }
    }

    private void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        treasureBookFragment = new TreasureBookFragment(1, "");
        transaction.add(R.id.ll_fragment, treasureBookFragment);
        transaction.commit();
        // Calls the fragment's override directly, which starts its 30-second timer for hiding the
        // loading layout.
        treasureBookFragment.setUserVisibleHint(true);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set only by addFragment, so it stays null after the activity is recreated from saved state.
     */
    TreasureBookFragment treasureBookFragment;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search://搜索跳转
                Intent intent = new Intent(this, SearchCommonActivity.class);
                // The search screen is opened with type 2.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
