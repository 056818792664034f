/*
 * Shows a classroom document as a video player: an IjkVideoView streams the file through a caching
 * proxy, and two seek bars and two pairs of play/pause buttons (bottom bar and floating layer) are
 * kept in step. Playback state is one int: 0 stopped, 1 playing, 2 paused. Changing it with
 * permission sends this view to the document listener. Timer tasks on the shared TimerHolder timer
 * post handler messages: 1 refreshes position, 2 re-sends the playing state, and 3 reloads the URL
 * after an error. initViews must run before setVideoUrl, because it creates the player. When the
 * player becomes prepared, the saved position and the recorded state are applied again.
 */
package app.common.constants;

import app.classroom.live.common.TimerHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.ijk.media.player.IMediaPlayer;
import cn.galsalor.ijk.media.widget.media.IjkVideoView;
import cn.galsalor.liveroom.LiveRoomConfig;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentFloatingLayerView;

import com.galsalor.video_cache.CacheListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.TimerTask;

/**
 * A video document view that is also the proxy cache listener and the single change listener for
 * both seek bars.
 */
public class DocumentVideoView extends DocumentView implements CacheListener, SeekBar.OnSeekBarChangeListener {
    public IjkVideoView videoView;
    public SeekBar mainSeekBar, dtSeekBar;
    public TextView belowDurationText, floatDurationText;
    public TextView floatPositionText;
    public TextView belowPositionText;
    public ImageButton belowPlayButton, belowPauseButton;
    public ImageButton floatStopButton, floatPlayButton;
    /**
     * Both tasks are scheduled on the shared timer and only post handler messages; null means not
     * scheduled, and startPlayback creates a task only while its field is null.
     */
    public TimerTask progressTask, syncTask;
    private String videoUrl;
    /**
     * 0 stopped, 1 playing, 2 paused; initPlayer briefly sets -1 and then 0, and onVideoPrepared
     * acts again on whatever value is recorded here.
     */
    public int playbackStatus;
    /**
     * Set to 300 in initPlayer and scaled by resizeView.
     */
    public int baseWidth;
    public ImageView overlayImage;
    /**
     * Kept so each newly prepared player, including one reloaded after an error, gets the same
     * volume.
     */
    public float volume;
    /**
     * Position recorded before the video has loaded; getPlayPosition returns it until then, and
     * the first prepare seeks to it.
     */
    public long savedPosition;
    /**
     * Decides whether the next message 2 notifies others; the sync task sets it to true and
     * handleMessage clears it.
     */
    public boolean pendingPlay;
    /**
     * True only while the user drags a seek bar that interrupted playback.
     */
    public boolean resumeAfterSeek;
    public DocumentFloatingLayerView floatingLayer;

    public TimeFormatter documentUtils;


    public DocumentVideoView(Context context) {
        super(context);
    }

    /**
     * 绑定控件
     */
    @Override
    public void bindViews(View view) {
        // The close button uses this view as its click handler, and the minimize and cut buttons
        // use the handler the binder returns for the bottom layout.
        DocumentView clickHandler = self;
        view.findViewById(R.id.cm_document_little_delete_iv).setOnClickListener(clickHandler);
        DocumentView miniHandler = getBinder().bind(view.findViewById(R.id.class_room_document_below_layout), true);
        view.findViewById(R.id.document_minimize).setOnClickListener(miniHandler);
        miniHandler.self.bindCut(view.findViewById(R.id.cm_document_cut_iv)).setTouchMove(hasPermission);
        setFullScreenScaleView(view.findViewById(R.id.cm_document_scale_iv));
    }

    /**
     * 启动悬浮图层
     */
    @Override
    public void showControls() {
        // The floating layer stays hidden while the view is locked or its size type is 19.
        if (!locked && getDocumentSizeType() != 19) {
            floatingLayer.setVisible(true,true);
        }
    }

    /**
     * 取消悬浮图层
     */
    @Override
    public void hideControls() {
        floatingLayer.setVisible(false,false);
    }

