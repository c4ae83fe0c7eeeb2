/*
 * readPictureDegree maps the EXIF orientation tag to 0, 90, 180 or 270 degrees, and
 * amendRotatePhoto rotates by that angle and writes a JPEG copy into the cache directory. Whenever
 * there is nothing to rotate or something fails, amendRotatePhoto hands back the original path.
 */
package com.melrobex.kk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a camera photo upright: reads the rotation its EXIF data gives and saves a rotated copy.
 */
public class PhotoBitmapUtils {
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                // A missing tag, and the flipped or transposed orientations, count as 0, so such
                // photos are left as they are.
                default: return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as upright.
            return 0;
        }
    }

    /** Saves the photo rotated upright into the app's cache and returns the copy's path. */
    public static String amendRotatePhoto(String path, Context context) {
        int degree = readPictureDegree(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Either the photo is already upright or the file could not be decoded, and in both cases
        // the caller gets the original path back.
        if (bitmap == null || degree == 0) return path;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The name comes from the source file, e.g. IMG_1.jpg becomes rotated_IMG_1.jpg, so
        // rotating the same photo again overwrites the earlier copy.
        File out = new File(context.getCacheDir(), "rotated_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality 90 of 100, and the copy is JPEG whatever the source format.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
