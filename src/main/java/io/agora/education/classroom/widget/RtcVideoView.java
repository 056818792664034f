/*
 * A classroom video seat view whose child views exist only after init inflates a layout and binds
 * them, so every other method needs init first. The mute methods switch the icons and swap the
 * video container with the placeholder. setVideoStatus shows a status overlay. showLocal and
 * showRemote put a fresh engine renderer into the video container. A trophy counter keeps the
 * count shown and, separately, how many trophies were added during this view's life.
 */
package io.agora.education.classroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvotix.baselib.classroom.VideoStatus;

import io.agora.education.R;
import io.agora.rte.RteEngineImpl;

/**
 * A video seat of the classroom: the user's name, microphone and camera state, the video (the
 * local camera or a remote user's), what shows while there is no video, and the trophy count.
 * init inflates one of the seat layouts into it.
 */
public class RtcVideoView extends LinearLayout {
    /**
     * These views are bound by ButterKnife in init and are null before it.
     */
    TextView tv_name;
    RtcAudioView ic_audio;
    /**
     * This view may be absent from a layout, and every use checks it for null.
     */
    ImageView ic_video;
    FrameLayout layout_place_holder;
    FrameLayout layout_video;
    TextView tv_status;
    ImageView img_video_status;
    TextView txt_goal;
    LinearLayout li_goal;
    RelativeLayout layout_status;
    ImageView iv_scale;

    /**
     * Holds the renderer from the latest showLocal or showRemote call, and is null before either
     * runs.
     */
    private SurfaceView surfaceView;
    private boolean audioMuted;
    private boolean videoMuted;
    private int goalCount;
    /**
     * Counts only addCount calls, and setCount leaves it unchanged.
     */
    private int addGoalCount;

    public RtcVideoView(Context context) {
        this(context, null);
    }

    public RtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates the seat layout; a local seat's microphone and camera can be switched by the user. */
    public void init(int layoutResId, boolean isLocal) {
        // Clears any earlier layout so init can be called again with another one.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        ButterKnife.bind(this);
        // On a remote seat the camera icon only shows state and cannot be tapped.
        if (!isLocal && ic_video != null) {
            ic_video.setClickable(false);
        }
        // The trophies stay hidden until showGoal is called.
        li_goal.setVisibility(GONE);
    }

    public void setOnClickAudioListener(OnClickListener listener) {
        ic_audio.setOnClickListener(listener);
    }

    public void setOnClickVideoListener(OnClickListener listener) {
        if (ic_video != null) {
            ic_video.setOnClickListener(listener);
        }
    }

    public void setOnClickScaleListener(OnClickListener listener) {
        iv_scale.setOnClickListener(listener);
    }

    public void setName(String name) {
        tv_name.setText(name);
    }

    public RtcAudioView getIc_audio() {
        return ic_audio;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void muteAudio(boolean muted) {
        audioMuted = muted;
        ic_audio.setState(muted ? RtcAudioView.State.CLOSED : RtcAudioView.State.OPENED);
    }

    public void muteVideo(boolean muted) {
        videoMuted = muted;
        if (ic_video != null) {
            // Selected means the camera is on.
            ic_video.setSelected(!muted);
        }
        // The video and the placeholder are always opposite, and muted shows the placeholder.
        layout_video.setVisibility(muted ? GONE : VISIBLE);
        layout_place_holder.setVisibility(muted ? VISIBLE : GONE);
    }

    public void setVideoStatus(VideoStatus status) {
        // The overlay hides only for OPEN_VIDEO. That case and any other unlisted ones fall to
        // default, which clears the text but leaves the last icon.
        layout_status.setVisibility(status == VideoStatus.OPEN_VIDEO ? GONE : VISIBLE);
        switch (status) {
            case NOT_ENTER_CLASS:
                tv_status.setText(R.string.video_status_not_enter);
                img_video_status.setImageResource(R.drawable.ic_video_status_wait);
                break;
            case CLOSE_VIDEO:
                tv_status.setText(R.string.video_status_closed);
                img_video_status.setImageResource(R.drawable.ic_video_status_off);
                break;
            case NO_VIDEO:
                tv_status.setText(R.string.video_status_no_camera);
                img_video_status.setImageResource(R.drawable.ic_video_status_off);
                break;
            case LEAVE_CLASS:
                tv_status.setText(R.string.video_status_left);
                img_video_status.setImageResource(R.drawable.ic_video_status_wait);
                break;
            default:
                tv_status.setText("");
                break;
        }
    }

    private SurfaceView newSurface() {
        // Drops the previous renderer so the container holds one surface at a time, and
        // surfaceView is replaced.
        layout_video.removeAllViews();
        surfaceView = RteEngineImpl.INSTANCE.createRendererView(getContext());
        layout_video.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return surfaceView;
    }

    /** Shows the local camera. */
    public void showLocal() {
        RteEngineImpl.INSTANCE.setupLocalVideo(newSurface());
    }

    /** Shows the video of the remote user uid. */
    public void showRemote(int uid) {
        RteEngineImpl.INSTANCE.setupRemoteVideo(newSurface(), uid);
    }

    public void showGoal() {
        li_goal.setVisibility(VISIBLE);
        txt_goal.setText(String.valueOf(goalCount));
    }

    /** The trophies the student held when entering. */
    public void setCount(int count) {
        // Replaces the shown count but not addGoalCount. For example, setCount(3) followed by two
        // addCount calls shows 5, and getAddGoalCount returns 2.
        goalCount = count;
        txt_goal.setText(String.valueOf(goalCount));
    }

    /** A trophy the teacher awarded in this class. */
    public void addCount() {
        goalCount++;
        addGoalCount++;
        txt_goal.setText(String.valueOf(goalCount));
    }

    public int getGoalCount() {
        return goalCount;
    }

    public int getAddGoalCount() {
        return addGoalCount;
    }
}
