/*
 * A video view that wraps a SimpleExoPlayer, renders it into a TextureView with rounded corners,
 * and plays progressive media from URLs while managing audio focus. Construction inflates the
 * layout, creates the player and requests focus. playVideo prepares a source; start, pause, stop
 * and release drive the player; fullScreen and exitFullScreen move the picture to another
 * TextureView and back. Player state changes pass through mEventListener, which turns them into
 * the caller's prepared, buffering, completion and error callbacks, using the isPreparing and
 * isFirstPlay flags to filter them. Focus changes reach audioFocusListener, which pauses, resumes
 * or ducks the player.
 */
package lions.pkg.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import lions.pkg.R;
import lions.pkg.utils.Logger;

public class ExoVideoView extends FrameLayout implements VideoListener {

    /**
     * Full volume is used normally; the 0.2 volume is used while another app holds focus with
     * ducking allowed.
     */
    private static final float MEDIA_VOLUME_DEFAULT = 1.0f;
    private static final float MEDIA_VOLUME_DUCK = 0.2f;
    /**
     * Reset by playVideo, so onPrepare fires only on the first READY of each new source, not again
     * after later seeks or rebuffering.
     */
    private boolean isFirstPlay = true;
    private SimpleExoPlayer mPlayer;
    private ProgressiveMediaSource.Factory mMediaSourceFactory;
    private MediaSource mMediaSource;
    /**
     * Records whether playback should resume when focus comes back. It is set by a transient loss
     * or by a granted request, and cleared on each GAIN.
     */
    private boolean shouldPlayWhenReady = false;
    /**
     * Stays true from playVideo, pause, stop or release until the next READY. While it is true,
     * ENDED does not report completion and BUFFERING does not report loading.
     */
    private boolean isPreparing = true;
    /**
     * Set by pause and cleared by start; read through isPausedByLifecycle.
     */
    private boolean isPaused;
    private OnErrorListener mErrorListener;
    private OnPreparedListener mPreparedListener;
    private OnRenderedFirstFrameListener mRenderedFirstFrameListener;
    private OnBufferLoadingListener mBufferLoadingListener;
    private OnCompletionListener mCompletionListener;
    private TextureView mPlayerView;
    private AudioManager audioManager;
    private AudioAttributes audioAttributes;
    private AudioFocusRequest audioFocusRequest;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Resumes at full volume when a resume is pending or playback was already
                    // requested. This also undoes any earlier ducking.
                    if (shouldPlayWhenReady || mPlayer.getPlayWhenReady()) {
                        mPlayer.setPlayWhenReady(true);
                        mPlayer.setVolume(MEDIA_VOLUME_DEFAULT);
                    }
                    shouldPlayWhenReady = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // A permanent loss stops playback and gives up the request. Focus is only
                    // taken again by a later start or playVideo.
                    mPlayer.setPlayWhenReady(false);
                    abandonAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Remembers whether playback was on, so the following GAIN resumes only in
                    // that case.
                    shouldPlayWhenReady = mPlayer.getPlayWhenReady();
                    mPlayer.setPlayWhenReady(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Ducking lowers the volume without pausing; the next GAIN sets it back to
                    // 1.0.
                    if (mPlayer.getPlayWhenReady()) {
                        mPlayer.setVolume(MEDIA_VOLUME_DUCK);
                    }
                    break;
            }
        }
    };

    public ExoVideoView(Context context) {
        super(context);
        init(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.exo_player, this, true);
        mPlayerView = findViewById(R.id.texture_view);
        ViewOutlineProvider provider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect bound = new Rect();
                view.getGlobalVisibleRect(bound);
                // Rectangle at the view's own origin, sized to the whole view, rounded with
                // the same radius as the cards.
                Rect selfRect = new Rect(0, 0, view.getWidth(), view.getHeight());
                outline.setRoundRect(selfRect, getResources().getDimension(R.dimen.card_corner));
            }
        };
        // Without clipping to the outline, the rounded rectangle would not trim the video picture.
        mPlayerView.setOutlineProvider(provider);
        mPlayerView.setClipToOutline(true);
        // The audio setup must come first, because checkPlayerInit requests focus and that uses
        // audioManager and audioAttributes.
        initAudioConfig(context);
        checkPlayerInit();
        setBackgroundResource(R.drawable.bg_video);
    }

    private void initAudioConfig(Context context) {
        Logger.d("");
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
    }

    private void requestAudioFocus() {
        Logger.d("");
        int focusRequest;
        // From API 26 a single AudioFocusRequest is built once and reused, so request and abandon
        // both pass the same object. Older versions request focus by listener and stream type
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest == null) {
                audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setOnAudioFocusChangeListener(audioFocusListener).build();
            }
            focusRequest = audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            focusRequest = audioManager.requestAudioFocus(audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // On a grant, the listener is called directly with GAIN and a pending resume, so playback
        // goes on at full volume as though focus had just arrived. On a denial, only a warning is
        // logged.
        if (focusRequest != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Logger.w("Playback not started: Audio focus request denied");
        } else {
            shouldPlayWhenReady = true;
            audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        Logger.d("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built here too if none exists yet, because the API 26 abandon call
            // needs a request object.
            if (audioFocusRequest == null) {
                audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setOnAudioFocusChangeListener(audioFocusListener).build();
            }
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    private void checkPlayerInit() {
        // The player, data source factory and listeners are set up only when no player exists.
        if (mPlayer == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            mPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
            mPlayer.setVideoTextureView(mPlayerView);
            // play-when-ready is on from the start, so any source prepared later begins playing as
            // soon as it is ready.
            mPlayer.setPlayWhenReady(true);
            requestAudioFocus();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                    Util.getUserAgent(getContext(), "com.example.mobile.media"));
            // Kept for playVideo, which builds a new ProgressiveMediaSource for each URL.
            mMediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            // The video listener delivers first-frame events to onRenderedFirstFrame;
            // mEventListener turns playback states into the caller's callbacks.
            mPlayer.addVideoListener(this);
            mPlayer.addListener(mEventListener);
        }
    }

    public void fullScreen(TextureView fullTexture) {
        // Only the render target changes; the source and playback position stay with the same
        // player.
        mPlayer.setVideoTextureView(fullTexture);
    }

    public void exitFullScreen() {
        mPlayer.setVideoTextureView(mPlayerView);
    }

    public void playVideo(String vodUrl) {
        Logger.d("start play =>" + vodUrl);
        isFirstPlay = true;
        mMediaSource = mMediaSourceFactory.createMediaSource(Uri.parse(vodUrl));
        // Preparing replaces whatever source the player had before.
        mPlayer.prepare(mMediaSource);
        mPlayer.setPlayWhenReady(true);
        requestAudioFocus();
        isPreparing = true;
    }

    public void seekTo(long positionMs) {
        Logger.d("-->>>" + positionMs);
        mPlayer.seekTo(positionMs);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Focus is given up first. The listeners are then removed before the player is released,
        // so no further callbacks reach this view.
        Logger.d("");
        isPreparing = true;
        abandonAudioFocus();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.removeListener(mEventListener);
            mPlayer.removeVideoListener(this);
            mPlayer.release();
        }
    }

    /**
     * 开启视频
     */
    public void start() {
        Logger.d("--->play");
        isPaused = false;
        if (mMediaSource != null) {
            // When the player is already READY (for example after pause), it just resumes. In any
            // other state, such as idle after stop, it prepares the stored source again. If no
            // source was ever set, nothing happens.
            if (mPlayer.getPlaybackState() == Player.STATE_READY) {
                mPlayer.setPlayWhenReady(true);
            } else {
                mPlayer.prepare(mMediaSource);
                mPlayer.setPlayWhenReady(true);
            }
            requestAudioFocus();
        }
    }

    /**
     * 暂停视频
     */
    public void pause() {
        Logger.d("--->pause");
        // Marking the view as preparing stops the rebuffering that follows a resume from being
        // reported as buffering until READY is reached again.
        isPreparing = true;
        isPaused = true;
        mPlayer.setPlayWhenReady(false);
        abandonAudioFocus();
    }

    /**
     * 停止视频
     */
    public void stop() {
        isPreparing = true;
        // stop(true) also resets the player, leaving it idle. A later start prepares mMediaSource
        // again because the state is no longer READY.
        mPlayer.stop(true);
    }

    /**
     * 获取缓存百分比
     */
    public int getBufferedPercentage() {
        return mPlayer.getBufferedPercentage();
    }

    /**
     * 获取视频时长
     */

    public long getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    /**
     * 获取当前播放进度
     */

    public long getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    /**
     * 是否正在播放视频
     */
    public boolean isPlaying() {
        // Counts as playing only when play is requested and the player is READY, so paused,
        // buffering, idle and ended all return false.
        return mPlayer != null && mPlayer.getPlayWhenReady()
                && mPlayer.getPlaybackState() == Player.STATE_READY;
    }

    public boolean isPausedByLifecycle() {
        return isPaused;
    }

    /**
     * 是否可以播放视频
     */
    public boolean canPlay() {
        return mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Logger.d("width =" + width + ", height =" + height + ", unappliedRotationDegrees =" + unappliedRotationDegrees + ", pixelWidthHeightRatio =" + pixelWidthHeightRatio);
    }

    @Override
    public void onRenderedFirstFrame() {
        Logger.d("");
        if (mRenderedFirstFrameListener != null) {
            mRenderedFirstFrameListener.onRenderedFirstFrame();
        }
    }

    public void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener renderedFirstFrameListener) {
        mRenderedFirstFrameListener = renderedFirstFrameListener;
    }

    public void setOnErrorListener(OnErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setOnPreparedListener(OnPreparedListener preparedListener) {
        mPreparedListener = preparedListener;
    }

    public void setOnBufferLoadingListener(OnBufferLoadingListener bufferLoadingListener) {
        mBufferLoadingListener = bufferLoadingListener;
    }

    public void setOnCompletionListener(OnCompletionListener completionListener) {
        mCompletionListener = completionListener;
    }

    private Player.EventListener mEventListener = new Player.EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {
            Logger.d("isLoading =" + isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Logger.d("playWhenReady = " + playWhenReady + ", playbackState = " + playbackState);
            // Completion is reported only if playback reached READY since the last prepare, pause
            // or stop. The buffering indicator is cleared on every end.
            if (playbackState == Player.STATE_ENDED) {
                if (!isPreparing && mCompletionListener != null) {
                    Logger.d("play completed");
                    mCompletionListener.onCompleted();
                }
                if (mBufferLoadingListener != null) {
                    mBufferLoadingListener.onBufferLoading(false);
                }
            } else if (!isPreparing && playbackState == Player.STATE_BUFFERING) {
                Logger.d("buffer start loading");
                if (mBufferLoadingListener != null) {
                    mBufferLoadingListener.onBufferLoading(true);
                }
            } else if (playbackState == Player.STATE_READY) {
                Logger.d("ready to play");
                // Clearing the flag here turns on both completion and buffering reports for this
                // playback.
                isPreparing = false;
                if (mBufferLoadingListener != null) {
                    mBufferLoadingListener.onBufferLoading(false);
                }
                if (mPreparedListener != null && isFirstPlay) {
                    mPreparedListener.onPrepare();
                    Logger.d("player onPrepare");
                    isFirstPlay = false;
                }
            } else if (playbackState == Player.STATE_IDLE) {
                Logger.d("stop, nothing to play");
                if (mBufferLoadingListener != null) {
                    mBufferLoadingListener.onBufferLoading(false);
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Logger.d("error =" + error);
            if (mErrorListener != null) {
                // The ExoPlaybackException reaches the caller typed as a plain Exception.
                mErrorListener.onError(error);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Logger.d("reason =" + reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Logger.d("playbackParameters =" + playbackParameters);
        }

        @Override
        public void onSeekProcessed() {
            Logger.d("");
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Logger.d("repeatMode =" + repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Logger.d("shuffleModeEnabled =" + shuffleModeEnabled);
        }
    };

    public interface OnErrorListener {
        void onError(Exception err);
    }

    public interface OnPreparedListener {
        void onPrepare();
    }

    public interface OnBufferLoadingListener {
        void onBufferLoading(boolean isLoading);
    }

    public interface OnCompletionListener {
        void onCompleted();
    }

    public interface OnRenderedFirstFrameListener {
        void onRenderedFirstFrame();
    }
}
