package com.syvotix.aiclassroom.pkg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The AI classroom's video player: the standard player with an image over it that shows the
 * video's first frame (or the theme picture) until the video plays and again when it ends.
 */
public class AiClassGSYVideoPlayerFullScreen extends StandardGSYVideoPlayer {
    private ImageView mFirstFrameView;

    public AiClassGSYVideoPlayerFullScreen(Context context) {
        super(context);
        addFirstFrameView(context);
    }

    public AiClassGSYVideoPlayerFullScreen(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        addFirstFrameView(context);
    }

    public AiClassGSYVideoPlayerFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        addFirstFrameView(context);
    }

    private void addFirstFrameView(Context context) {
        mFirstFrameView = new ImageView(context);
        mFirstFrameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFirstFrameView.setVisibility(GONE);
        addView(mFirstFrameView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getFirstFrameView() {
        return mFirstFrameView;
    }
}