    /**
     * 设置播放状态，有权限时通知其他端
     */
    private void setPlaybackStatus(int status) {
        // The field is set at once, but the notice is posted to the view's queue, so the listener
        // runs after the current work and reads the new status.
        this.playbackStatus = status;
        if (hasPermission) {
            post(this::notifyListener);
        }
    }


    /**
     * 暂停播放
     *
     * @param isStatus 是否通知状态变化
     */
    public void pausePlayback(boolean isStatus) {
        // videoView can be null here, unlike in most other methods, so it is checked.
        if (videoView != null) {
            videoView.pause();
        }

        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }

        // Only identity 3 ever schedules syncTask, so only that identity needs to cancel it.
        if (getIdentity() == 3) {
            if (syncTask != null) {
                syncTask.cancel();
                syncTask = null;
            }
        }

        // Drops ticks already queued, so a late message 1 or 2 cannot move the progress or re-send
        // "playing" after the pause.
        handler.removeMessages(1);
        handler.removeMessages(2);

        //UI变化
        belowPlayButton.setVisibility(View.VISIBLE);
        belowPauseButton.setVisibility(View.GONE);
        floatPlayButton.setVisibility(View.VISIBLE);
        floatStopButton.setVisibility(View.GONE);
        // onVideoPrepared passes false, so applying a state again after prepare does not send a
        // message.
        if (isStatus) {
            setPlaybackStatus(2);
        } else {
            playbackStatus = 2;
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Unregisters the same full URL (static host plus stored path) that setVideoUrl
        // registered.
        LiveRoomConfig.INSTANCE.unregisterCacheListener(this, EOContextHolder.getStaticHost().concat(videoUrl));
        if (videoView != null) {
            videoView.suspend();
            videoView.release(true);
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
        if (syncTask != null) {
            syncTask.cancel();
        }
        // Cancelling the tasks stops new posts; this also clears queued messages 1, 2 and 3,
        // including a reload pending after an error.
        handler.removeCallbacksAndMessages(null);
        if (floatingLayer != null) {
            floatingLayer.release();
        }
        removeAllViews();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The buttons react only with permission and after load, but the click is tracked in every
        // case.
        if (hasPermission && getLoad()) {
            int id = v.getId();
            if (id == R.id.cm_document_play_ib || id == R.id.exo_play_below) {
                overlayImage.setVisibility(View.GONE);
                startPlayback(true);
            } else if (id == R.id.exo_pause_below || id == R.id.cm_document_stop_ib) {
                pausePlayback(true);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        // The percent goes straight into the secondary progress, so both bars work on a 0–100
        // scale; 40 percent cached shows as 40.
        if (percentsAvailable > 0&&videoView!=null&&getDuration()>0) {
            mainSeekBar.setSecondaryProgress(percentsAvailable);
            dtSeekBar.setSecondaryProgress(percentsAvailable);
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Turns the percent into milliseconds for the label: duration 200000 and progress 25
            // give 50000. From here progress holds milliseconds, while programmatic changes keep
            // the percent; both are 0 only at the start.
            progress = (int) ((float) getDuration() * progress / 100f);
            long seconds = progress;
            belowPositionText.setText(getDocumentUtils().formatTime(seconds));
            floatPositionText.setText(getDocumentUtils().formatTime(seconds));
        }
        // The cover image goes away once playback is past the start.
        if (progress > 0 && videoView.isPlaying()) {
            if (overlayImage.getVisibility() == View.VISIBLE)
                overlayImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Playback pauses while the user drags, so frames do not jump under the thumb.
        if (videoView.isPlaying()) {
            videoView.pause();
            resumeAfterSeek = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Playback restarts before the seek; the seek below then moves the running player.
        if (resumeAfterSeek) {
            videoView.start();
            resumeAfterSeek = false;
        }
        long newPosition = 0;
        if (getDuration() > 0) {
            // Percent becomes milliseconds: duration 90000 and progress 40 give 36000. The result
            // is capped at the duration, and with no known duration the seek goes to 0.
            long time = (int) ((float) getDuration() * seekBar.getProgress() / 100f);
            newPosition = time;
            if (newPosition > getDuration()) {
                newPosition = getDuration();
            }
        }
        videoView.seekTo((int) newPosition);
        // Whichever bar was dragged, both bars are set to its value.
        mainSeekBar.setProgress(seekBar.getProgress());
        dtSeekBar.setProgress(seekBar.getProgress());
        if (seekBar.getProgress() > 0 && videoView.isPlaying()) {
            overlayImage.setVisibility(View.GONE);
        } else {
            overlayImage.setVisibility(View.VISIBLE);
        }

        // This notifies straight away, without changing the status. It is reached only with
        // permission, because the touch listeners consume drags otherwise.
        notifyListener();
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    private void notifyListener() {
        getDocumentViewListener().onDocumentSendMessage(self);
    }

    /* 主进度条，无权限时拦截触摸 */
    private boolean onMainSeekTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so without permission the SeekBar never starts
        // tracking and no seek is sent.
        return !hasPermission;
    }

    /**
     * 副进度条，无权限时拦截触摸
     */
    private boolean onSecondSeekTouch(View v, MotionEvent event) {
        return !hasPermission;
    }

    /**
     * 设置是否拥有操作权限
     */
    @Override
    public void setPermissions(boolean is) {
        super.setPermissions(is);
        // The clickable flags follow the permission, and onClick checks hasPermission again.
        floatPlayButton.setClickable(hasPermission);
        floatStopButton.setClickable(hasPermission);
        belowPauseButton.setClickable(hasPermission);
        belowPlayButton.setClickable(hasPermission);
        setTouchMove(hasPermission);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup contailner) {
        // Inflates with this view's own context and attaches to the given container.
        return LayoutInflater.from(context).inflate(R.layout.class_room_document_video, contailner);
    }

    @Override
    public void initViews(View view) {
        // Full volume by default; onVideoPrepared applies it to the player.
        volume = 1f;
        initPlayer(view);
    }

    public void setVideoUrl(String videoUrl) {
        // The field keeps the path as given; the local variable becomes the full URL and then the
        // proxy URL.
        this.videoUrl = videoUrl;
        videoUrl = EOContextHolder.getStaticHost().concat(videoUrl);
        // The listener is registered on the full source URL, not the proxy URL, matching release
        // and the isProxyCached check in onVideoPrepared.
        LiveRoomConfig.INSTANCE.registerCacheListener(this, videoUrl);
        videoUrl = LiveRoomConfig.INSTANCE.getProxyUrl(videoUrl);
        EOLogger.d(".document", "视频缓存地址" + videoUrl);
        videoView.changeAspectRaito(0);
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    /**
     * 开始播放
     *
     * @param isPlay 是否通知状态变化
     */
    public void startPlayback(boolean isPlay) {
        // Remembers whether this start notifies, for the sync task's first run.
        pendingPlay = isPlay;
        overlayImage.setVisibility(View.GONE);
        videoView.start();
        // Removes cancelled tasks, such as ones from an earlier pause, from the timer queue.
        TimerHolder.getTimer().purge();

        if (progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
            // First refresh after 500 ms, then every 500 ms.
            TimerHolder.getTimer().schedule(progressTask, 500, 500);
        }
        // Only identity 3 re-sends the playing state, every 5 s after a 5 s delay.
        if (getIdentity() == 3) {
            if (syncTask == null) {
                syncTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((DocumentVideoView) self).pendingPlay = true;
                        handler.sendEmptyMessage(2);
                    }
                };
                TimerHolder.getTimer().schedule(syncTask, 5000, 5000);
            }
        }
        updateControls(true);

        if (isPlay) {
            setPlaybackStatus(1);
        } else {
            // Without notify, only the field changes and nothing is posted.
            playbackStatus = 1;
        }
    }



    /**
     * 播放器更新UI状态
     *
     * @param play 是否正在播放
     */
    public final void updateControls(boolean play) {
        belowPlayButton.setVisibility(play ? View.GONE : View.VISIBLE);
        belowPauseButton.setVisibility(play ? View.VISIBLE : View.GONE);
        floatPlayButton.setVisibility(play ? View.GONE : View.VISIBLE);
        floatStopButton.setVisibility(play ? View.VISIBLE : View.GONE);
    }

    /**
     * 二级设置播放状态
     */
    public void updatePlaybackStatus(boolean isNotify, int status) {
        if (isNotify) {
            setPlaybackStatus(status);
        } else {
            this.playbackStatus = status;
        }
    }

    /**
     * 播放状态
     */
    public int getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * Example: baseWidth 300 and factor 1.5 give width 450; with aspect ratio 16/9 and maxFactor
     * 2, height is 168.75 × 2 plus 25 dp, capped at the container height.
     */
    public void resizeView(float factor, float maxFactor) {
        int width = (int) (baseWidth * factor);
        setDocumentViewMinimumWidth(width);
        int height = (int) ((baseWidth / getAspectRatio()) * maxFactor + ScreenUtil.dip2Px(25));
        if (height > getContainerHeight()) {
            height = getContainerHeight();
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // The stored normal size and the layout params only grow, never shrink.
            if (getNormalHeight() < height) {
                params.height = height;
                setNormalHeight(height);
            }
            if (getNormalWidth() < width) {
                params.width = width;
                setNormalWidth(width);
            }
            setLayoutParams(params);
        }
        setDocumentViewMinimumHeight(height);
    }

    /**
     * 记录播放位置，已加载时seek到该位置
     *
     * @param time 播放位置
     */
    public void seekToPosition(long time) {
        this.savedPosition = time;
        // Before load only the value is kept; the first prepare calls this again with
        // savedPosition.
        if (!isLoaded()) {
            return;
        }
        if (overlayImage.getVisibility() == View.VISIBLE && videoView.isPlaying()) {
            overlayImage.setVisibility(View.GONE);
        }
        // Both bars and both labels are moved before the player seeks, so the UI shows the target
        // at once.
        long percent = positionToPercent(time);
        mainSeekBar.setProgress((int) percent);
        dtSeekBar.setProgress((int) percent);
        belowPositionText.setText(getDocumentUtils().formatTime(time));
        floatPositionText.setText(getDocumentUtils().formatTime(time));
        videoView.seekTo((int) time);


    }

    /**
     * Example: duration 120000 and position 30000 give 25. Positions are clamped to [0, duration].
     * With duration 0 the float division gives NaN, which casts to 0.
     */
    public final long positionToPercent(long position) {
        if (position < 0) {
            position = 0;
        }
        if (position > getDuration()) {
            position = getDuration();
        }
        return (long) ((position / (float) getDuration()) * 100f);
    }

    /**
     * 初始化播放器
     */
    public final void initPlayer(View view) {
        // The sync task and handleMessage reach this view through self.
        self = this;
        // A state that matches no case in onVideoPrepared until 0 is set at the end.
        playbackStatus = -1;
        videoView = view.findViewById(R.id.class_room_document_video_ijk);
        videoView.setSoftEncode(true);
        videoView.setOnCompletionListener(this::onPlaybackComplete);
        videoView.setOnErrorListener(this::onPlaybackError);
        videoView.setOnPreparedListener(this::onVideoPrepared);
        // Only logs player info codes; returning true marks them handled.
        videoView.setOnInfoListener((iMediaPlayer, what, extra) -> {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    EOLogger.d(".document", "MEDIA_INFO_VIDEO_RENDERING_START:" + extra);
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                    EOLogger.d(".document", "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    EOLogger.d(".document", "MEDIA_INFO_BUFFERING_START:");
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    EOLogger.d(".document", "MEDIA_INFO_BUFFERING_END:");
                    break;
                case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                    EOLogger.d(".document", "MEDIA_INFO_BAD_INTERLEAVING:");
                    break;
                case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                    EOLogger.d(".document", "MEDIA_INFO_NOT_SEEKABLE:");
                    break;
                case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    EOLogger.d(".document", "MEDIA_INFO_METADATA_UPDATE:");
                    break;
                case IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:
                    EOLogger.d(".document", "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                    break;
                case IMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                    EOLogger.d(".document", "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                    break;
                case IMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                    EOLogger.d(".document", "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    EOLogger.d(".document", "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                    break;
                case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                    EOLogger.d(".document", "MEDIA_INFO_AUDIO_RENDERING_START:" + extra);
                    break;
            }

            return true;

        });
        mainSeekBar = view.findViewById(R.id.exo_progress_below);
        mainSeekBar.getThumb().setColorFilter(Color.parseColor("#BBC0CD"), PorterDuff.Mode.SRC_ATOP);
        dtSeekBar = view.findViewById(R.id.cm_document_progress_dt);
        dtSeekBar.getThumb().setColorFilter(Color.parseColor("#BBC0CD"), PorterDuff.Mode.SRC_ATOP);
        // One listener serves both bars; its seekBar argument tells which bar moved.
        mainSeekBar.setOnSeekBarChangeListener(this);
        dtSeekBar.setOnSeekBarChangeListener(this);
        belowDurationText = view.findViewById(R.id.exo_duration_below);
        belowPlayButton = view.findViewById(R.id.exo_play_below);
        belowPauseButton = view.findViewById(R.id.exo_pause_below);

        belowPositionText = view.findViewById(R.id.exo_position_below);


        overlayImage = view.findViewById(R.id.cm_document_video_supernatant);
        overlayImage.setVisibility(View.VISIBLE);
        //悬浮图层
        floatingLayer = findViewById(R.id.class_room_document_video_supernatant);
        floatingLayer.setLocked(true);
        floatPlayButton = floatingLayer.findViewById(R.id.cm_document_play_ib);
        floatStopButton = floatingLayer.findViewById(R.id.cm_document_stop_ib);
        floatPositionText = floatingLayer.findViewById(R.id.cm_document_position_tv);
        floatDurationText = floatingLayer.findViewById(R.id.cm_document_duration_tv);


        // Without permission, these touch listeners consume drags on both bars.
        mainSeekBar.setOnTouchListener(this::onMainSeekTouch);
        dtSeekBar.setOnTouchListener(this::onSecondSeekTouch);
        belowPlayButton.setOnClickListener(this);
        belowPauseButton.setOnClickListener(this);
        floatPlayButton.setOnClickListener(this);
        floatStopButton.setOnClickListener(this);
        // The player starts in the stopped state, so the first prepare shows it stopped.
        playbackStatus = 0;
        baseWidth = 300;

    }

    /**
     * Creates the formatter on first use and reuses it after that.
     */
    public TimeFormatter getDocumentUtils() {
        if (documentUtils == null) {
            documentUtils = new TimeFormatter();
        }
        return documentUtils;
    }

    /**
     * 当播放结束时调用
     *
     * @param player 播放器
     */
    private void onPlaybackComplete(IMediaPlayer player) {
        // End of playback resets to the start; only identity 3 tells others.
        stopPlayback(getIdentity() == 3);
    }

    /**
     * 播放出错时调用
     *
     * @param player 播放器
     */
    private boolean onPlaybackError(IMediaPlayer player, int framework_err, int impl_err) {

        /* 3秒后重新加载视频 */
        this.handler.sendEmptyMessageDelayed(3, 3000);

        // The error layout is shown once and stays until a later prepare hides it.
        if (!isErrorShowing()) {
            getErrorLayout().setVisibility(View.VISIBLE);
        }
        EOLogger.i(".document", "documentVideoView error");
        return false;
    }


    /**
     * 当准备好时调用
     *
     * @param iMediaPlayer 播放器
     */
    private void onVideoPrepared(IMediaPlayer iMediaPlayer) {
        // Each prepared player gets the stored volume, including one reloaded by message 3.
        iMediaPlayer.setVolume(volume, volume);
        if (isErrorShowing()) {
            getErrorLayout().setVisibility(View.GONE);
        }
        // Only the first prepare restores the saved position and the cache display; later prepares
        // after a reload skip this.
        if (!isLoaded()) {
            setLoad(true);

            seekToPosition(savedPosition);
            // A fully cached file shows the whole bar as buffered.
            if (LiveRoomConfig.INSTANCE.isProxyCached(EOContextHolder.getStaticHost().concat(videoUrl))) {
                mainSeekBar.setSecondaryProgress(100);
                dtSeekBar.setSecondaryProgress(100);
                EOLogger.d(".document", "视频有缓存" + EOContextHolder.getStaticHost().concat(videoUrl));
            } else {
                EOLogger.d(".document", "视频没有缓存" + EOContextHolder.getStaticHost().concat(videoUrl));
            }

        }
        if (overlayImage.getVisibility() == View.VISIBLE && videoView.isPlaying()) {
            overlayImage.setVisibility(View.GONE);
        }
        //设置总时间
        belowDurationText.setText(getDocumentUtils().formatTime(videoView.getDuration()));
        floatDurationText.setText(getDocumentUtils().formatTime(videoView.getDuration()));
        //UI变化
        belowPlayButton.setVisibility(videoView.isPlaying() ? View.GONE : View.VISIBLE);
        belowPauseButton.setVisibility(videoView.isPlaying() ? View.VISIBLE : View.GONE);
        floatPlayButton.setVisibility(videoView.isPlaying() ? View.GONE : View.VISIBLE);
        floatStopButton.setVisibility(videoView.isPlaying() ? View.VISIBLE : View.GONE);
        // Applies the recorded state again without notifying; -1 matches no case.
        switch (playbackStatus) {
            case 1:
                startPlayback(false);
                break;
            case 2:
                pausePlayback(false);
                break;
            case 0:
                stopPlayback(false);
                break;
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback(boolean isStatus) {
        overlayImage.setVisibility(View.VISIBLE);

        // There is no media player before a URI is set, so the seek and pause are skipped then.
        if (videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().seekTo(0);
            videoView.getMediaPlayer().pause();

        }
        mainSeekBar.setProgress(0);
        belowPositionText.setText(context.getString(R.string.class_room_document_default_time));
        dtSeekBar.setProgress(0);
        floatPositionText.setText(context.getString(R.string.class_room_document_default_time));
        updateControls(false);

        // Completion passes true only for identity 3; onVideoPrepared passes false.
        if (isStatus) {
            setPlaybackStatus(0);
        } else {
            playbackStatus = 0;
        }
    }


    public void setMediaVoice(float v) {
        volume = v;
        // Before load, only the value is stored; onVideoPrepared applies it later.
        if (isLoaded() && videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public long getPlayPosition() {
        // Once loaded this is the player position, with negatives treated as 0; before that it is
        // savedPosition.
        return getLoad() ? (videoView.getCurrentPosition() < 0 ? 0 : videoView.getCurrentPosition()) : savedPosition;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public void handleMessage(Message msg) {
        // Ticks that arrive while the player is not playing are ignored.
        if (videoView.isPlaying() && msg.what == 1) {
            long position = (long) videoView.getCurrentPosition();
            long progress = positionToPercent(position);
            belowPositionText.setText(getDocumentUtils().formatTime(videoView.getCurrentPosition()));
            mainSeekBar.setProgress((int) progress);
            floatPositionText.setText(getDocumentUtils().formatTime(videoView.getCurrentPosition()));
            dtSeekBar.setProgress((int) progress);

        }

        if (videoView.isPlaying() && msg.what == 2) {
            // Sets status 1 and notifies only if pendingPlay is true; clearing it afterwards makes
            // each sync tick notify at most once.
            updatePlaybackStatus(pendingPlay, 1);
            ((DocumentVideoView) self).pendingPlay = false;
        }
        if (msg.what == 3) {
            // Reloads from the stored path, which registers the cache listener again and sets a
            // new URI on the player.
            setVideoUrl(videoUrl);
        }

    }

}
