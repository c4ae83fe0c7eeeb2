// Stand-in for the missing part of the EaseUI kit (com.hyphenate.easeui): where a chat picture's
// thumbnail is kept, beside the picture.
package com.hyphenate.easeui.utils;

import java.io.File;

public class EaseImageUtils {
    public static String getThumbnailImagePath(String imagePath) {
        File image = new File(imagePath);
        return new File(image.getParentFile(), "th" + image.getName()).getPath();
    }
}
