/*
 * Hosts the provider's personal center as a fragment inside the ll_main container of the provider
 * main layout.
 */
package com.melrobex.kk.ui.authention;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.ui.home.ProviderPersonalFragment;

public class ProviderMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_main);
        // When the activity is recreated, the fragment manager restores the fragment, so adding
        // only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            addProviderFragment();
        }
    }

    // 跳转提供商个人中心
    private void addProviderFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Places the fragment inside the ll_main view of the layout set above.
        transaction.add(R.id.ll_main, new ProviderPersonalFragment());
        transaction.commit();
    }
}
