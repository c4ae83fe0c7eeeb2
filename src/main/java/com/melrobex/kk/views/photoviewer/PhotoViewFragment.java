/*
 * Shows one picture from a URL in a zoomable PhotoView and closes the activity when the picture is
 * tapped. The URL is put into the fragment arguments by the constructor and read back in onCreate,
 * so initView finds it after either constructor. initView starts two Glide loads of the same URL.
 * The first goes into a plain target only to learn the bitmap's size and to stretch the view's
 * height when the scaled picture is taller than the screen. The second goes into the PhotoView
 * itself with a placeholder.
 */
package com.melrobex.kk.views.photoviewer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.fragment.BaseFragment;

public class PhotoViewFragment extends BaseFragment {

    /**
     * initView shows nothing while this is null.
     */
    String imageUrl;
    @BindView(R.id.photovoew)
    PhotoView photovoew;

    /**
     * Keeps the URL both in the field and in the arguments bundle, under the same key that
     * onCreate reads.
     */
    public PhotoViewFragment(String imageUrl) {
        this.imageUrl = imageUrl;
        Bundle arguments = new Bundle();
        arguments.putString("imageUrl", imageUrl);
        setArguments(arguments);
    }

    public PhotoViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the page gets its picture back.
        imageUrl = getArguments().getString("imageUrl");
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView(View rootView) {
        // Without a URL neither load starts, and the view keeps whatever the layout shows.
        if(imageUrl==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_img);
        // Screen size in pixels is held as floats, so dividing by the bitmap width below keeps its
        // fraction.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        float dw = display.getWidth();
        float dh = display.getHeight();
        Glide.with(PhotoViewFragment.this)
                .load(imageUrl)
                .into(new SimpleTarget<Drawable>() {//预先获取图片的宽高
                    @Override
                    public void onResourceReady(@NonNull Drawable arg0, @Nullable Transition<? super Drawable> arg1) {
                        try {
                            // The cast works only for bitmap-backed drawables. For any other
                            // drawable the catch skips the size step, and the picture still loads
                            // through the second request.
                            Bitmap bm = ((BitmapDrawable) arg0).getBitmap();
                            int mbmHight = bm.getHeight();
                            int mbmWidth = bm.getWidth();
                            // Example: on a 1080 by 1920 screen, a 540 by 1200 bitmap gives scale
                            // 2 and imgHeight 2400. That is over 1920, so the view gets params of
                            // 1080 by 2400. A 540 by 800 bitmap gives 1600, and the params stay as
                            // they are.
                            float scale = dw / mbmWidth;
                            if (scale == 0) scale = 1;//dw代表屏幕宽度，高度按比例设置，适配屏幕
                            int imgHeight = (int) (scale * mbmHight);
                            if (imgHeight > dh) {//如果高度大于屏幕高度，则需要设置LayoutParams，确保不会因为高度过大显示异常
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dw, imgHeight);
                                photovoew.setLayoutParams(params);
                            }
                        } catch (Exception e) {
                        }
                    }

                });
        // The application context ties this load to the app, not to the fragment's lifecycle,
        // unlike the size probe above.
        Glide.with(KKApplication.getContext()).load(imageUrl).apply(options).into(photovoew);//加载图片
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_photo_view;
    }

    /**
     * The binding class routes clicks here. Tapping the picture closes the whole activity, not
     * only this fragment.
     */
    @OnClick(R.id.photovoew)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.photovoew) {
           getActivity().finish();
        }
    }
}
