// Stand-in for JiaoZiVideoPlayer (cn.jzvd); the served 7.0.5 lacks the PlayStatusListener that the
// code's modified copy had: a video player on the platform's VideoView, with a poster image and a
// play/pause state that its listener hears about.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class JzvdStd extends FrameLayout {
    public interface PlayStatusListener {
        void onStart();

        void onComplete();

        void onPause();

        void onPlaying();

        void onReSet();
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    private static JzvdStd current;

    public int state = STATE_IDLE;
    public ImageView posterImageView;
    private final VideoView video;
    private PlayStatusListener listener;
    private String url;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(mp -> {
            state = STATE_PLAYING;
            if (listener != null) listener.onPlaying();
        });
        video.setOnCompletionListener(mp -> {
            state = STATE_AUTO_COMPLETE;
            if (listener != null) listener.onComplete();
        });
        posterImageView.setOnClickListener(v -> clickStart());
    }

    /**
     * The title is ignored in this stub, unlike JiaoZiVideoPlayer, whose setUp shows it in the
     * player's title bar.
     */
    public void setUp(String url, String title) {
        this.url = url;
        state = STATE_IDLE;
    }

    public void setPlayStatusListener(PlayStatusListener listener) {
        this.listener = listener;
    }

    public void startVideo() {
        if (url == null) return;
        current = this;
        posterImageView.setVisibility(View.GONE);
        state = STATE_PREPARING;
        video.setVideoPath(url);
        video.start();
        if (listener != null) listener.onStart();
    }

    /** The play button: starts, pauses or resumes. */
    public void clickStart() {
        if (state == STATE_PLAYING) {
            video.pause();
            state = STATE_PAUSE;
            if (listener != null) listener.onPause();
        } else if (state == STATE_PAUSE) {
            video.start();
            state = STATE_PLAYING;
            if (listener != null) listener.onPlaying();
        } else {
            startVideo();
        }
    }

    public void clickPoster() {
        clickStart();
    }

    public void reset() {
        video.stopPlayback();
        posterImageView.setVisibility(View.VISIBLE);
        state = STATE_IDLE;
        if (listener != null) listener.onReSet();
    }

    public static void releaseAllVideos() {
        if (current != null) current.reset();
        current = null;
    }

    /** Back pressed while a video fills the screen; none does here. */
    public static boolean backPress() {
        return false;
    }
}
