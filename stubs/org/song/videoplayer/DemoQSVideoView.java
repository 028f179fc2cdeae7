// Stands in for QSVideoView's DemoQSVideoView (org.song.videoplayer): a video player in a list row,
// a cover image over the platform VideoView until it plays; tapping it plays or pauses. The short
// name o000o000 is the one the app uses.
package org.song.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class DemoQSVideoView extends FrameLayout {
    /** The event sent to the play listener when playing starts. */
    public static final int EVENT_PLAY = 10;

    private final VideoView videoView;
    private final ImageView coverView;
    private PlayListener playListener;
    private String url;
    private boolean loaded;
    private boolean playing;
    /** An option the app switches off; nothing in this player depends on it. */
    public boolean o000o000 = true;

    public DemoQSVideoView(Context context) {
        this(context, null);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(player -> player.setOnBufferingUpdateListener((mp, percent) -> {
            if (playListener != null) playListener.onStatus(percent);
        }));
        videoView.setOnCompletionListener(player -> release());
        setOnClickListener(v -> {
            if (playing) {
                videoView.pause();
                playing = false;
            } else {
                play();
            }
        });
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    /** Takes the video to play; the cover shows until it is played. */
    public void setUp(String url) {
        if (url.equals(this.url)) return;
        release();
        this.url = url;
    }

    public ImageView getCoverImageView() {
        return coverView;
    }

    public void play() {
        if (url == null || playing) return;
        if (!loaded) videoView.setVideoURI(Uri.parse(url));
        loaded = true;
        playing = true;
        coverView.setVisibility(GONE);
        videoView.start();
        if (playListener != null) playListener.onEvent(EVENT_PLAY);
    }

    /** Stops and lets go of the video, keeping its address; the cover shows again. */
    public void release() {
        videoView.stopPlayback();
        loaded = false;
        playing = false;
        coverView.setVisibility(VISIBLE);
    }

    /** The back key: this player is never full screen, so there is nothing to leave. */
    public boolean onBackPressed() {
        return false;
    }
}
