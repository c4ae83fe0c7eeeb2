/*
 * Loads a Glide bitmap into an ImageView and resizes the view so the image fills a fixed width at
 * its own aspect ratio. Glide calls setResource, which forwards to setImageView. That method sets
 * the bitmap and takes the screen width, less 24dp unless the margin flag is set, as the target
 * width. It then scales the bitmap height by the same factor and writes both sizes into the view's
 * layout params.
 */
package com.melrobex.kk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.melrobex.kk.KKApplication;
import com.yanzhenjie.nohttp.Logger;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;
    private Rect mRect = new Rect();
    /**
     * When true the view spans the full screen width; when false, the default for the one-argument
     * constructor, 24dp converted by Utils.dip2px is taken off.
     */
    private boolean margin;
    public TransformationUtils(ImageView view) {
        super(view);
        this.target=view;
    }

    public TransformationUtils(ImageView view,boolean margin) {
        super(view);
        this.target=view;
        this.margin=margin;
    }

    @Override
    protected void setResource(Bitmap resource) {
        setImageView(resource);
    }

    public void setImageView(Bitmap resource){
        // view is the ImageView held by the Glide base class, the same object as target.
        view.setImageBitmap(resource);
        int imgwidth = resource.getWidth();
        int imgheight = resource.getHeight();
        int imgvwidth = target.getWidth();
        WindowManager wm = (WindowManager) KKApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width;
        if(margin){
            width = outMetrics.widthPixels;
        }else{
            width = outMetrics.widthPixels- Utils.dip2px(KKApplication.getContext(),24);
        }

        int height = outMetrics.heightPixels;
        Logger.d("width:"+imgwidth+" height:"+imgheight+" imageViewWidth:"+width);
        // Scale factor from bitmap width to target width. For example, a 540x300 bitmap on a
        // 1080px-wide screen with margin set gives 2.0 and a height of 600; the int cast drops any
        // fraction.
        float si = (float)width / (float)imgwidth;
        int itemImgHeight = (int) (imgheight * si);
        //获取控件的布局参数
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        //修改高度
        layoutParams.height=itemImgHeight;
        //修改宽度
        layoutParams.width=width;
        //设置参数给控件
        target.setLayoutParams(layoutParams);
    }
}
