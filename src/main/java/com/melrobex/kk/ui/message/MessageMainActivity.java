/*
 * Hosts a MessageFragment inside the ll_message container and closes the screen when the toolbar
 * is tapped. onCreate sets the layout and binds views before adding the fragment, and the toolbar
 * tap reaches onViewClicked through the view binding.
 */
package com.melrobex.kk.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.ui.home.MessageFragment;

/**
 * @Package: com.melrobex.kk.ui.message
 * @Description: 承载消息Fragment的页面
 */
public class MessageMainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_main);
        ButterKnife.bind(this);
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the earlier one and adding again would put a second copy in ll_message.
        if (savedInstanceState == null) {
            addMessageFragment();
        }
    }

    private void addMessageFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new MessageFragment();
        // Needs the content view set in onCreate first, since the ll_message container must exist
        // when the transaction runs.
        fragmentTransaction.add(R.id.ll_message, fragment);
        fragmentTransaction.commit();
    }
    @OnClick(R.id.toolbar)
    public void onViewClicked(View view) {
        // Only the toolbar id is bound here, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.toolbar:
                MessageMainActivity.this.finish();
                break;
        }
    }
}
