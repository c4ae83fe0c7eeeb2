/*
 * transform centre-crops the image to the requested size. It then draws the crop through a
 * BitmapShader onto a pooled ARGB_8888 bitmap, filling only a rounded-rect path whose per-corner
 * radii come from four flags. The radius is turned into pixels once, in the constructor. The flags
 * feed both the drawing and the disk cache key, so setNeedCorner should be called before the
 * transform is used.
 */
package com.melrobex.kk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A Glide transformation: centre-crops the image and rounds only the chosen corners.
 */
public class GlidePartRoundCenterCropTransform extends BitmapTransformation {
    private final float radius;
    /**
     * All four corners start rounded.
     */
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomRight = true;
    private boolean bottomLeft = true;

    public GlidePartRoundCenterCropTransform(Context context, int dp) {
        // dp times density, kept as a float; 8dp at density 2.75 gives 22.0px.
        radius = dp * context.getResources().getDisplayMetrics().density;
    }

    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's pool.get hands back a bitmap erased to transparent, so whatever lies outside the
        // path, such as the cut corners, stays see-through.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP, with a path no larger than the source, means the shader samples only the cropped
        // image's own pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // addRoundRect reads x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left. Each corner gets equal x and y, so it is circular, and a false flag gives
        // 0, a square corner. setNeedCorner(true, true, false, false) rounds only the top.
        float[] radii = {
                topLeft ? radius : 0, topLeft ? radius : 0, topRight ? radius : 0, topRight ? radius : 0,
                bottomRight ? radius : 0, bottomRight ? radius : 0, bottomLeft ? radius : 0, bottomLeft ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds the radius and all four flags, e.g. GlidePartRound22.0truetruefalsefalse,
        // so results with different corners are cached apart.
        messageDigest.update(("GlidePartRound" + radius + topLeft + topRight + bottomRight + bottomLeft).getBytes());
    }
}
