/*
 * Activity that shows the activity_topic_list layout with one TopicListFragment, built with the
 * arguments 1 and an empty string and placed in ll_list. It closes when rl_image is clicked.
 */
package com.melrobex.kk.ui.circle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

public class TopicListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        // Binding must come after setContentView, since ButterKnife searches the views that the
        // content layout has just created.
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            addListFragment();
        }
    }

    private void addListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds one TopicListFragment into ll_list. Only the first onCreate adds it; a recreated activity keeps the restored one.
        TopicListFragment fragment = new TopicListFragment(1,"");
        fragmentTransaction.add(R.id.ll_list, fragment);
        fragmentTransaction.commit();
    }


    @OnClick(R.id.rl_image)
    public void onViewClicked(View view) {
        // The switch works on the view id, so a new clickable view needs its own case here and its
        // id in the OnClick list.
        switch (view.getId()) {
            case R.id.rl_image:
                finish();
                break;
        }
    }
}
