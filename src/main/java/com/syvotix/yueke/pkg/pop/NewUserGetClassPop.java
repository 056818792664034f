/*
 * Shows a popup that counts down about three minutes to the start of a class and lets the user
 * open the classroom activity. The constructor stores the context, user name, token and target
 * activity class. initPopupContent wires the click handlers: the root layout and the go-to-class
 * button both call goClass, and the close icon dismisses the popup. It then finds the two text
 * views and starts the timer. Each tick rewrites both views, and onDismiss cancels the timer
 * however the popup closes.
 */
package com.syvotix.yueke.pkg.pop;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.syvotix.yueke.pkg.R;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewUserGetClassPop extends BasePopupView {

    private final Context context;
    private final Class clazz;
    private final String token;
    private final String name;

    public NewUserGetClassPop(Context context, String name, String token, Class classRoomModuleClass) {
        super(context);
        this.name = name;
        this.context = context;
        this.token = token;
        this.clazz = classRoomModuleClass;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_new_user_get_class;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Tapping anywhere on the root layout acts the same as the button.
        this.findViewById(R.id.rlt_main).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                goClass();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.findViewById(R.id.tv_go_class).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                goClass();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.findViewById(R.id.iv_finfish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The views are found before startTime because onTick writes to them; the null checks
        // cover views missing from the layout.
        mTvTime = findViewById(R.id.tv_time);
        mTvMessage = findViewById(R.id.tv_message);
        startTime();

    }

    private void goClass() {
        Intent intent = new Intent();
        // The class given to the constructor decides which activity opens; the token and user name
        // travel as extras.
        intent.setClass(context, clazz);
        intent.putExtra("token", token);
        intent.putExtra("username", name);
        context.startActivity(intent);
        dismiss();
    }

    private TextView mTvTime;
    private TextView mTvMessage;
    private CountDownTimer timer;

    public void startTime() {
        // The extra 500 ms keeps the first tick's value at a whole 180 seconds after integer
        // division. 180500 / 1000 gives 180, shown as "00 : 03 : 00" and "还有3分钟即将开课". Ticks then
        // arrive every second.
        timer = new CountDownTimer(180500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvTime != null) {
                    String gapTime = getGapTime(millisUntilFinished / 1000);
                    mTvTime.setText("" + gapTime);
                }
                if (mTvMessage != null) {
                    String gapTime = getMessage(millisUntilFinished / 1000);
                    mTvMessage.setText("" + gapTime);
                }
            }

            @Override
            public void onFinish() {
                // The outer instance reference can never be null, so the popup always dismisses
                // when the countdown ends.
                if (NewUserGetClassPop.this != null) {
                    dismiss();
                }
            }
        }.start();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // timer is null if the popup closes before initPopupContent has started it.
        if (timer != null) {
            timer.cancel();
        }
    }


    public String getGapTime(long second) {
        String strResult = "";

        long diff = second;
        // The hours field is fixed at "00" and the minute always gets one leading "0". For
        // example, 125 gives "00 : 02 : 05" and 59 gives "00 : 00 : 59".
        long minute = diff / 60;

        if (diff % 60 < 10) {
            strResult = "00 " + ": 0" + minute + " : " + "0" + diff % 60;
        } else {
            strResult = "00 " + ": 0" + minute + " : " + diff % 60;
        }

        return strResult;
    }

    public String getMessage(long second) {
        String strResult = "";

        long diff = second;
        long minute = diff / 60;

        // Whole minutes are shown while at least 60 seconds remain, and seconds below that. For
        // example, 125 gives "还有2分钟即将开课" (the minutes are rounded down) and 45 gives "还有45秒即将开课".
        if (minute >= 1) {
            strResult = "还有" + minute + "分钟即将开课";
        } else {
            strResult = "还有" + diff % 60 + "秒即将开课";
        }
        return strResult;
    }
}
