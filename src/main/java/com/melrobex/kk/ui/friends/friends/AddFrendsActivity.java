/*
 * Entry screen for adding friends, with one click handler for all the option rows. Search, phone
 * contacts and the QR card each start their own activity. Scan first asks for camera and storage
 * permission, and opens ScanActivity only when the request is granted. The toolbar's navigation
 * icon closes the screen.
 */
package com.melrobex.kk.ui.friends.friends;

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
import com.melrobex.kk.ui.friends.PhoneContactsActivty;
import com.melrobex.kk.ui.friends.QrCodeActivity;
import com.melrobex.kk.ui.friends.ScanActivity;
import com.melrobex.kk.ui.friends.SearchActivity;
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
        toolbar.setNavigationOnClickListener(v -> finish());
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Every listed view goes through this one method, which switches on the clicked view's id.
     */
    @OnClick({R.id.search, R.id.scan, R.id.contacts, R.id.card, R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A click on the toolbar body does nothing; closing is handled by the navigation
            // listener set in onCreate.
            case R.id.toolbar:
                break;
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.scan:
                // RxPermissions' request with several permissions emits a single boolean, true
                // only when all of them are granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                startActivity(new Intent(AddFrendsActivity.this, ScanActivity.class));
                            } else {
                                // When permission is refused, the toast asks the user to turn the
                                // permissions on in system settings.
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
