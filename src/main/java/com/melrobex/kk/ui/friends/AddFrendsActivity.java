/*
 * Shows the add-friend menu and sends each tapped entry to its screen. Search, phone contacts and
 * the user's own QR card open directly, while scan first asks for camera and storage permission.
 * onCreate must bind the views before the toolbar listener and status-bar styling use them, and
 * clicks reach onViewClicked through the binding class.
 */
package com.melrobex.kk.ui.friends;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.Utils;

public class AddFrendsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.scan)
    RelativeLayout scan;
    @BindView(R.id.contacts)
    RelativeLayout contacts;
    @BindView(R.id.card)
    TextView card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_frends);
        ButterKnife.bind(this);
        // The back arrow just closes this screen. The toolbar id is also in the click set but has
        // no case in the switch, so tapping the toolbar body does nothing.
        toolbar.setNavigationOnClickListener(v -> finish());

        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();

    }


    @OnClick({R.id.toolbar, R.id.search, R.id.scan, R.id.contacts, R.id.card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.scan:
                // The permission result arrives asynchronously as one boolean, which is true only
                // when both permissions are granted. The scanner opens only then; otherwise a
                // toast asks the user to enable the permissions in settings.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                startActivity(new Intent(this, ScanActivity.class));
                            } else {
                                Utils.Toast("请在设置中开启权限");
                            }
                        });
                break;
            case R.id.contacts:
                startActivity(new Intent(this, PhoneContactsActivty.class));
                break;

            case R.id.card:
                startActivity(new Intent(this, QrCodeActivity.class));
                break;


        }


    }
}
