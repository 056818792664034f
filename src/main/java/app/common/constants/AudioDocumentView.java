/*
 * Plays a classroom audio document through an IjkVideoView and mirrors its position and duration
 * on two seek bars and two sets of play and pause buttons, one below the player and one on a
 * floating layer. setAudioUrl hands the player a caching-proxy URL, and onPrepared applies any
 * pending seek and the stored playbackStatus (0 stopped, 1 playing, 2 paused). startPlayback,
 * pausePlayback and stopPlayback take a reportStatus flag that decides whether the new status is
 * only stored or also passed on through setPlaybackStatus. Timer tasks on the shared TimerHolder
 * timer only post messages: message 1 refreshes progress every 500 ms, and message 2 syncs the
 * playing status every 5 s for identity 3. An error posts message 3, which reloads the source.
 * initViews must run first, because it assigns every view field the other methods use.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.classin.logger.EOLogger;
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
 * Listens for proxy cache progress through CacheListener and for drags on both seek bars through
 * OnSeekBarChangeListener.
 */
public class AudioDocumentView extends DocumentView implements CacheListener, SeekBar.OnSeekBarChangeListener {

    public IjkVideoView playerView;
    public CheckBox loopCheckBox;
    /**
     * Scheduled only for identity 3, every 5 s: it sets playRequested and posts message 2, so each
     * tick reports status 1 while the player is playing.
     */
    public TimerTask autoStopTask;
    /**
     * Posts message 1 every 500 ms. It is null whenever no task is scheduled, and startPlayback
     * relies on that to avoid stacking a second task.
     */
    public TimerTask progressTask;
    public TextView durationText;
    public TextView positionText;
    public SeekBar belowSeekBar;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public SeekBar documentSeekBar;
    
    public DocumentFloatingLayerView documentLayer;
    public ImageButton overlayPlayButton;
    public ImageButton overlayPauseButton;
    public TextView overlayPositionText;
    public TextView overlayDurationText;

    /**
     * Position in ms that is stored before the player is loaded. onPrepared applies it on the
     * first load, and getPlayPosition returns it until then.
     */
    public long seekPosition;
    private String audioUrl;
    /**
     * Player volume, 1 by default. onPrepared applies it to every newly prepared player, and
     * setMediaVoice changes it.
     */
    public float volume;
    // 0: stopped, 1: playing, 2: paused
    public int playbackStatus;
    /**
     * Set to 300 in initViews. In this class only setDocumentSize reads it, as a scale factor for
     * the minimum size.
     */
    public int syncIntervalMs;
    public float playSpeed;
    /**
     * Passed as reportStatus when message 2 is handled. startPlayback and the 5 s task set it, and
     * handleMessage clears it after each sync.
     */
    public boolean playRequested;
    /**
     * True only while a drag has paused a player that was playing, so the end of the drag resumes
     * playback only in that case.
     */
    public boolean pausedBySeek;
    public TimeFormatter documentUtils;

