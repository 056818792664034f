/*
 * Plays the class recording from the intent URL in ExoPlayer and keeps the replay board in step
 * with it. A runnable reposted every 500 ms, for as long as the player exists, sends the play
 * state, position and duration to the board. Buffering turns on the board's loading state, and the
 * board's controls call back to play, pause or seek. onDestroy stops the ticks before it releases
 * the player.
 */
package io.agora.education.classroom;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import io.agora.education.R;
import io.agora.education.classroom.fragment.ReplayBoardFragment;
import io.agora.education.classroom.widget.whiteboard.ReplayControlView;

/**
 * The replay of a class: its recording (extra "videoUrl") with the board and the replay controls.
 */
public class ReplayActivity extends AppCompatActivity implements ReplayControlView.ReplayControlListener {
    public static final String VIDEO_URL = "videoUrl";

    /**
     * Left package-private so that ButterKnife can fill them during bind.
     */
    PlayerView video_view;
    RecyclerView rcv_msg;

    private Unbinder unbinder;
    private SimpleExoPlayer player;
    private ReplayBoardFragment boardFragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms; the chain stops once player is null.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                // Duration is clamped at 0 because ExoPlayer reports an unknown duration as a
                // negative value until the media is loaded.
                boardFragment.setProgress(player.isPlaying(), player.getCurrentPosition(), Math.max(0, player.getDuration()));
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay);
        unbinder = ButterKnife.bind(this);
        rcv_msg.setLayoutManager(new LinearLayoutManager(this));
        boardFragment = new ReplayBoardFragment();
        boardFragment.setListener(this);
        // commitNow makes the board exist before the player listener and the first progress tick
        // use it.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_replay_board, boardFragment).commitNow();
        player = new SimpleExoPlayer.Builder(this).build();
        video_view.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                boardFragment.setLoading(state == Player.STATE_BUFFERING);
            }
        });
        String url = getIntent().getStringExtra(VIDEO_URL);
        // Without a URL the player stays empty; the ticks still run and report a stopped state at
        // position 0 with length 0.
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }
        handler.post(progress);
    }

    /**
     * Any click routed here closes the replay.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onPlayPause() {
        // Decides by the player's actual state, so a player that is paused or stalled while
        // buffering is asked to play.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    @Override
    public void onSeekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before the player is released and cleared, so no tick runs against
        // a released player.
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
