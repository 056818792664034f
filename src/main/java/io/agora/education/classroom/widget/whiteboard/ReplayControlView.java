/*
 * Replay controls inflated from a layout, with the play button and the seek bar reporting to the
 * listener. setProgress moves the bar and the time text, and records the length that seeking
 * needs. Positions and the length are in milliseconds, while the bar works in its own progress
 * units up to its max.
 */
package io.agora.education.classroom.widget.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import io.agora.education.R;
import io.agora.education.util.TimeUtil;

/**
 * The replay's controls: play or pause, the position over the length, and a bar to seek with.
 */
public class ReplayControlView extends LinearLayout {
    public interface ReplayControlListener {
        void onPlayPause();

        void onSeekTo(long positionMs);
    }

    private final ImageView play;
    private final SeekBar seek;
    private final TextView time;
    private ReplayControlListener listener;
    /**
     * Holds the last length passed to setProgress. It is 0 until then, which keeps seeking off.
     */
    private long durationMs;

    public ReplayControlView(Context context) {
        this(context, null);
    }

    public ReplayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_replay_control, this, true);
        play = findViewById(R.id.replay_play);
        seek = findViewById(R.id.replay_seek);
        time = findViewById(R.id.replay_time);
        play.setOnClickListener(v -> {
            if (listener != null) listener.onPlayPause();
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser drops changes made by setProgress, so the bar moving with playback does
                // not trigger a seek back.
                if (fromUser && listener != null && durationMs > 0) {
                    // Maps bar units to milliseconds in long arithmetic: with a max of 100, a
                    // length of 600000 and progress 25, it seeks to 150000.
                    listener.onSeekTo(durationMs * progress / bar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setListener(ReplayControlListener listener) {
        this.listener = listener;
    }

    public void setPlaying(boolean playing) {
        play.setSelected(playing);
    }

    public void setProgress(long positionMs, long durationMs) {
        this.durationMs = durationMs;
        // The inverse mapping, done in long before the cast: position 150000 of 600000 on a bar
        // with a max of 100 gives 25. With no length, progress is 0.
        seek.setProgress(durationMs > 0 ? (int) (seek.getMax() * positionMs / durationMs) : 0);
        // Both times are shown in whole seconds, with the millisecond remainder dropped.
        time.setText(TimeUtil.stringForTimeHMS(positionMs / 1000, "%02d:%02d:%02d") + " / "
                + TimeUtil.stringForTimeHMS(durationMs / 1000, "%02d:%02d:%02d"));
    }
}