    public AudioDocumentView(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.class_room_document_audio, viewGroup);
    }

    @Override
    public void initViews(View rootView) {
        // The timer task and the handler reach this view through self.
        self = this;
        volume = 1;
        playerView = rootView.findViewById(R.id.class_room_document_audio_playerView);
        playerView.setSoftEncode(true);
        loopCheckBox = rootView.findViewById(R.id.cm_document_audio_circulation_cb);
        ImageView coverImageView = rootView.findViewById(R.id.class_room_document_audio_cover);
        coverImageView.setVisibility(View.VISIBLE);
        belowSeekBar = rootView.findViewById(R.id.exo_progress_below);
        belowSeekBar.getThumb().setColorFilter(Color.parseColor("#BBC0CD"), PorterDuff.Mode.SRC_ATOP);
        documentSeekBar = rootView.findViewById(R.id.cm_document_progress_dt);
        documentSeekBar.getThumb().setColorFilter(Color.parseColor("#BBC0CD"), PorterDuff.Mode.SRC_ATOP);
        belowSeekBar.setOnSeekBarChangeListener(this);
        documentSeekBar.setOnSeekBarChangeListener(this);
        durationText = rootView.findViewById(R.id.exo_duration_below);
        playButton = rootView.findViewById(R.id.exo_play_below);
        pauseButton = rootView.findViewById(R.id.exo_pause_below);
        positionText = rootView.findViewById(R.id.exo_position_below);

        // The overlay play and pause buttons and time texts live inside this floating layer and
        // mirror the controls below the player.
        documentLayer = findViewById(R.id.class_room_document_audio_supernatant);
        documentLayer.setLocked(true);
        overlayPlayButton = documentLayer.findViewById(R.id.cm_document_play_ib);
        overlayPauseButton = documentLayer.findViewById(R.id.cm_document_stop_ib);
        overlayPositionText = documentLayer.findViewById(R.id.cm_document_position_tv);
        overlayDurationText = documentLayer.findViewById(R.id.cm_document_duration_tv);

        // Returning true consumes the touch, so without permission the bars cannot be dragged.
        // Returning false lets the SeekBar handle the touch normally.
        belowSeekBar.setOnTouchListener((view, event) -> blockSeekTouch(view, event));
        documentSeekBar.setOnTouchListener((view, event) -> blockDocumentTouch(view, event));
        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        overlayPlayButton.setOnClickListener(this);
        overlayPauseButton.setOnClickListener(this);
        // The view starts stopped at normal speed. onPrepared later acts on this status.
        playbackStatus = 0;
        syncIntervalMs = 300;
        playSpeed = 1.0F;
        playerView.setOnCompletionListener(this::onCompletion);
        playerView.setOnErrorListener(this::onError);
        playerView.setOnPreparedListener(this::onPrepared);
        // Each listed info code is logged under the name written in its message. Other codes are
        // ignored, and the listener returns true for every code.
        playerView.setOnInfoListener(
                (IMediaPlayer iMediaPlayer, int what, int extra) -> {
                    if (what == 700) {
                        EOLogger.d(".document", "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                    } else if (what == 3) {
                        EOLogger.d(".document", "MEDIA_INFO_VIDEO_RENDERING_START:" + extra);
                    } else if (what == 701) {
                        EOLogger.d(".document", "MEDIA_INFO_BUFFERING_START:");
                    } else if (what == 702) {
                        EOLogger.d(".document", "MEDIA_INFO_BUFFERING_END:");
                    } else if (what == 703) {
                        EOLogger.d(".document", "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                    } else if (what == 800) {
                        EOLogger.d(".document", "MEDIA_INFO_BAD_INTERLEAVING:");
                    } else if (what == 801) {
                        EOLogger.d(".document", "MEDIA_INFO_NOT_SEEKABLE:");
                    } else if (what == 802) {
                        EOLogger.d(".document", "MEDIA_INFO_METADATA_UPDATE:");
                    } else if (what == 901) {
                        EOLogger.d(".document", "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                    } else if (what == 902) {
                        EOLogger.d(".document", "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                    } else if (what == 10001) {
                        EOLogger.d(".document", "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                    } else if (what == 10002) {
                        EOLogger.d(".document", "MEDIA_INFO_AUDIO_RENDERING_START:" + extra);
                    }

                    return true;
                });
    }

    // Touches on the seek bars are consumed when the user has no permission.
    private boolean blockDocumentTouch(View view, MotionEvent event) {
        return !hasPermission;
    }

    private boolean blockSeekTouch(View view, MotionEvent event) {
        return !hasPermission;
    }

    /**
     * With identity 3 and the box checked, playback restarts from 0 and status 1 is reported.
     * Every other case stops, reporting only for identity 3.
     */
    private void onCompletion(IMediaPlayer player) {
        EOLogger.d(".document", "onCompletion====" + playerView.isPlaying() + loopCheckBox.isChecked());
        if (getIdentity() == 3 && loopCheckBox.isChecked()) {
            if (playerView != null) {
                playerView.seekTo(0);
                playerView.start();
                setPlaybackStatus(1);
            }
        } else {
            stopPlayback(getIdentity() == 3);
        }

    }

    /**
     * Shows the error layout and posts message 3 after 3000 ms. handleMessage then calls
     * setAudioUrl again with the same URL, and the next onPrepared hides the layout.
     */
    private boolean onError(IMediaPlayer player, int what, int extra) {
        handler.sendEmptyMessageDelayed(3, 3000);
        if (!isErrorShowing()) {
            getErrorLayout().setVisibility(View.VISIBLE);
        }

        EOLogger.i(".document", "document video reconnection ");
        return false;
    }

    /**
     * Runs after each (re)load. Only the first load applies seekPosition and marks the bars fully
     * buffered if the proxy already holds the file. Every load refreshes the duration texts and
     * buttons, then re-applies the stored status without reporting it. For example, an error while
     * playing leaves playbackStatus at 1, so the reload ends in startPlayback(false).
     */
    private void onPrepared(IMediaPlayer player) {
        player.setVolume(volume, volume);
        if(isErrorShowing()){
            getErrorLayout().setVisibility(View.GONE);
        }
        if (!isLoaded()) {
            setLoad(true);
            seekToPosition(seekPosition);
            // The key is static host plus audioUrl, the same key setAudioUrl registers the cache
            // listener under.
            if (LiveRoomConfig.INSTANCE.isProxyCached(EOContextHolder.getStaticHost().concat(audioUrl))) {
                belowSeekBar.setSecondaryProgress(100);
                documentSeekBar.setSecondaryProgress(100);
                EOLogger.d(".document", "视频有缓存" + EOContextHolder.getStaticHost().concat(audioUrl));
            } else {
                EOLogger.d(".document", "视频没有缓存" + EOContextHolder.getStaticHost().concat(audioUrl));
            }
        }

        durationText.setText(getDocumentUtils().formatTime(playerView.getDuration()));
        overlayDurationText.setText(getDocumentUtils().formatTime(playerView.getDuration()));
        playButton.setVisibility(playerView.isPlaying() ? View.GONE : View.VISIBLE);
        pauseButton.setVisibility(playerView.isPlaying() ? View.VISIBLE : View.GONE);
        overlayPlayButton.setVisibility(playerView.isPlaying() ? View.GONE : View.VISIBLE);
        overlayPauseButton.setVisibility(playerView.isPlaying() ? View.VISIBLE : View.GONE);
        if (playbackStatus == 0) {
            stopPlayback(false);
        } else if (playbackStatus == 1) {
            startPlayback(false);
        } else if (playbackStatus == 2) {
            pausePlayback(false);
        }

    }

    /**
     * Keeps reportStatus in playRequested, so the next status sync reports again. Each task is
     * created only if its field is null, so repeated calls never schedule duplicates.
     */
    public void startPlayback(boolean reportStatus) {
        playRequested = reportStatus;
        if (playerView != null) {
            playerView.start();
        }

        // Removes cancelled tasks, such as those left behind by pausePlayback, from the shared
        // timer's queue.
        TimerHolder.getTimer().purge();
        if (progressTask == null) {
            progressTask = new TimerTask() {
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
            TimerHolder.getTimer().schedule(progressTask, (long)500, (long)500);
        }

        // The tasks run on the timer thread and only post messages, so the player and view work
        // happens in handleMessage.
        if (getIdentity() == 3 && autoStopTask == null) {
            autoStopTask = new TimerTask() {
                public void run() {
                    ((AudioDocumentView) self).playRequested = true;
                    handler.sendEmptyMessage(2);
                }
            };
            TimerHolder.getTimer().schedule(autoStopTask, (long)5000, (long)5000);
        }

        updateControls(true);
        applyPlaybackStatus(reportStatus, 1);
    }

    /**
     * Pending messages 1 and 2 are removed so that a refresh or status sync already queued cannot
     * run after the pause. The tasks are nulled so that startPlayback can schedule new ones.
     */
    public void pausePlayback(boolean reportStatus) {
        if (playerView != null) {
            playerView.pause();
        }

        handler.removeMessages(1);
        handler.removeMessages(2);
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }

        if (getIdentity() == 3 && autoStopTask != null) {
            autoStopTask.cancel();
            autoStopTask = null;
        }

        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        overlayPlayButton.setVisibility(View.VISIBLE);
        overlayPauseButton.setVisibility(View.GONE);
        applyPlaybackStatus(reportStatus, 2);
    }

    /**
     * Rewinds the underlying media player to 0 and pauses it rather than stopping it. Both bars
     * and both position texts are reset to the default time string.
     */
    public void stopPlayback(boolean reportStatus) {
        if (playerView.getMediaPlayer() != null) {
            playerView.getMediaPlayer().seekTo(0L);
            playerView.getMediaPlayer().pause();
        }

        belowSeekBar.setProgress(0);
        positionText.setText(context.getString(R.string.class_room_document_default_time));
        documentSeekBar.setProgress(0);
        overlayPositionText.setText(context.getString(R.string.class_room_document_default_time));
        updateControls(false);
        applyPlaybackStatus(reportStatus, 0);
    }

    public final void updateControls(boolean playing) {
        playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        overlayPlayButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        overlayPauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    /**
     * With reportStatus true, setPlaybackStatus stores the status and notifies the listener if the
     * user has permission. With false, the field is only assigned.
     */
    public void applyPlaybackStatus(boolean reportStatus, int status) {
        if (reportStatus) {
            setPlaybackStatus(status);
        } else {
            playbackStatus = status;
        }

    }

    @Override
    public void handleMessage(Message msg) {
        // 1: refresh progress
        if (playerView.isPlaying() && msg.what == 1) {
            // Example: a position of 30000 ms in a duration of 120000 ms gives 25, which both bars
            // receive.
            long percent = positionToPercent(playerView.getCurrentPosition());
            positionText.setText(getDocumentUtils().formatTime(playerView.getCurrentPosition()));
            belowSeekBar.setProgress((int)percent);
            overlayPositionText.setText(getDocumentUtils().formatTime(playerView.getCurrentPosition()));
            documentSeekBar.setProgress((int)percent);
        }

        // 2: periodic playing status sync
        if (playerView.isPlaying() && msg.what == 2) {
            // Reports status 1 only if playRequested is set. Each 5 s tick sets it, and so does
            // startPlayback(true). Clearing it afterwards means a later message 2 only reports
            // after another tick or another startPlayback(true).
            applyPlaybackStatus(playRequested, 1);
            ((AudioDocumentView)self).playRequested = false;
        }

        // 3: reload the source after an error
        if (msg.what == 3) {
            // Re-registers the cache listener and sets the proxy URI again, which leads back to
            // onPrepared.
            setAudioUrl(audioUrl);
        }

    }

    /**
     * Clamps the position to the range 0 to the duration and returns 0 to 100. With zero duration,
     * 0f/0f is NaN, and the cast to long turns that into 0.
     */
    public final long positionToPercent(long positionMs) {
        if (positionMs < 0L) {
            positionMs = 0L;
        }

        if (positionMs > getDuration()) {
            positionMs = getDuration();
        }

        return (long)((float)positionMs / (float)getDuration() * 100.0F);
    }

    /**
     * Resumes playback only if the drag paused it, converts the bar's percent to ms, seeks, copies
     * the percent to the other bar and sends this view through the document listener. Example: a
     * duration of 200000 ms at progress 40 seeks to 80000 ms. A duration of 0 seeks to 0.
     */
    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (pausedBySeek) {
            playerView.start();
            pausedBySeek = false;
        }

        long position = 0L;
        if (getDuration() > 0L) {
            position = (int)((float)getDuration() * bar.getProgress() / 100.0F);
            if (position > getDuration()) {
                position = getDuration();
            }
        }

        playerView.seekTo((int)position);
        belowSeekBar.setProgress(bar.getProgress());
        documentSeekBar.setProgress(bar.getProgress());
        getDocumentViewListener().onDocumentSendMessage(self);
        SensorsDataAutoTrackHelper.trackViewOnClick(bar);
    }

    /**
     * Only user drags update the time texts, as a preview of the target position. setProgress
     * calls from handleMessage pass fromUser false and change nothing here.
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            int duration = (int)((float)getDuration() * progress / 100.0F);
            positionText.setText(getDocumentUtils().formatTime((long)duration));
            overlayPositionText.setText(getDocumentUtils().formatTime((long)duration));
        }

    }

    /**
     * Pausing while dragging stops message 1 from moving the thumb under the finger, because the
     * refresh only acts while the player is playing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (playerView.isPlaying()) {
            playerView.pause();
            pausedBySeek = true;
        }
    }

    @Override
    public void hideControls() {
        documentLayer.setVisible(false, false);
    }

    @Override
    public void showControls() {
        // The overlay stays hidden while the view is locked or when its size type is 19.
        if (!locked && getDocumentSizeType() != 19) {
            documentLayer.setVisible(true, true);
        }
    }

    /**
     * Unregisters the cache listener under the same key setAudioUrl used and releases the player.
     * It then drops every queued handler message, so no queued message 1, 2 or 3 acts after the
     * release, and cancels both timer tasks.
     */
    @Override
    public void onDetach() {
        LiveRoomConfig.INSTANCE.unregisterCacheListener(this, EOContextHolder.getStaticHost().concat(audioUrl));
        if (playerView != null) {
            playerView.suspend();
            playerView.release(true);
        }

        if (playerView != null) {
            playerView.suspend();
            playerView.release(true);
        }

        handler.removeCallbacksAndMessages(null);
        if (autoStopTask != null) {
            autoStopTask.cancel();
        }

        if (progressTask != null) {
            progressTask.cancel();
        }

        documentLayer.release();
        removeAllViews();
    }

    /**
     * The superclass handles its own clicks first. Without permission, or before the player has
     * loaded, the click is only tracked. Both play buttons and both pause buttons start or pause
     * playback with reporting.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (!hasPermission || !getLoad()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.cm_document_play_ib || id == R.id.exo_play_below) {
            startPlayback(true);
        } else if (id == R.id.cm_document_stop_ib || id == R.id.exo_pause_below) {
            pausePlayback(true);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Before load, returns the pending seekPosition. After load, returns the player's current
     * position, with negative values raised to 0.
     */
    public long getPlayPosition() {
        return getLoad() ? (playerView.getCurrentPosition() < 0 ? 0 : (long)playerView.getCurrentPosition()) : seekPosition;
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * Sets this view as the click listener of the delete button. The minimize button goes to the
     * view the binder returns for the below layout, and the cut button allows touch moves only
     * with permission.
     */
    @Override
    public void bindViews(View commView) {
        DocumentView documentHost = self;
        commView.findViewById(R.id.cm_document_little_delete_iv).setOnClickListener(documentHost);
        DocumentView belowHost = getBinder().bind(commView.findViewById(R.id.class_room_document_below_layout), true);
        commView.findViewById(R.id.document_minimize).setOnClickListener(belowHost);
        belowHost.self.bindCut(commView.findViewById(R.id.cm_document_cut_iv)).setTouchMove(hasPermission);
        setFullScreenScaleView(commView.findViewById(R.id.cm_document_scale_iv));
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public float getPlaySpeed() {
        return playSpeed;
    }

    /**
     * Stores the relative URL and registers the cache listener under static host plus URL.
     * Playback then goes through the proxy URL that LiveRoomConfig returns for that full URL.
     */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
        String fullUrl = EOContextHolder.getStaticHost().concat(audioUrl);
        LiveRoomConfig.INSTANCE.registerCacheListener(this, fullUrl);
        String url = LiveRoomConfig.INSTANCE.getProxyUrl(fullUrl);
        EOLogger.d(".document", "视频缓存地址" + url);
        playerView.changeAspectRaito(0);
        playerView.setVideoURI(Uri.parse(url));
    }

    /**
     * Always stores the position. Before load, only onPrepared applies it on the first load. After
     * load, the bars, texts and player move at once.
     */
    public void seekToPosition(long position) {
        seekPosition = position;
        if (isLoaded()) {
            long percent = positionToPercent(position);
            belowSeekBar.setProgress((int)percent);
            documentSeekBar.setProgress((int)percent);
            positionText.setText(getDocumentUtils().formatTime(position));
            overlayPositionText.setText(getDocumentUtils().formatTime(position));
            playerView.seekTo((int)position);
        }

    }

    /**
     * Example: with width 1.5 the minimum width is 300 × 1.5 = 450. With an aspect ratio of 1.5
     * and height 1, the minimum height is 300 / 1.5 × 1 = 200.
     */
    public void setDocumentSize(float width, float height) {
        setDocumentViewMinimumWidth((int)((float)syncIntervalMs * width));
        setDocumentViewMinimumHeight((int)((float)syncIntervalMs / getAspectRatio() * height));
    }

    @Override
    public void setIdentity(int identity) {
        super.setIdentity(identity);
        // Only identity 3 gets the loop box, matching the loop branch in onCompletion and the 5 s
        // status task. Other identities leave its visibility unchanged.
        if (identity == 3) {
            loopCheckBox.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The speed is always stored, but it only reaches a player that exists and reports a different
     * speed.
     */
    public void setAudioSpeed(float speed) {
        playSpeed = speed;
        if (playerView.getMediaPlayer() != null && playerView.getMediaPlayer().getSpeed(1.0f) != speed) {
            playerView.getMediaPlayer().setSpeed(speed);
        }

    }

    /**
     * The volume is applied at once only after load. Before that, onPrepared applies the stored
     * value.
     */
    public void setMediaVoice(float mediaVolume) {
        volume = mediaVolume;
        if (isLoaded() && playerView != null && playerView.getMediaPlayer() != null) {
            playerView.getMediaPlayer().setVolume(mediaVolume, mediaVolume);
        }

    }

    /**
     * Reads hasPermission after the superclass call, so all four buttons and touch moves follow
     * the permission just set.
     */
    @Override
    public void setPermissions(boolean isOnStage) {
        super.setPermissions(isOnStage);
        overlayPlayButton.setClickable(hasPermission);
        overlayPauseButton.setClickable(hasPermission);
        pauseButton.setClickable(hasPermission);
        playButton.setClickable(hasPermission);
        setTouchMove(hasPermission);
    }

    /**
     * Shows the proxy's cached percentage as secondary progress on both bars, but only once the
     * player reports a positive duration.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        if (percentsAvailable > 0 && playerView != null && getDuration() > 0L) {
            belowSeekBar.setSecondaryProgress(percentsAvailable);
            documentSeekBar.setSecondaryProgress(percentsAvailable);
            EOLogger.d(".document", "name==" + getTitleStr() + "  percentsAvailable==" + percentsAvailable + "  file url==" + cacheFile.getAbsolutePath());
        }

    }

    /**
     * Created on first use, so the time-formatting callers never see null.
     */
    public TimeFormatter getDocumentUtils() {
        if (documentUtils == null) documentUtils = new TimeFormatter();
        return documentUtils;
    }

    /**
     * With permission, this view is passed to onDocumentSendMessage after the field is updated.
     * Without it, the status is only stored.
     */
    public void setPlaybackStatus(int playbackStatus) {
        this.playbackStatus = playbackStatus;
        if (hasPermission) {
            getDocumentViewListener().onDocumentSendMessage(self);
        }

    }

    /**
     * Duration in ms as reported by the player. The percent conversions divide by it.
     */
    public long getDuration() {
        return playerView.getDuration();
    }
}
