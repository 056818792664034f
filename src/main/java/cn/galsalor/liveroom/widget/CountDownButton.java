package cn.galsalor.liveroom.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;

import app.live.ui.CountDownTask;
import cn.galsalor.basic.support.ITextFormatter;

/**
 * A label that counts a length of time down to zero, a second at a time, showing the time left
 * through its formatter; at zero it stops and tells its end listener. A Timer (CountDownTask)
 * ticks and hands each tick to handler on the main thread (message 1).
 */
public class CountDownButton extends AppCompatTextView {

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tick();
            }
        }
    };

    private long length;
    private long remaining;
    private ITextFormatter textFormatter;
    private CountDownEndListener endListener;
    private Timer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        setTextColor(color);
    }

    /** The length of the countdown in milliseconds. */
    public void setLength(long millis) {
        length = millis;
    }

    public void setTextFormatter(ITextFormatter formatter) {
        textFormatter = formatter;
    }

    public void setOnCountDownEndListener(CountDownEndListener listener) {
        endListener = listener;
    }

    public void start() {
        stop();
        remaining = length;
        show();
        timer = new Timer();
        timer.schedule(new CountDownTask(this), 1000L, 1000L);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
    }

    private void tick() {
        if (timer == null) {
            return;
        }
        remaining -= 1000L;
        if (remaining <= 0) {
            remaining = 0;
            show();
            stop();
            if (endListener != null) {
                endListener.onCountDownEnd();
            }
        } else {
            show();
        }
    }

    private void show() {
        setText(textFormatter != null ? textFormatter.formatText(remaining) : String.valueOf(remaining / 1000));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
