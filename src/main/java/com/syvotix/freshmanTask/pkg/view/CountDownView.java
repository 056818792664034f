/*
 * Shows a countdown in six single-digit text views, in three pairs separated by colon views. A
 * background Timer ticks every second. Each tick posts a message to a Handler, which steps the
 * shared day, hour, minute and second fields down and redraws. The required call order is:
 * initEndTime to set the target, then calcTime to turn it into the four fields, then startRun to
 * begin ticking, and finally recycle to stop. In mode 1 the pairs show hours, minutes and seconds.
 * In any other mode they show days, hours and minutes, and the end listener is notified when the
 * count reaches zero.
 */
package com.syvotix.freshmanTask.pkg.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.freshmanTask.pkg.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @describe 带计时的控件
 */
public class CountDownView extends RelativeLayout {


    private static final String TAG = "CountDownView";
    private final Context context;
    /**
     * Each pair has a tens view (the first one) and a ones view (the second one). Which unit a
     * pair shows depends on the type given to startRun, not on its name.
     */
    private TextView tv_hours;
    private TextView tv_hours2;
    private TextView tv_minutes;
    private TextView tv_minutes2;
    private TextView tv_seconds;
    private TextView tv_seconds2;
    /**
     * The colon views are only styled or given text by the setters below. The countdown never
     * changes them.
     */
    private TextView tv_colon1;
    private TextView tv_colon2;
    private TextView tv_colon3;
    /**
     * 倒计时
     */
    private Timer mTimer;

    /**
     * 天,时,分,秒
     */
    private long mDay, mHour, mMin, mSecond;

    private Date endDate = null;
    /**
     * 时间设定(毫秒)
     */
    private long endTime;

