// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves. A video player view: its
// layout (getLayoutId, or controls built in code) holds the start button, title, back and fullscreen buttons,
// top and bottom bars, seek bar, loading view, cover and lock, found by the library's id names (start, title,
// back, fullscreen, layout_top, layout_bottom, progress, bottom_progressbar, loading, thumb, lock_screen).
// A started video plays through the platform's android.media.MediaPlayer (as the IJK stand-in's
// IjkVideoView does): preparing, playing with the media's own duration and position, paused, and at its
// end onAutoCompletion (onAutoComplete to the app); the callbacks and control states follow as in the
// library. Fullscreen play puts a copy of the player over the activity's window, which takes the media
// over; a player class with no (Context, Boolean) constructor can't be copied and shows no fullscreen button.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mLooping;
    protected boolean mHadPlay;
    protected long mSaveChangeViewTIme;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected boolean mIfCurrentIsFullscreen;
    protected int mDismissControlTime = 2500;
    protected VideoAllCallBack mVideoAllCallBack;
    protected OnClickListener mBackFromFullScreenListener;

    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected ImageView mLockScreen;

    /** The fullscreen copy of this player while it plays fullscreen; in the copy, the player it copies. */
    private GSYBaseVideoPlayer fullPlayer;
    private GSYBaseVideoPlayer normalPlayer;
    private final Runnable dismissControls = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) hideAllWidget();
    };

    /** The platform's player of a video and the view it reports to (the fullscreen copy while there is one). */
    private static class Playback {
        final MediaPlayer player = new MediaPlayer();
        GSYBaseVideoPlayer view;
        boolean prepared;
    }

    private Playback playback;
    private GSYVideoProgressListener mProgressListener;
    /** While playing, the seek bar and the bottom bar follow the position. */
    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            int duration = getDuration();
            if (mCurrentState != CURRENT_STATE_PLAYING || duration <= 0) return;
            int percent = (int) (100L * getCurrentPositionWhenPlaying() / duration);
            mProgressBar.setProgress(percent);
            mBottomProgressBar.setProgress(percent);
            // Buffering is not followed here: the buffered percent is given as 0.
            if (mProgressListener != null) mProgressListener.onProgress(percent, 0, getCurrentPositionWhenPlaying(), duration);
            postDelayed(this, 300);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** 0: the controls are built in code. */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        else buildControls(context);
        mStartButton = find("start", mStartButton, new ImageView(context));
        mTitleTextView = find("title", mTitleTextView, new TextView(context));
        mBackButton = find("back", mBackButton, new ImageView(context));
        mFullscreenButton = find("fullscreen", mFullscreenButton, new ImageView(context));
        mTopContainer = find("layout_top", mTopContainer, new LinearLayout(context));
        mBottomContainer = find("layout_bottom", mBottomContainer, new LinearLayout(context));
        mProgressBar = find("progress", mProgressBar, new SeekBar(context));
        mBottomProgressBar = find("bottom_progressbar", mBottomProgressBar, new ProgressBar(context));
        mLoadingProgressBar = find("loading", mLoadingProgressBar, new ProgressBar(context));
        mThumbImageViewLayout = find("thumb", mThumbImageViewLayout, new RelativeLayout(context));
        mLockScreen = find("lock_screen", mLockScreen, new ImageView(context));

        mStartButton.setOnClickListener(v -> clickStartIcon());
        if (canGoFullscreen()) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) clearFullscreenLayout();
                else startWindowFullscreen(mContext, true, true);
            });
        } else {
            mFullscreenButton.setVisibility(GONE);
        }
        mBackButton.setOnClickListener(v -> {
            if (!mIfCurrentIsFullscreen) return;
            if (mBackFromFullScreenListener != null) mBackFromFullScreenListener.onClick(v);
            else clearFullscreenLayout();
        });
        setOnClickListener(v -> {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
            }
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            if (mCurrentState != CURRENT_STATE_PREPAREING) setViewShowState(mStartButton, VISIBLE);
            startDismissControlViewTimer();
        });
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName, T built, T fallback) {
        if (built != null) return built;
        int id = idOf(idName);
        View view = id == 0 ? null : findViewById(id);
        return view == null ? fallback : (T) view;
    }

    private int idOf(String idName) {
        return getResources().getIdentifier(idName, "id", getContext().getPackageName());
    }

    private void buildControls(Context context) {
        int bar = (int) (44 * getResources().getDisplayMetrics().density);
        RelativeLayout thumb = new RelativeLayout(context);
        mThumbImageViewLayout = thumb;
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(bar, bar));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView);
        mTopContainer = top;
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.TOP));

        // The start button shows its word (播放, 暂停), the fullscreen button its own (全屏, 退出全屏) where
        // the app gives no art: the library's icons are not here.
        TextView start = new TextView(context);
        start.setId(idOf("start"));
        start.setTextColor(Color.WHITE);
        start.setBackgroundColor(0x99000000);
        start.setPadding(bar / 3, bar / 6, bar / 3, bar / 6);
        mStartButton = start;
        addView(start, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingProgressBar = new ProgressBar(context);
        addView(mLoadingProgressBar, new LayoutParams(bar, bar, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new WordButton(context, mIfCurrentIsFullscreen ? "退出全屏" : "全屏");
        mFullscreenButton.setId(idOf("fullscreen"));
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, bar));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected Context getActivityContext() {
        Activity activity = CommonUtil.getActivity(getContext());
        return activity != null ? activity : getContext();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title, true);
    }

    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (title != null) mTitleTextView.setText(title);
        if (changeState) setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mMapHeadData = mapHeadData == null ? new HashMap<>() : mapHeadData;
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** Hands the video to a new platform player, which prepares it and plays it once ready. */
    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            onPlayError();
            return;
        }
        GSYVideoManager.instance().setPlaying(this);
        releasePlayback();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        Playback p = new Playback();
        p.view = this;
        playback = p;
        p.player.setOnPreparedListener(mp -> {
            p.prepared = true;
            if (p.view.mCurrentState == CURRENT_STATE_PREPAREING) p.view.onPrepared();
        });
        p.player.setOnCompletionListener(mp -> p.view.onAutoCompletion());
        p.player.setOnErrorListener((mp, what, extra) -> {
            p.view.onPlayError();
            return true;
        });
        try {
            p.player.setDataSource(getContext(), Uri.parse(mUrl), mMapHeadData);
            p.player.prepareAsync();
        } catch (Exception e) {
            onPlayError();
        }
    }

    /** The media can't be played: the player is let go and the app told. */
    private void onPlayError() {
        releasePlayback();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    private void releasePlayback() {
        if (playback == null) return;
        playback.player.release();
        playback = null;
    }

    /** The platform player follows the state: it plays while playing and holds while paused. */
    private void followState() {
        if (playback == null || !playback.prepared) return;
        if (mCurrentState == CURRENT_STATE_PLAYING && !playback.player.isPlaying()) playback.player.start();
        else if (mCurrentState == CURRENT_STATE_PAUSE && playback.player.isPlaying()) playback.player.pause();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            removeCallbacks(showProgress);
            post(showProgress);
        }
    }

    public void onPrepared() {
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        applySpeed();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    /** The pace of play, 1 being the media's own; the platform player takes it once prepared. */
    private float speed = 1;

    /** Keeping the pitch (soundTouch) is the renderer's work, which this stand-in has none of. */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
        if (mCurrentState == CURRENT_STATE_PLAYING) applySpeed();
    }

    private void applySpeed() {
        if (playback == null || !playback.prepared) return;
        try {
            playback.player.setPlaybackParams(playback.player.getPlaybackParams().setSpeed(speed));
        } catch (RuntimeException e) {
            // The speed stays as it is where the player cannot change it.
        }
    }

    /** The video came to its end: it starts again when looping. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        if (mLooping) startPlayLogic();
    }

    /** Playback was stopped from outside (another video started, or all were released). */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        releasePlayback();
        releaseNetWorkState();
    }

    /** Network changes are not watched here. */
    protected void releaseNetWorkState() {
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** A paused video plays on from where it was held. */
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (mCurrentState != CURRENT_STATE_NORMAL) onCompletion();
        releasePlayback();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The media's length in ms, once prepared (0 before). */
    public int getDuration() {
        return playback != null && playback.prepared ? playback.player.getDuration() : 0;
    }

    /** How far the media has played, in ms. */
    public int getCurrentPositionWhenPlaying() {
        return playback != null && playback.prepared ? playback.player.getCurrentPosition() : 0;
    }

    /** Told of the position while the video plays. */
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    /** The media of this player, once prepared: started, or moved to a point (ms). */
    public GSYVideoViewBridge getGSYVideoManager() {
        return new GSYVideoViewBridge() {
            @Override
            public void start() {
                if (playback != null && playback.prepared) playback.player.start();
            }

            @Override
            public void seekTo(long time) {
                if (playback != null && playback.prepared) playback.player.seekTo((int) time);
            }
        };
    }

    private void clickStartIcon() {
        boolean full = mIfCurrentIsFullscreen;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (full) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                    else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
                break;
            case CURRENT_STATE_PAUSE:
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    if (full) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                    else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mVideoAllCallBack != null) {
                    if (mCurrentState == CURRENT_STATE_ERROR) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                    else mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                startPlayLogic();
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                setViewShowState(mStartButton, INVISIBLE);
                setViewShowState(mLoadingProgressBar, VISIBLE);
                break;
            case CURRENT_STATE_PLAYING:
                setViewShowState(mThumbImageViewLayout, INVISIBLE);
                setViewShowState(mLoadingProgressBar, INVISIBLE);
                setViewShowState(mStartButton, VISIBLE);
                setViewShowState(mTopContainer, VISIBLE);
                setViewShowState(mBottomContainer, VISIBLE);
                startDismissControlViewTimer();
                break;
            default:
                setViewShowState(mLoadingProgressBar, INVISIBLE);
                setViewShowState(mStartButton, VISIBLE);
                setViewShowState(mTopContainer, VISIBLE);
                setViewShowState(mBottomContainer, VISIBLE);
        }
        updateStartImage();
        followState();
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        } else if (mStartButton instanceof TextView) {
            ((TextView) mStartButton).setText(mCurrentState == CURRENT_STATE_PLAYING ? "暂停" : "播放");
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(dismissControls);
        postDelayed(dismissControls, mDismissControlTime);
    }

    /** Drag gestures on the picture; none are read here. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** 0 until set: no art (the library's own icons are not here), the built button shows its word. */
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;

    public int getEnlargeImageRes() {
        return mEnlargeImageRes;
    }

    public int getShrinkImageRes() {
        return mShrinkImageRes;
    }

    /** A button of the controls that shows its word while it has no art. */
    private static class WordButton extends ImageView {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String word;

        WordButton(Context context, String word) {
            super(context);
            this.word = word;
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            setMinimumWidth((int) (paint.measureText(word) + paint.getTextSize()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (getDrawable() == null) {
                canvas.drawText(word, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
            }
        }
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (!mIfCurrentIsFullscreen) mFullscreenButton.setImageResource(enlargeImageRes);
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        if (mIfCurrentIsFullscreen) mFullscreenButton.setImageResource(shrinkImageRes);
    }

    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        if (drawable != null) mProgressBar.setProgressDrawable(drawable);
        if (thumb != null) mProgressBar.setThumb(thumb);
    }

    public void setBackFromFullScreenListener(OnClickListener listener) {
        mBackFromFullScreenListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    // Rotation, gestures, audio focus and the pause cover are the renderer's and sensors' work, which
    // this stand-in has none of; these settings are taken and change nothing.
    public void setShowPauseCover(boolean showPauseCover) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The player on screen: the fullscreen copy while there is one. */
    public GSYVideoPlayer getCurrentPlayer() {
        return (GSYVideoPlayer) (fullPlayer != null ? fullPlayer : this);
    }

    /** Whether this player's class can make its fullscreen copy (it has a (Context, Boolean) constructor). */
    private boolean canGoFullscreen() {
        try {
            getClass().getConstructor(Context.class, Boolean.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Plays on in a copy of this player laid over the whole window; null where there is none. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.getActivity(context);
        if (activity == null || fullPlayer != null || mIfCurrentIsFullscreen || !canGoFullscreen()) return null;
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        full.normalPlayer = this;
        fullPlayer = full;
        full.mBackFromFullScreenListener = mBackFromFullScreenListener;
        full.mVideoAllCallBack = mVideoAllCallBack;
        cloneParams(this, full);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(full,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        if (mCurrentState == CURRENT_STATE_PLAYING) GSYVideoManager.instance().setPlaying(full);
        return full;
    }

    /** Copies what is playing, and how, from one player to another, which takes the media over. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from.playback != null) {
            to.releasePlayback();
            to.playback = from.playback;
            to.playback.view = to;
            from.playback = null;
        }
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mHadPlay = from.mHadPlay;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mTitleTextView.setText(from.mTitle);
        to.setStateAndUi(from.mCurrentState);
    }

    /** Leaves fullscreen play: called on the fullscreen copy, it hands playing back to the player it copies. */
    public void clearFullscreenLayout() {
        if (normalPlayer == null) return;
        normalPlayer.resolveNormalVideoShow(this, (ViewGroup) getParent(), (GSYVideoPlayer) this);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (vp != null && oldF != null) vp.removeView(oldF);
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            ((GSYBaseVideoPlayer) gsyVideoPlayer).normalPlayer = null;
        }
        fullPlayer = null;
        if (mCurrentState == CURRENT_STATE_PLAYING) GSYVideoManager.instance().setPlaying(this);
        CommonUtil.showSupportActionBar(mContext, true, true);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    /** Follows a turn of the screen: landscape plays fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape && !mIfCurrentIsFullscreen && fullPlayer == null) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (!landscape) {
            if (mIfCurrentIsFullscreen) clearFullscreenLayout();
            else if (fullPlayer != null) fullPlayer.clearFullscreenLayout();
        }
    }
}
