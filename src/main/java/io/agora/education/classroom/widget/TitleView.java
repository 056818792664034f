package io.agora.education.classroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import io.agora.education.R;

/**
 * The classroom's title bar: the room name, the network quality, the class clock and the buttons
 * to leave, rejoin, switch, ask for help and call for SOS, which go to the listener.
 */
public class TitleView extends RelativeLayout {
    public interface TitleListener {
        void onClose();

        void onRefresh();

        void onSwitch();

        void onHelp();

        void onSos();
    }

    ImageView iv_quality;
    TextView tv_room_name;
    AppCompatImageView ivClose;
    TimeView timeView;
    TextView tvQuality;
    AppCompatImageView ivRefresh;
    AppCompatImageView ivSwitch;
    AppCompatImageView ivHelp;
    private TitleListener listener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_view, this, true);
        ButterKnife.bind(this);
    }

    public void setListener(TitleListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tv_room_name.setText(title);
    }

    /** Starts the class clock: counting down to startMs, then up, and warning before the room closes. */
    public void setTimeView(long startMs, long endMs) {
        timeView.setTime((System.currentTimeMillis() - startMs) / 1000);
        timeView.setClassTime((endMs - startMs) / 1000);
        timeView.start();
    }

    public void setNetworkQuality(String quality) {
        tvQuality.setText(quality);
    }

    public TimeView getTimeView() {
        return timeView;
    }

    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_close) {
            listener.onClose();
        } else if (id == R.id.iv_refresh) {
            listener.onRefresh();
        } else if (id == R.id.iv_switch) {
            listener.onSwitch();
        } else if (id == R.id.iv_help) {
            listener.onHelp();
        } else if (id == R.id.iv_sos) {
            listener.onSos();
        }
    }

    public void release() {
        timeView.realease();
    }
}
