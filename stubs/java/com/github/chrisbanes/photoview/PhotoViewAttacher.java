// Stand-in for PhotoView (com.github.chrisbanes.photoview): the taps on a picture being viewed.
package com.github.chrisbanes.photoview;

import android.view.View;
import android.widget.ImageView;

/**
 * update() only redraws the view; no pinch-zoom or panning is attached, unlike the library.
 */
public class PhotoViewAttacher {
    private final ImageView view;

    public PhotoViewAttacher(ImageView view) {
        this.view = view;
    }

    public void update() {
        view.invalidate();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }
}
