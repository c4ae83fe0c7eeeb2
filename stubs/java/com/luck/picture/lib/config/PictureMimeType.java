// Stand-in for PictureSelector 2.x (com.luck.picture.lib); the served 2.7 lacks glideOverride:
// the kinds of media to choose.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }

    public static int ofImage() { return 1; }

    public static String mimeType(int chooseMode) {
        return chooseMode == 1 ? "image/*" : "*/*";
    }
}
