// Stand-in for PictureSelector 2.x (com.luck.picture.lib); the served 2.7 lacks glideOverride:
// how the picker loads a picture into a view.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
