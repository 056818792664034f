/*
 * Shows one sign-in reward popup as a DialogFragment. Callers chain setTitle, setBody, setButton,
 * setSignInType and optionally setCanceledOnTouchOutside on a fresh instance before show, because
 * those values are only read when onCreateDialog builds the view. onCreateDialog inflates the
 * layout into a transparent AlertDialog, initView copies the texts onto it, and
 * setDialogBackground then shows extra reward lines and, for the seven-day type, relabels the
 * button. The OK button runs the caller's listener before dismissing, and the lifecycle overrides
 * forward to the analytics tracking helper.
 */
package com.syvotix.apps.msign;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 签到的弹出框，关注领取数量/奖品等
 */
public class SignInDayDialog extends DialogFragment implements View.OnClickListener {

    /**
     * -1普通签到，-5五天，-7七天
     */
    public static final int SIGNIN_TYPE_NORMAL = -1;
    /**
     * setDialogBackground switches on these values: -5 shows the red reward line, and -7 shows the
     * lucky reward line and changes the button label.
     */
    public static final int SIGNIN_TYPE_RED = -5;
    public static final int SIGNIN_TYPE_SUPER = -7;

    public static SignInDayDialog mSignInDayDialog;
    /**
     * Read only in onCreateDialog, so changing it after the dialog is built has no effect.
     */
    private boolean canceledOnTouchOutside = false;
    private Button mBtnOk;
    private View.OnClickListener mOkButtonClickListener;
    private CharSequence bodyText;
    private TextView mTvBody;
    private CharSequence mOkText;
    //标题
    private CharSequence titleText;
    private TextView mTvTitle;
    //签到奖励类型
    private int currentAwardType;
    private ImageView mIvSignInBg;
    private TextView tv_body_extra_add;
    private TextView tv_body_extra;

    public static SignInDayDialog getInstance() {
        // Returns a new fragment on every call; the static mSignInDayDialog field is not assigned
        // here.
        return new SignInDayDialog();
    }

    public void setCanceledOnTouchOutside(boolean b) {
        canceledOnTouchOutside = b;
    }

    public SignInDayDialog setSignInType(int signInType) {
        this.currentAwardType = signInType;
        return this;
    }

    public SignInDayDialog setTitle(CharSequence title) {
        titleText = title;
        return this;
    }

    public SignInDayDialog setBody(CharSequence body) {
        bodyText = body;
        return this;
    }

    /**
     * 设置按钮的文字和点击事件
     */
    public SignInDayDialog setButton(CharSequence okText, View.OnClickListener okButtonClickListener) {
        // Null arguments keep earlier values, so passing a null listener leaves the OK button only
        // dismissing the dialog.
        if (okText != null) this.mOkText = okText;
        if (okButtonClickListener != null) this.mOkButtonClickListener = okButtonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brought back after a rotation or a restored process, the fragment has none of what the
        // setters gave it (title, body, award type, button and its listener), so it closes instead
        // of showing blank.
        if (null != savedInstanceState) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_signin_day1, null);
        initView(view);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = alertDialog.getWindow();
        try {
            // A transparent window background lets the inflated layout's own background show; a
            // failure here is printed and the dialog is still returned.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alertDialog;
    }

    private void initView(final View view) {

        mIvSignInBg = view.findViewById(R.id.iv_signIn_bg);
        mTvTitle = view.findViewById(lions.pkg.R.id.tv_title);
        mTvTitle.setText(titleText);
        mTvBody = view.findViewById(R.id.tv_body);
        mTvBody.setText(bodyText);
        mBtnOk = view.findViewById(cn.galsalor.basic.R.id.btn_ok);
        mBtnOk.setText(mOkText);
        setSelector();
        mBtnOk.setOnClickListener(this);
        view.findViewById(com.zalnotra.R.id.close).setOnClickListener(this);

        tv_body_extra_add = view.findViewById(R.id.tv_body_extra_add);
        tv_body_extra = view.findViewById(R.id.tv_body_extra);
        // Runs after the button text is set so the seven-day case can replace that text.
        setDialogBackground();
    }

    private void setSelector() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},    //按下
                new int[]{-android.R.attr.state_pressed}//默认
        };
        // Both the pressed and default states use white, so the label color does not change on
        // press.
        ColorStateList colorStateList = new ColorStateList(states, new int[]{Color.WHITE, Color.WHITE});
        mBtnOk.setTextColor(colorStateList);
    }

    private void setDialogBackground() {
        switch (currentAwardType) {
            case SIGNIN_TYPE_NORMAL://普通签到
                tv_body_extra_add.setVisibility(View.GONE);
                tv_body_extra.setVisibility(View.GONE);
                break;
            case SIGNIN_TYPE_RED://红包签到
                tv_body_extra_add.setVisibility(View.VISIBLE);
                tv_body_extra.setVisibility(View.VISIBLE);
                tv_body_extra.setText(getString(R.string.award_red));
                break;
            case SIGNIN_TYPE_SUPER: //幸运签到
                tv_body_extra_add.setVisibility(View.VISIBLE);
                tv_body_extra.setVisibility(View.VISIBLE);
                tv_body_extra.setText(getString(R.string.award_lucky));
                mBtnOk.setText(getString(R.string.go_lucky_draw));
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == cn.galsalor.basic.R.id.btn_ok) {
            // The caller's listener runs before dismiss, for example the day 7 listener starting
            // LotteryActivity.
            if (mOkButtonClickListener != null) mOkButtonClickListener.onClick(v);
            dismiss();
        } else if (id == com.zalnotra.R.id.close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the following overrides keep the superclass behavior and add only a call to the
        // analytics tracking helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
