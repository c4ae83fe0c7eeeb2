/*
 * Full-screen image viewer that pages through one or more images with a PhotoViewPager. onCreate
 * reads either a single imageUrl or an imageList from the intent and builds one PhotoViewFragment
 * per URL. It hands them to a FragmentPagerAdapter and jumps to the requested index. The
 * ButterKnife binding is released in onDestroy, and finish skips the exit animation.
 */
package com.melrobex.kk.ui.authention;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.views.PhotoViewPager;
import com.melrobex.kk.views.photoviewer.PhotoViewFragment;

import java.util.ArrayList;
import java.util.List;

public class EnlargePictureActivity extends FragmentActivity {
    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;
    private Unbinder mUnbinder;
    String imageUrl;

    List<String> imageList;

    private List<Fragment> fragmentPages;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlarge_picture);
        ButterKnife.bind(this);
        mUnbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(false)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();

        imageList = new ArrayList<>();
        fragmentPages = new ArrayList<>();

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        imageUrl = intent.getStringExtra("imageUrl");
        index = intent.getIntExtra("index", 0);
        // A single imageUrl takes precedence. imageList is read only when imageUrl is absent, and
        // a missing list is null, which leaves zero pages.
        if (imageUrl != null) {
            imageList.add(imageUrl);
        } else {
            imageList = intent.getStringArrayListExtra("imageList");
        }

        if (imageList != null && imageList.size() > 0) {
            for (String imageUrl : imageList) {
                PhotoViewFragment photoView = new PhotoViewFragment(imageUrl);
                fragmentPages.add(photoView);
            }
        }
        // The adapter serves the prebuilt fragments, so its count equals the number of URLs.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentPages.get(position);
            }

            @Override
            public int getCount() {
                return fragmentPages.size();
            }
        });

        // The index extra defaults to 0, the first image.
        viewpager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the viewer close without a transition.
        overridePendingTransition(0, 0);
    }
}
