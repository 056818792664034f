/*
 * Shows a shared screen through a LivePlayer created with the same flag LiveStreamView passes for
 * software decoding. When the player reports a new video size, the view resizes itself to fit that
 * aspect ratio inside the videoWidth by videoHeight box. The resize is run through
 * ThreadUtil.runOnUI. Lost frames are posted on EventBus tagged SHARE_VIDEO with uid.
 */
package app.live.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.classroom.live.entity.LossFrame;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.livemedia.widget.LivePlayer;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.event.LossFrameEvent;

import com.galsalor.screenrecoder.common.utils.ThreadUtil;

import org.greenrobot.eventbus.EventBus;

public class ScreenCastPlayerView extends FrameLayout implements LivePlayer.OnLossFrameListener, LivePlayer.OnVideoSizeChangedListener {

    public LivePlayer player;

    /**
     * The box the video is fitted into. These fields are not assigned within this class.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * The fitted size written by updateVideoSize and applied as this view's layout width and
     * height.
     */
    public int scaledVideoWidth = 0;
    public int scaledVideoHeight = 0;
    /**
     * The last size reported by the player.
     */
    public int realVideoWidth = 0;
    public int realVideoHeight = 0;

    public long uid;

    public ScreenCastPlayerView(Context context, long uid) {
        super(context);
        this.uid = uid;
        LayoutInflater.from(context).inflate(R.layout.layout_screen_cast_player, this, true);
        player = LivePlayer.newInstance(context, true);
        player.setOnLossFrameListener(this);
        player.setOnVideoSizeChangedListener(this);
        // Index 0 places the player beneath the inflated layout's children.
        addView(player, 0);
    }

    @Override public void onVideoSizeChanged(int width, int height) {
        scheduleVideoSize(width, height);
    }

    private void updateVideoSize(int width, int height) {
        realVideoWidth = width;
        realVideoHeight = height;
        //如果视图宽高比大于视频宽高比，以视图高为基准缩放，反之以视图宽为基准缩放
        float originVideoAspectRatio = (float) videoWidth / videoHeight;
        float realVideoAspectRatio = (float) width / height;
        // With a 1280x720 box (1.78) and 1024x768 video (1.33), the ratio quotient exceeds 1, so
        // the height is kept: 720 high by 960 wide. With 1920x800 video (2.4), the width is kept:
        // 1280 by 533.
        if (originVideoAspectRatio / realVideoAspectRatio > 1) {
            scaledVideoHeight = videoHeight;
            scaledVideoWidth = (int) (videoHeight * (width * 1.0 / height * 1.0));
        } else {
            scaledVideoWidth = videoWidth;
            scaledVideoHeight = (int) (videoWidth * (height * 1.0 / width * 1.0));
        }
        EOLogger.i("EEOScreenCastPlayerView", "realVideoWidth = " + realVideoWidth + " , realVideoHeight = " + realVideoHeight + " ----- mVideoWidth = " + scaledVideoWidth + " , mVideoHeight = " + scaledVideoHeight + " ----- mWidth = " + videoWidth + " , mHeight = " + videoHeight);
        // The cast requires the parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.width = scaledVideoWidth - 0;
        lp.height = scaledVideoHeight - 0;
        lp.setMargins(0, 0, 0, 0);
        setLayoutParams(lp);
    }

    public final void scheduleVideoSize(int width, int height) {
        // The size callback is not applied directly; layout changes are routed through
        // ThreadUtil.runOnUI.
        ThreadUtil.runOnUI(() -> {
            updateVideoSize(width, height);
        });
    }

    public LivePlayer getPlayer() {
        return player;
    }

    @Override public void onLossFrame(int[] lostFrames) {
        EventBus.getDefault().post(new LossFrameEvent(new LossFrame(uid, lostFrames), LossFrameEvent.Event.SHARE_VIDEO));
    }
}
