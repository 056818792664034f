/*
 * Shows a class clock that ticks once a second through a Handler. A negative time counts down to
 * class start, and a non-negative one counts elapsed time. Past endTime the view flags isEnd,
 * shows warning toasts at fixed offsets, and posts a ClassFinishEvent when the extra 600 ticks run
 * out. start launches a single self-reposting runnable, stop pauses it and resets time to the
 * not-started value, and realease tears down the handler so no further ticks run.
 */
package io.agora.education.classroom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvotix.baselib.utils.MyToastUtil;
import com.syvotix.baselib.utils.Utils;

import io.agora.education.R;
import io.agora.education.extra.event.ClassFinishEvent;
import io.agora.education.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;

public class TimeView extends AppCompatTextView {

    private boolean isEnd;

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * -1 means not started; isStarted and the countdown branch of the runnable both test the sign.
     */
    private long time = -1;
    /**
     * Compared against time in the same one-second ticks; with the default 0, isEnd becomes true
     * from the first elapsed tick.
     */
    private long endTime = 0;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setClassTime(long endTime) {
        this.endTime = endTime;
    }

    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setText(R.string.time_default);
        Resources res = getResources();
        setTextColor(res.getColor(R.color.white));
        setCompoundDrawablesRelativeWithIntrinsicBounds(res.getDrawable(R.drawable.ic_time), null, null, null);
    }

    public boolean isStarted() {
        return time >= 0;
    }

    private Handler handler = new Handler();
    // Ticks once per second; a released view (null handler) stops the ticking
    private Runnable updateTimeRunnable = () -> {
        if (handler == null) {
            return;
        }else if (time >= 0) {
            setText("已上课:" + TimeUtil.stringForTimeHMS(time, "%02d:%02d:%02d"));
            // Incremented before the comparisons below, so each test sees the value one tick ahead
            // of the one just shown.
            time++;
            Log.e("updateTimeRunnable"," time / 1000l is "+time);
            Log.e("timed","endTime "+endTime);

            if (time >= endTime){
                isEnd = true;
            }else{
                isEnd = false;
            }
            // The warnings use exact equality, so a setTime that jumps past one of these values
            // skips that toast. Example with endTime 2700: toasts at 3000, 3120 and 3240, and the
            // finish event at 3300.
            if (time == endTime+600l-5*60l) {
                SpannableString spannableString = new SpannableString("距离教室关闭还有5分钟");
                // Characters 8 to 9 cover the single minute digit, which alone gets the colour and
                // the larger size.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFE313F")),8,9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(20)),8,9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                MyToastUtil.showTip(R.layout.toast,spannableString);
            }else if (time == endTime+600l-3*60l) {
                SpannableString spannableString = new SpannableString("距离教室关闭还有3分钟");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFE313F")),8,9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(20)),8,9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                MyToastUtil.showTip(R.layout.toast,spannableString);
            }else if (time == endTime+600l-1*60l) {
                SpannableString spannableString = new SpannableString("距离教室关闭还有1分钟");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFE313F")),8,9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(20)),8,9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                MyToastUtil.showTip(R.layout.toast,spannableString);
            }else if (time >= endTime+600l) {
                Log.e("updateTimeRunnable"," time / 1000l is "+time);
                Log.e("timed","endTime "+endTime);
                EventBus.getDefault().post(new ClassFinishEvent());
                // Resetting to 0 restarts the elapsed count, so isEnd goes false and the whole
                // cycle can repeat.
                time = 0;

            }

        } else {
            // Negating time prints the remaining seconds; for example, -90 shows 00:01:30, and
            // after 90 ticks time reaches 0 and the elapsed branch takes over.
            setText("距离上课还有:" + TimeUtil.stringForTimeHMS(-time, "%02d:%02d:%02d"));
            time++;
        }
        if (handler != null) {
            handler.postDelayed(this.updateTimeRunnable, 1000L);
        }
    };

    public void start() {
        // Removing pending callbacks first keeps a single posting chain when start is called
        // again.
        handler.removeCallbacks(updateTimeRunnable);
        updateTimeRunnable.run();
    }

    public void stop() {
        time = -1;
        handler.removeCallbacks(updateTimeRunnable);
    }

    /**
     * Leaves handler null, so start and stop must not be called afterwards; the null checks inside
     * the runnable stop any further reposting.
     */
    public void realease(){
        time = 10000l;
        handler.removeCallbacksAndMessages(null);
        handler = null;
        updateTimeRunnable=null;
    }
}
