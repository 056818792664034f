package com.syvotix.apps.wedget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.syvotix.talkshowonecloud.R;

/**
 * Asks the user to sign the contract of the package they bought before booking: "go" (onConfirm)
 * or close. It closes itself when its countdown of the given seconds runs out. cancle tells how
 * it was closed: -1 by the close button, 1 by the countdown, 0 by a tap outside or back.
 */
public class ConfirmBookAgreePop extends CenterPopupView {

    public interface OnConfirmListern {
        void onConfirm();

        void cancle(int position);
    }

    private final String mCourseName;
    private final int mSeconds;
    private OnConfirmListern mOnConfirmListern;
    private CountDownTimer mTimer;
    /** Set once the way the pop closes has been told, so a dismiss tells nothing more. */
    private boolean mClosedBy;

    public ConfirmBookAgreePop(@NonNull Activity context, String courseName, int seconds) {
        super(context);
        mCourseName = courseName;
        mSeconds = seconds;
    }

    public void setOnConfirmListern(OnConfirmListern listener) {
        mOnConfirmListern = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm_book_agree;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_message)).setText(getContext().getString(R.string.book_agree_message_shellmine, mCourseName));
        TextView close = findViewById(R.id.tv_close);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mClosedBy = true;
            dismiss();
            if (mOnConfirmListern != null) mOnConfirmListern.onConfirm();
        });
        close.setOnClickListener(v -> closeBy(-1));
        close.setText(getContext().getString(R.string.book_agree_close_shellmine, mSeconds));
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                close.setText(getContext().getString(R.string.book_agree_close_shellmine, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                closeBy(1);
            }
        }.start();
    }

    private void closeBy(int position) {
        if (mClosedBy) return;
        mClosedBy = true;
        dismiss();
        if (mOnConfirmListern != null) mOnConfirmListern.cancle(position);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mTimer != null) mTimer.cancel();
        if (!mClosedBy) {
            mClosedBy = true;
            if (mOnConfirmListern != null) mOnConfirmListern.cancle(0);
        }
    }
}
