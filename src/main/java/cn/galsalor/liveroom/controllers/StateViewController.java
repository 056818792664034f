/*
 * Drives a classroom status bar. bind inflates the title layout into the container and wires the
 * extend button, and startCountdown must run after bind because its timer posts onto that
 * container. A background Timer works out the elapsed seconds since the start time once a second
 * and posts the formatted text to the UI thread. updateClassTime then shows one of three things: a
 * pre-class countdown, the elapsed in-class time, or the overtime in a warning color. Near the end
 * of the lesson an extend button is shown once and later hidden once, and listeners are told each
 * time. In meeting mode a school-currency lookup decides the free-trial flag that blocks the
 * button.
 */
package cn.galsalor.liveroom.controllers;

import app.classroom.video.ViewHost;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.control.SchoolController;
import cn.galsalor.entity.CallbackResult;
import cn.galsalor.entity.SchoolCurrencyInfo;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.storage.database.entity.school.ClassEntity;
import cn.galsalor.utils.AppUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

public class StateViewController extends ViewHost implements View.OnAttachStateChangeListener, View.OnClickListener {
    public static final String logTag = StateViewController.class.getSimpleName();
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Lesson start in epoch seconds; updateClassTime multiplies it by 1000 to compare it with
     * network-time milliseconds.
     */
    public int startTime;
    public TextView signalView;
    public TextView timeView;
    public TextView titleView;
    public TextView extendView;
    public TextView delayView;
    /**
     * Lesson length in seconds; only whole minutes of it count when the lesson end is worked out.
     */
    public long lessonDuration;
    public boolean isSpecialType;
    /**
     * Starts true, so in meeting mode the extend button stays off until the currency result
     * arrives and clears it; bind sets it false outside meetings.
     */
    public boolean inFreeTrial = true;
    public boolean extendPromptShown = false;
    public boolean extendPromptHidden = false;
    /**
     * Must be set true by the caller, or the extend button never appears.
     */
    public boolean extendable;
    public ClassRoomExtendListener extendListener;
    public long extendStartTime;
    public long extendEndTime;
    public String baseTitle;
    public boolean isLecturerOrAssistant;
    private ColorStateList defaultTimeColor;

