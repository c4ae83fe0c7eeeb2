/*
 * Shows an image ad in a dialog with a transparent background, sized from the screen width, with a
 * close icon that appears once the image has loaded. The image URL must be set with setImgurl
 * before the dialog is first shown, because onCreate calls calculateHeightAndWidth, and that
 * method loads nothing when the URL is null. Clicks on either image go through onClick, which
 * wraps the call in a JoinPoint and an ADDialogClickClosure and hands it to the AspectDoubleClick
 * aspect. The closure then calls handleClick, which dismisses only for the close icon.
 */
package com.melrobex.kk.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.Utils;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ADDialog extends Dialog implements View.OnClickListener{

    Context context;
    private ImageView adImage;
    private ImageView cancleImage;
    private String imgurl;
    public ADDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        // The transparent window background means only the layout's own views show around the ad.
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        adImage = (ImageView) findViewById(R.id.img);
        cancleImage = (ImageView) findViewById(R.id.cancle);
        adImage.setOnClickListener(this);
        cancleImage.setOnClickListener(this);
        // The close icon stays hidden until the sized image is ready in onResourceReady.
        cancleImage.setVisibility(View.GONE);
        calculateHeightAndWidth();
    }

    @Override
    public void onClick(View v) {
        try {
            // The JoinPoint uses clickJoinPoint, which the static initializer sets, with this
            // dialog as both this and target and the clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The slot order (dialog, view, joinPoint) must match the casts in
            // ADDialogClickClosure.run.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;
            aspectDoubleClick.onClickListener(new ADDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable unwrapped, checked ones included, since
            // onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("ADDialog.java",ADDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.melrobex.kk.views.ADDialog","android.view.View","v","","void"),56);
    }

    /**
     * Clicks on the ad image reach here and do nothing; only the close icon dismisses the dialog.
     */
    final static void handleClick(ADDialog adDialog, View v, JoinPoint joinPoint){
        if(v.getId() == R.id.cancle){
            adDialog.dismiss();
        }

    }

    /**
     * The static block below fills this at class load, so it is set before any onClick runs.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    static {
        initJoinPoints();
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * adImage is assigned only in onCreate, so call this after the dialog has been shown; it
     * replaces the dialog itself as the image's click listener.
     */
    public void setOnImageclickListener(View.OnClickListener onClickListener) {
        adImage.setOnClickListener(onClickListener);
    }

    private void calculateHeightAndWidth(){
        if(imgurl == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth= dm.widthPixels;
        int screenHeigth= dm.heightPixels;
        // The scale is relative to a design 375 units wide, rounded half-up to two decimals; for
        // example, 1080 px gives 2.88.
        double num1 = screenWidth / 375f;
        BigDecimal bigDecimal = new BigDecimal(num1);
        double scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // This first load goes into a SimpleTarget only to read the image size; the second load
        // below is the one that puts the image into adImage.
        Glide.with(KKApplication.getContext()).load(imgurl)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Uses the bitmap size for a BitmapDrawable, else the drawable's intrinsic size.
                        int width;
                        int height;
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            width =  bitmap.getWidth();
                            height =  bitmap.getHeight();
                        } else {
                            width = resource.getIntrinsicWidth();
                            height = resource.getIntrinsicHeight();
                        }
                        // For example, a 400x800 image at scale 2.88 becomes 1152x2304, truncated
                        // to int.
                        int toWidth =  (int)(width*scale);
                        int toHeight =  (int)(height*scale);

                        // 图片过高时按屏幕高度限制，并保持宽高比
                        if(toHeight > screenHeigth- Utils.dip2px(KKApplication.getContext(),100)){
                            toHeight=screenHeigth- Utils.dip2px(KKApplication.getContext(),100);
                            toWidth = toHeight*width/height;
                        }
                        adImage.setLayoutParams(new RelativeLayout.LayoutParams(toWidth,toHeight));
                        // The close icon shows only after a successful load, so a failed load
                        // leaves it hidden.
                        cancleImage.setVisibility(View.VISIBLE);
                    }
                });

        Glide.with(getContext()).load(imgurl).into(adImage);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
