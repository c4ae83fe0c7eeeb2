// Stand-in for WebProgress (me.jingbin.progress), which no registry here serves: the bar that
// shows how far a web page has loaded and hides when it is done.
package me.jingbin.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class WebProgress extends ProgressBar {
    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** The page's load progress, 0 to 100. */
    public void setWebProgress(int progress) {
        setProgress(progress);
        setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
