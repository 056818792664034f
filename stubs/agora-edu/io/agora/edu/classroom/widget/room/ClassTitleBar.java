// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the classroom's title bar, built into the
// view given: the class time, the network state, and buttons to leave, call customer service, switch the
// camera, ask for help and refresh. Once the class has started its clock runs from the start time (Unix
// seconds) through the duration: five minutes before the end the listener hears the class will end, and
// when the end and the close delay have passed, that the class is closed (force leave).
package io.agora.edu.classroom.widget.room;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import io.agora.edu.R;

public class ClassTitleBar {
    public interface ClassTitleBarListener {
        void onLeaveRoom();

        void onSwitchCamera();

        void onCustomerService();

        void onSos();

        void onRefresh();

        void onClassWillEnd(int countDown, long startTime, long endTime);

        void onForceLeave();
    }

    public enum NetworkState { unknown, good, medium, bad }

    private static final int WILL_END_MINUTES = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView time;
    private final TextView network;
    private final Button customerService;
    private ClassTitleBarListener listener;
    private NetworkState networkState = NetworkState.unknown;
    private boolean started;
    private boolean ended;
    private boolean willEndTold;
    private boolean closed;
    private long startTime;
    private long endTime;
    private long closeAt;
    private long closeDelay;

    public ClassTitleBar(View root) {
        ViewGroup bar = (ViewGroup) root;
        time = text(bar, R.id.agora_edu_title_time, "未开始");
        network = text(bar, R.id.agora_edu_title_network, "网络：未知");
        button(bar, R.id.agora_edu_title_camera, "切换摄像头", () -> listener.onSwitchCamera());
        button(bar, R.id.agora_edu_title_refresh, "刷新", () -> listener.onRefresh());
        button(bar, R.id.agora_edu_title_sos, "求助", () -> listener.onSos());
        customerService = button(bar, R.id.agora_edu_title_service, "客服", () -> listener.onCustomerService());
        button(bar, R.id.agora_edu_title_leave, "离开", () -> listener.onLeaveRoom());
    }

    private static TextView text(ViewGroup bar, int id, String text) {
        TextView view = new TextView(bar.getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(12, 0, 12, 0);
        bar.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private Button button(ViewGroup bar, int id, String text, Runnable click) {
        Button view = new Button(bar.getContext());
        view.setId(id);
        view.setText(text);
        view.setTextSize(11);
        view.setOnClickListener(v -> {
            if (listener != null) click.run();
        });
        bar.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setClassTitleBarListener(ClassTitleBarListener listener) {
        this.listener = listener;
    }

    public void setCustomerServiceBtnEnable(boolean enable) {
        customerService.setEnabled(enable);
    }

    /** The class's start (Unix seconds), duration and close delay (seconds); started: the class is on. */
    public void setClassStarted(boolean started, long startTime, long duration, long closeDelay) {
        this.started = started;
        this.startTime = startTime;
        this.endTime = startTime + duration;
        this.closeDelay = closeDelay;
        this.closeAt = endTime + closeDelay;
        handler.removeCallbacksAndMessages(null);
        tick();
    }

    /** The teacher ended the class: the room closes once the close delay has passed. */
    public void setClassEnd() {
        ended = true;
        closeAt = Math.min(closeAt > 0 ? closeAt : Long.MAX_VALUE, now() + closeDelay);
        handler.removeCallbacksAndMessages(null);
        tick();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void tick() {
        long now = now();
        if (ended || (started && now >= endTime)) {
            time.setText("已下课");
            if (now >= closeAt && !closed) {
                closed = true;
                if (listener != null) listener.onForceLeave();
                return;
            }
        } else if (started || now >= startTime) {
            long elapsed = Math.max(0, now - startTime);
            time.setText(String.format(Locale.ROOT, "上课中 %02d:%02d", elapsed / 60, elapsed % 60));
            if (!willEndTold && endTime - now <= WILL_END_MINUTES * 60) {
                willEndTold = true;
                if (listener != null) listener.onClassWillEnd(WILL_END_MINUTES, startTime, endTime);
            }
        } else {
            long left = startTime - now;
            time.setText(String.format(Locale.ROOT, "距上课 %02d:%02d", left / 60, left % 60));
        }
        handler.postDelayed(this::tick, 1000);
    }

    public boolean curStateIsBad() {
        return networkState == NetworkState.bad;
    }

    public void setNetworkState(NetworkState state) {
        networkState = state;
        String[] names = {"未知", "良好", "一般", "差"};
        network.setText("网络：" + names[state.ordinal()]);
    }

    /** Stops the clock (the classroom is closing). */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
