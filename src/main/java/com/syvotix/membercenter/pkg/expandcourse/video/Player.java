/*
 * Customises the GSY standard player for the course video page with its own layout, seek bar
 * drawables and play/pause icons, and one rotate icon for both enlarge and shrink. The fullscreen
 * button rotates through an OrientationUtils built in init and opens a fullscreen copy of the
 * player, or goes back to portrait when already landscape. When a video ends, pAndP reloads the
 * same URL and pauses it half a second later, so the player rests on the start of the finished
 * video. Cover image loading and URL normalisation for raw resources and local files live here
 * too.
 */
package com.syvotix.membercenter.pkg.expandcourse.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.membercenter.pkg.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class Player extends StandardGSYVideoPlayer {


    public Player(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        // Each constructor calls this with nulls; the override ignores its arguments and always
        // installs the page's own drawables.
        setBottomShowProgressBarDrawable(null, null);
    }

    public Player(Context context) {
        super(context);
        setBottomShowProgressBarDrawable(null, null);
    }

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBottomShowProgressBarDrawable(null, null);
    }

    @Override
    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        super.setBottomShowProgressBarDrawable(ResourceUtils.getDrawable(R.drawable.membercenter_videoseekprogress), ResourceUtils.getDrawable(R.drawable.membercenter_videoseekthumb));

        // Turns off the gap that a SeekBar otherwise cuts into the track around the thumb.
        mProgressBar.setSplitTrack(false);
        mBottomContainer.setBackgroundResource(R.drawable.membercenter_bg_videobottom);
        mTopContainer.setBackground(null);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The returned fullscreen player is a separate instance, and the cast requires it to be a
        // Player.
        final Player sampleCoverVideo = (Player) gsyBaseVideoPlayer;
        // The fullscreen copy gets its own completion callback, so it also reloads and pauses its
        // video when it ends.
        gsyBaseVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                sampleCoverVideo.pAndP(url);
            }
        });
        return gsyBaseVideoPlayer;
    }

    public void pAndP(final String surl){
        // The boolean result of play is not used. With an empty URL a test toast appears and the
        // pause is still posted.
        play(surl);
        // The pause is posted 500 ms after startPlayLogic has been called, so the video is loaded
        // and then held paused.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                onVideoPause();
            }
        },500);
    }

    private String url;

    public void loadCoverImage(String imageURL) {
        url = imageURL;
        loadCoverImage();
    }

    public void hideCover() {
        if (mCoverImage != null) {
            mCoverImage.setVisibility(GONE);
        }
    }

    public void loadCoverImage() {
        // mCoverImage is filled in init from the thumbImage view; while it is null, nothing is
        // loaded.
        if (mCoverImage == null){
            return;
        }
        if (mCoverImage.getVisibility() == GONE) {
            mCoverImage.setVisibility(VISIBLE);
        }
        // Loads with the top activity as context; url is whatever loadCoverImage(String) last
        // stored, possibly null.
        ImageLoaderUtil.getInstance().load(ActivityUtils.getTopActivity(), mCoverImage, url);
    }


    /**
     * 播放视频
     */
    private boolean play(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showForTest("mVideoUrl invalid!");
            return false;
        }
        if (!url.startsWith("http")) {
            if (url.startsWith("R.raw.")) {
                url = "android.resource://" + AppUtils.getAppPackageName() + "/" + url;
                GSYVideoManager.instance().enableRawPlay(Utils.getApp());
            } else {
                url = "file://" + url;
            }
        }
        // The second argument is true only for http URLs, so local and raw sources are played
        // without caching.
        setUp(url, url.contains("http"), "");
        startPlayLogic();
        return true;
    }

    private OrientationUtils orientationUtils;


    private ImageView mCoverImage;

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(ActivityUtils.getActivityByContext(context), this);

        // Debounced, so rapid taps count once. Only when getIsLand() reports 1 does the button go
        // back to portrait; any other value rotates the screen and opens fullscreen.
        ClickUtils.applySingleDebouncing(getFullscreenButton(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orientationUtils.getIsLand() != 1) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    startWindowFullscreen(context, true, true);
                } else {
                    back2ProtVideo();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Back from fullscreen uses the same portrait restore as the fullscreen button.
        setBackFromFullScreenListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                back2ProtVideo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video_land;
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // Error and every other non-playing state show the pausing icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.mipmap.membercenter_video_player_playing);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.mipmap.membercenter_video_player_pausing);
        } else {
            imageView.setImageResource(R.mipmap.membercenter_video_player_pausing);
        }
    }

    @SuppressWarnings("ResourceType")
    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.membercenter_video_player_rotate;
    }

    @SuppressWarnings("ResourceType")
    @Override
    public int getShrinkImageRes() {
        // Shrink reuses the enlarge icon, so the button looks the same in and out of fullscreen.
        return getEnlargeImageRes();
    }

    public OrientationUtils getOCU() {
        return orientationUtils;
    }

    public void back2ProtVideo() {
        // orientationUtils is null until init has run, so earlier calls do nothing.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    public void hideBottomCtrl() {
        mBottomContainer.setVisibility(GONE);
    }
}
