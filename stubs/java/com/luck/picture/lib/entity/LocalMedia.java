// Stand-in for PictureSelector 2.x (com.luck.picture.lib); the served 2.7 lacks glideOverride:
// a chosen picture: its path, and the cropped or Android-Q copy's path (here the same file).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private int width;
    private int height;

    public LocalMedia(String path) {
        this.path = path;
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public String getPath() { return path; }

    public String getCutPath() { return path; }

    public String getAndroidQToPath() { return path; }

    public boolean isCut() { return false; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