    public void startCountdown(final int time, int lessonDuration) {
        startTime = time;
        this.lessonDuration = lessonDuration;
        // These flags make the button show and hide at most once per countdown, so a new countdown
        // resets them.
        extendPromptShown = false;
        extendPromptHidden = false;

        if (timer != null) {
            // Cancelling the old timer keeps a second task from posting updates in parallel.
            timer.cancel();
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Uses network time, as updateClassTime does. A start in the
                // future gives a negative value, e.g. -65 formats as "-1:-5", which
                // updateClassTime reads as the pre-class case.
                long dt = (NetworkTime.getInstance().getCurrentNetworkTime() / 1000L) - time;
                int value = (int) dt;
                String text;
                if (value < 3600) { //小于一小时显示mm:ss
                    text = String.format(Locale.CHINA, "%02d:%02d", value / 60, value % 60);
                    postTimeUpdate(text);
                } else if (value < 24 * 3600) {
                    long hour = value / 3600;
                    text = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, (value % 3600) / 60, value % 60);
                    postTimeUpdate(text);
                }
            }
        };
        timer = new Timer();
        // Runs at once, then every 1000 ms on the Timer's own thread.
        timer.schedule(timerTask, 0, 1000L);
    }

    //根据课程类型设置一对多 双师课程的延长时间按钮不显示
    private Unit applyLessonType(RoomBasicCompat roomBasicCompat) {
        ClassEntity lessonEntity = roomBasicCompat.classInfo;
        EOLogger.d(logTag, "lessonEntity ========= " + lessonEntity.getType());
        // Types 2 and 6 mark the special lesson kinds that are kept out of the extend check.
        isSpecialType = lessonEntity.getType() == 2 || lessonEntity.getType() == 6;
        return Unit.INSTANCE;
    }

    public void bind(Context context, ViewGroup container, RoomIdentity identity, long schoolId) {
        isLecturerOrAssistant = identity == RoomIdentity.LECTURER || identity == RoomIdentity.ASSISTANT;
        this.context = context;
        this.container = container;
        this.container.addOnAttachStateChangeListener(this);
        View root = LayoutInflater.from(this.context).inflate(R.layout.cm_state_title_layout, this.container, true);
        delayView = root.findViewById(R.id.tv_cqt_delay);
        signalView = root.findViewById(R.id.tv_signal);
        titleView = root.findViewById(R.id.tv_title);
        timeView = root.findViewById(R.id.tv_time);
        defaultTimeColor = timeView.getTextColors();
        extendView=root.findViewById(R.id.cm_state_title_extend_tv);
        extendView.setOnClickListener(this);
        // The lesson type arrives through a callback, so isSpecialType may still be false on the
        // first ticks.
        RoomBasicCompat.Companion.acceptInstance(roomBasicCompat -> applyLessonType(roomBasicCompat));
        if (AppUtils.isMeeting()) {
            ControlFactory.getSchoolController(controller -> fetchSchoolCurrency(schoolId, controller));
        } else {
            inFreeTrial = false;
        }
    }

    private Unit fetchSchoolCurrency(long schoolId, SchoolController controller) {
        controller.getSchoolCurrency(schoolId, it1 -> onSchoolCurrencyResult(it1));
        return Unit.INSTANCE;
    }

    private Unit onSchoolCurrencyResult(CallbackResult<SchoolCurrencyInfo> it1) {
        if (it1.isSuccess() && it1.getData() != null) {
            // Expiry times are seconds and are scaled to compare with network milliseconds; the
            // trial counts only when the package has expired but the free period has not. A failed
            // result leaves the flag unchanged.
            if (it1.getData().getPackageExpireTime() * 1000L < ControlFactory.getBasicController().getCurrentNetworkTime() && it1.getData().getFreeExpireTime() * 1000L > ControlFactory.getBasicController().getCurrentNetworkTime()) {
                inFreeTrial = true;
            } else {
                inFreeTrial = false;
            }
            EOLogger.i(logTag, "" + inFreeTrial + "--" + it1.getData().toString());
        }
        return Unit.INSTANCE;
    }

    public final void postTimeUpdate(String time) {
        // Timer ticks come off the UI thread, so view updates are posted to the container.
        container.post(() -> updateClassTime(time));
    }

    private void updateClassTime(String timeStr) {
        timeView.setTextColor(defaultTimeColor);
        //课前
        if (timeStr.contains("-")) {
            // Removes the minus signs and pads each part to two digits, e.g. "-1:-5" becomes
            // "01:05" and "00:-5" becomes "00:05".
            String[] times = timeStr.replaceAll("-", "").split(":");
            if (times[0].length() == 1) {
                times[0] = "0" + times[0];
            }

            if (times[1].length() == 1) {
                times[1] = "0" + times[1];
            }

            String updateTime = String.format(Locale.CHINA, "%s:%s", times[0], times[1]);
            EOLogger.d(logTag, "==========StateViewController time===========" + updateTime);
            timeView.setText(context.getString(R.string.class_begin, updateTime));
        } else { //课中或课后
            long currentTime = NetworkTime.getInstance().getCurrentNetworkTime();
            long time = startTime * 1000L;
            long lessonMin = lessonDuration / 60L;
            Date date = new Date(time);
            // Example: start 1000 s, duration 3630 s gives 60 whole minutes, so the end is
            // 1,000,000 + 3,600,000 = 4,600,000 ms.
            long lessonFinalTime = date.getTime() + lessonMin * 60L * 1000L;
            // The button window opens 8 minutes before the end and closes 3 minutes before it
            // (4,120,000 to 4,420,000 ms in that example).
            extendStartTime = (lessonFinalTime - 8 * 60 * 1000);
            extendEndTime = (lessonFinalTime - 1000 * 3 * 60);
            EOLogger.d(logTag, "currentTime = " + currentTime + " lessonFinalTime = " + lessonFinalTime + " startExtend = " + extendStartTime + " endExtend = " + extendEndTime);
            //课后
            if (currentTime > lessonFinalTime) {
                // Overtime is shown as whole minutes and seconds past the computed end.
                long delayTime = (currentTime - lessonFinalTime) / 1000;
                String timeText = String.format(Locale.CHINA, "%02d:%02d", delayTime / 60, delayTime % 60);
                timeView.setText(context.getString(R.string.class_live_delay, timeText));
                timeView.setTextColor(Color.parseColor("#F34336"));
            } else {
                timeView.setText(context.getString(R.string.class_begin_already, timeStr));
                //课中
                if (!isSpecialType && isLecturerOrAssistant && extendable && !inFreeTrial) {
                    // Within the window the prompt fires only on the first tick; ticks later in
                    // the same countdown do nothing.
                    if (currentTime > extendStartTime && currentTime < extendEndTime && !extendPromptShown) {
                        extendPromptShown = true;
                        extendView.setVisibility(View.VISIBLE);
                        if (extendListener != null) {
                            extendListener.showExtendPrompt(extendEndTime);
                        }
                    }
                    // After the window closes the button is hidden once and the listener is told.
                    if (currentTime > extendEndTime && !extendPromptHidden) {
                        extendPromptHidden = true;
                        extendView.setVisibility(View.GONE);
                        if (extendListener != null) {
                            extendListener.hideExtendPrompt();
                        }
                    }
                }
            }

        }
    }

    public final int getStateColor(int quality) {
        int color;

        // Qualities 0 and 1 share one color, 2 has its own, and every other value, negative ones
        // included, falls to the default.
        switch (quality) {
            case 2:
                color = Color.parseColor("#E7B53A");
                break;
            case 1:
            case 0:
                color = Color.parseColor("#CCCCCC");
                break;
            default:
                color = Color.parseColor("#CB3233");
                break;
        }

        return color;
    }

    public void updateOnlineCount(int count) {
        if (AppUtils.isMeeting()) {
            String online = context.getString(R.string.online_member_count, count);
            // Appends the count to the title that setTitle saved, so later count updates do not
            // pile up.
            titleView.setText(String.format("%s%s", baseTitle, online));
        }
    }

    public void setTitle(String text) {
        // A leading fixed prefix is swapped for the localized tmp_classroom string; other titles
        // are shown as they are.
        if (text.startsWith("临时教室")) {
            titleView.setText(text.replace("临时教室", context.getString(R.string.tmp_classroom)));
        } else {
            titleView.setText(text);
        }

        if (AppUtils.isMeeting()) {
            baseTitle = titleView.getText().toString();
            // Saves the shown title as the base and starts the member count at zero.
            updateOnlineCount(0);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (timer != null) {
            // A cancelled Timer cannot be rescheduled, which is why startCountdown always builds a
            // new one.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cm_state_title_extend_tv) {
            if(extendListener != null){
                // A tap reopens the prompt with the last computed window end.
                extendListener.showExtendPrompt(extendEndTime);
            }
        }
        // Passes the click to the analytics SDK's view-click tracking after the prompt is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ClassRoomExtendListener{
        void extendClassRoomTime(long extendTime);
        void showExtendPrompt(long extendEndTime);
        void hideExtendPrompt();
    }
}
