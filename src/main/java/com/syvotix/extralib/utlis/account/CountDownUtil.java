/*
 * Runs a countdown on a TextView, keyed to an end time on the elapsedRealtime clock, so that it
 * survives the view being detached and reattached. Setters set duration, colours and texts before
 * start(). start() disables the view, records endAt and runs a one-second CountDownTimer that
 * writes the label on each tick and restores the view when it finishes. The attach listener
 * cancels the timer on detach and, on reattach, restarts it with the time still left.
 */
package com.syvotix.extralib.utlis.account;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Counts down on a button (e.g. "get the code again" after 60 s): while counting, the button is
 * disabled and shows prefix + seconds left + suffix in the counting colour; then it shows the end
 * text in the normal colour and can be tapped again.
 */
public class CountDownUtil {

    private final TextView textView;
    private long countDownMillis = 60 * 1000;
    private int countingColorRes;
    private int normalColorRes;
    private String prefix = "";
    private String suffix = "s";
    private String endText = "";
    private CountDownTimer timer;
    /**
     * 0 when no countdown is pending; otherwise the elapsedRealtime at which the countdown ends.
     */
    private long endAt;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Math.max(0, …) covers an end that passed while the view was detached: a
                // zero-length timer finishes at once and resets the view.
                if (endAt != 0 && timer == null) {
                    startTimer(Math.max(0, endAt - SystemClock.elapsedRealtime()));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

    public CountDownUtil setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    public CountDownUtil setCountDownColor(int countingColorRes, int normalColorRes) {
        this.countingColorRes = countingColorRes;
        this.normalColorRes = normalColorRes;
        return this;
    }

    public CountDownUtil setPreAndSuffix(String prefix, String suffix, String endText) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.endText = endText;
        return this;
    }

    public void start() {
        textView.setEnabled(false);
        if (countingColorRes != 0) textView.setTextColor(ContextCompat.getColor(textView.getContext(), countingColorRes));
        // Cancelling first keeps a repeated start() from leaving two timers writing to the same
        // text.
        if (timer != null) timer.cancel();
        endAt = SystemClock.elapsedRealtime() + countDownMillis;
        startTimer(countDownMillis);
    }

    private void startTimer(long millis) {
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0 while time remains: 59001 ms left gives
                // (59001+999)/1000 = 60, and 58999 gives 59.
                textView.setText(prefix + (millisUntilFinished + 999) / 1000 + suffix);
            }

            @Override
            public void onFinish() {
                timer = null;
                endAt = 0;
                textView.setEnabled(true);
                textView.setText(endText);
                if (normalColorRes != 0) textView.setTextColor(ContextCompat.getColor(textView.getContext(), normalColorRes));
            }
        };
        timer.start();
    }
}