    /**
     * 时间控制
     */
    private final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Mode 1 shows hours, minutes and seconds and drops days. For 1 day and 2 hours left,
            // the hour pair shows 02. After zero it rewrites zeros every second and never calls
            // the listener.
            if (msg.what == 1) {
                computeTime();
                setTvHourText(mHour)
                        .setTvMinuteText(mMin)
                        .setTvSecondText(mSecond);
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0)
                    setEndedValue();
            } else {
                // Other modes shift the display up one unit, showing days, hours and minutes.
                // Seconds are still counted but not shown, so each displayed value changes only
                // once a minute.
                computeTime();
                setTvHourText(mDay)
                        .setTvMinuteText(mHour)
                        .setTvSecondText(mMin);
                // Once the count runs out, computeTime holds all four fields at zero. This test
                // then stays true, but the listener fires only once after each calcTime call.
                // A listener must be set before startRun is called with a type
                // other than 1, since it is called here without a null check.
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
                    setEndedValue();
                    if (!endNotified) {
                        endNotified = true;
                        countDownEndListener.onCountDownEnd();
                    }
                }
            }
        }
    };

    private CountDownEndListener countDownEndListener;

    /**
     * Set when the end listener fires. calcTime sets it back to false so that the end can be
     * reported again.
     */
    private boolean endNotified;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initView must run before any setter, since every setter dereferences the views it looks
        // up.
        initView(this.context);
    }

    /**
     * 初始化UI
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        // The layout is inflated with attachToRoot true, so its views become children of this
        // RelativeLayout, and findViewById below finds them inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.freshmantask_countdowntime, this, true);
        tv_hours = (TextView) view.findViewById(R.id.tv_hoursFirst);
        tv_hours2 = (TextView) view.findViewById(R.id.tv_hoursSecond);
        tv_minutes = (TextView) view.findViewById(R.id.tv_minutesFirst);
        tv_minutes2 = (TextView) view.findViewById(R.id.tv_minutesSecond);
        tv_seconds = (TextView) view.findViewById(R.id.tv_secondsFirst);
        tv_seconds2 = (TextView) view.findViewById(R.id.tv_secondsSecond);
        tv_colon1 = (TextView) view.findViewById(R.id.tv_colon1);
        tv_colon2 = (TextView) view.findViewById(R.id.tv_colon2);
        tv_colon3 = (TextView) view.findViewById(R.id.tv_colon3);
        mTimer = new Timer();
    }

    /**
     * 设置背景
     *
     * @param backgroundId 背景
     * @return this
     */
    public CountDownView setTimeBackGroundResource(int backgroundId) {
        tv_hours.setBackgroundResource(backgroundId);
        tv_hours2.setBackgroundResource(backgroundId);
        tv_minutes.setBackgroundResource(backgroundId);
        tv_minutes2.setBackgroundResource(backgroundId);
        tv_seconds.setBackgroundResource(backgroundId);
        tv_seconds2.setBackgroundResource(backgroundId);
        return this;
    }

    /**
     * 设置 TextView Padding
     *
     * @param padding padding
     * @return this
     */
    public CountDownView setTimePadding(int padding) {
        tv_hours.setPadding(padding, padding, padding, padding);
        tv_hours2.setPadding(padding, padding, padding, padding);
        tv_minutes.setPadding(padding, padding, padding, padding);
        tv_minutes2.setPadding(padding, padding, padding, padding);
        tv_seconds.setPadding(padding, padding, padding, padding);
        tv_seconds2.setPadding(padding, padding, padding, padding);
        return this;
    }

    /**
     * 设置时显示
     *
     * @param number 时
     * @return this
     */
    public CountDownView setTvHourText(long number) {
        // Splits a number into tens and ones: 7 gives "0" and "7", and 42 gives "4" and "2". A
        // value of 100 or more, such as a day count of 123, puts "12" in the first view.
        if (number >= 10) {
            tv_hours.setText(String.valueOf(number / 10));
            tv_hours2.setText(String.valueOf(number % 10));
        } else {
            tv_hours.setText(String.valueOf(0));
            tv_hours2.setText(String.valueOf(number));
        }
        return this;
    }

    /**
     * 设置分显示
     *
     * @param number 分
     * @return this
     */
    public CountDownView setTvMinuteText(long number) {
        if (number >= 10) {
            tv_minutes.setText(String.valueOf(number / 10));
            tv_minutes2.setText(String.valueOf(number % 10));
        } else {
            tv_minutes.setText(String.valueOf(0));
            tv_minutes2.setText(String.valueOf(number));
        }
        return this;
    }

    /**
     * 设置秒显示
     *
     * @param number 秒
     * @return this
     */
    public CountDownView setTvSecondText(long number) {
        if (number >= 10) {
            tv_seconds.setText(String.valueOf(number / 10));
            tv_seconds2.setText(String.valueOf(number % 10));
        } else {
            tv_seconds.setText(String.valueOf(0));
            tv_seconds2.setText(String.valueOf(number));
        }
        return this;
    }

    /**
     * 设置字体大小
     *
     * @param textSize 大小
     * @return this
     */
    public CountDownView setTimeTextSize(float textSize) {
        tv_hours.setTextSize(textSize);
        tv_hours2.setTextSize(textSize);
        tv_minutes.setTextSize(textSize);
        tv_minutes2.setTextSize(textSize);
        tv_seconds.setTextSize(textSize);
        tv_seconds2.setTextSize(textSize);
        return this;
    }

    /**
     * 设置字体颜色
     *
     * @param color 字符串颜色
     * @return this
     */
    public CountDownView setTimeTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. That
        // happens before any view is changed, so the views keep their old colour.
        int colorPub = Color.parseColor(color);
        tv_hours.setTextColor(colorPub);
        tv_hours2.setTextColor(colorPub);
        tv_minutes.setTextColor(colorPub);
        tv_minutes2.setTextColor(colorPub);
        tv_seconds.setTextColor(colorPub);
        tv_seconds2.setTextColor(colorPub);
        return this;
    }

    /**
     * 设置冒号字体大小
     *
     * @param textSize 字体大小
     * @return this
     */
    public CountDownView setColonTextSize(float textSize) {
        tv_colon1.setTextSize(textSize);
        tv_colon2.setTextSize(textSize);
        tv_colon3.setTextSize(textSize);
        return this;
    }

    /**
     * 设置冒号显示
     *
     * @param t1 前
     * @param t2 中
     * @param t3 后
     * @return this
     */
    public CountDownView setColonText(String t1, String t2, String t3) {
        tv_colon1.setText(t1);
        tv_colon2.setText(t2);
        tv_colon3.setText(t3);
        return this;
    }

    /**
     * 设置颜色
     *
     * @param color 颜色 字符
     * @return this
     */
    public CountDownView setColonTextColor(String color) {
        int colorPub = Color.parseColor(color);
        tv_colon1.setTextColor(colorPub);
        tv_colon2.setTextColor(colorPub);
        tv_colon3.setTextColor(colorPub);
        return this;
    }

    /**
     * 开始计算
     * @param type  1  显示时、分、秒
     *              其他  显示天、时、分,结束时回调监听
     * @return this
     */
    public CountDownView startRun(final int type) {
        // Each call adds another repeating task to the same Timer, so two calls make the fields
        // count down twice per second. A Timer already cancelled by recycle rejects new tasks with
        // IllegalStateException.
        TimerTask tt = new TimerTask() {

            @Override
            public void run() {
                Message message = Message.obtain();
                if (type == 1) {
                    message.what = 1;
                } else {
                    message.what = 2;
                }
                timeHandler.sendMessage(message);
            }
        };
        // The delay of 0 makes the first tick run at once. Because computeTime decrements before
        // the display is drawn, the first value shown is one second below what calcTime set.
        mTimer.schedule(tt, 0, 1000);
        return this;
    }

    /**
     * 时间计算
     */
    private void computeTime() {
        // Borrows down the chain: for 1 h 1 min 1 s, one tick gives 1:01:00 and the next gives
        // 1:00:59. With an end time less than a second away or already past, every field is at or
        // below zero, the borrow runs through to mDay, and the first tick sets all four fields to
        // zero.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    if (mDay < 0) {
                        mDay = mHour = mMin = mSecond = 0;
                    }
                }
            }
        }
    }

    /**
     * 初始化结束的时间
     *
     * @param data 需要换算的时间
     * @return this
     */
    public CountDownView initEndTime(String data) {
        // The string must match this pattern and is read in the device's default time zone. If
        // parsing fails, the trace is printed and endTime keeps its previous value, which is 0 if
        // none was set.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endDate = sdf.parse(data);
            endTime = endDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 初始化结束时间
     *
     * @param approach 原始时间
     * @return this
     */
    public CountDownView initEndTime(long approach) {
        // The value is taken as epoch milliseconds, the scale that calcTime subtracts the current
        // time from.
        this.endTime = approach;
        return this;
    }

    /**
     * 计算时间
     *
     * @return this
     */
    public CountDownView calcTime() {
        // Splits the remaining time into units. For 90061000 ms left: 90061 s gives 25 whole
        // hours, so mDay 1 and mHour 1, with mMin 1 and mSecond 1. Calling it again while running
        // resyncs the fields with the clock.
        long currentTime = new Date().getTime();
        // 毫秒ms
        long diffTime = endTime - currentTime;
        long diffSeconds = diffTime / 1000;
        long sh = diffSeconds / 3600;
        mDay = sh / 24;
        mHour = sh % 24;
        mMin = diffSeconds / 60 % 60;
        mSecond = diffSeconds % 60;
        endNotified = false;
        return this;
    }

    /**
     * Only the six digit views are zeroed. The colon views keep their text.
     */
    public void setEndedValue() {
        tv_hours.setText("0");
        tv_hours2.setText("0");
        tv_minutes.setText("0");
        tv_minutes2.setText("0");
        tv_seconds.setText("0");
        tv_seconds2.setText("0");
    }


    public CountDownView setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
        return this;
    }

    public long getmDay() {
        return mDay;
    }

    /**
     * Removing the queued messages stops ticks already posted from updating the views. Cancelling
     * the Timer stops new ones, and after that startRun can no longer be used on this view.
     */
    public void recycle() {
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Called on the handler's thread, at most once between two calcTime calls, when the day, hour
     * and minute mode reaches zero.
     */
    public interface CountDownEndListener {
        void onCountDownEnd();
    }
}
