// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer: a frame
 * around the platform VideoView with a thumbnail, a centre start button and a top bar (back
 * button, title). The start button plays the URL given to setUp; a tap on the playing video or
 * onVideoPause pauses it, and the start button resumes. At the end the thumbnail shows again.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private VideoView mVideoView;
    private FrameLayout mThumbContainer;
    private ImageView mStartButton;
    private ImageView mBackButton;
    private TextView mTitleTextView;
    private String mUrl;
    private boolean mPrepared;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;

        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setColorFilter(Color.WHITE);
        int buttonSize = (int) (40 * density);
        topBar.addView(mBackButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(16);
        mTitleTextView.setSingleLine();
        topBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        int startSize = (int) (56 * density);
        addView(mStartButton, new LayoutParams(startSize, startSize, Gravity.CENTER));

        mStartButton.setOnClickListener(v -> startPlay());
        mVideoView.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                onVideoPause();
            }
        });
        mVideoView.setOnPreparedListener(mp -> mPrepared = true);
        mVideoView.setOnCompletionListener(mp -> {
            mThumbContainer.setVisibility(VISIBLE);
            mStartButton.setVisibility(VISIBLE);
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mThumbContainer.setVisibility(VISIBLE);
            mStartButton.setVisibility(VISIBLE);
            return true;
        });
    }

    /**
     * Sets the video to play; nothing plays until the start button is pressed. Returns false for an
     * empty URL. cacheWithPlay is not used (the platform player streams).
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.equals(mUrl)) {
            mVideoView.stopPlayback();
            mPrepared = false;
            mThumbContainer.setVisibility(VISIBLE);
            mStartButton.setVisibility(VISIBLE);
        }
        mUrl = url;
        mTitleTextView.setText(title == null ? "" : title);
        return true;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /**
     * Shown over the video until playback starts.
     */
    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view != null) {
            mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        mStartButton.setVisibility(VISIBLE);
    }

    private void startPlay() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (!mPrepared) {
            mVideoView.setVideoURI(Uri.parse(mUrl));
        }
        mThumbContainer.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        mVideoView.start();
    }
}
