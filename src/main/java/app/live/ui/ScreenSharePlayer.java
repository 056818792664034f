/*
 * Hosts a LivePlayer for one user's shared screen over an inflated layout. Lost-frame reports from
 * the player are posted on the default EventBus, tagged with this view's userId and the
 * SHARE_VIDEO event type.
 */
package app.live.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.classroom.live.entity.LossFrame;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.livemedia.widget.LivePlayer;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.event.LossFrameEvent;

import org.greenrobot.eventbus.EventBus;

public class ScreenSharePlayer extends FrameLayout implements LivePlayer.OnLossFrameListener {
    public LivePlayer player;
    public long userId;

    public ScreenSharePlayer(Context context, long userId) {
        super(context);

        this.userId = userId;
        LayoutInflater.from(context).inflate(R.layout.layout_screen_share_player, this, true);

        player = LivePlayer.newInstance(context, EOPref.getSoftEncode());
        player.setOnLossFrameListener(this);
        // Index 0 puts the player below the views inflated from the layout.
        addView(player, 0);
    }

    public LivePlayer getPlayer() {
        return player;
    }

    @Override
    public void onLossFrame(int[] lastTwoFrameIdx) {
        // The frame indexes are passed on unchanged, together with the sharing user's id.
        EventBus.getDefault().post(new LossFrameEvent(new LossFrame(userId, lastTwoFrameIdx), LossFrameEvent.Event.SHARE_VIDEO));
    }
}
