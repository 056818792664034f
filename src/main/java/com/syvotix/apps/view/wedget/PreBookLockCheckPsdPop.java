/*
 * Shows a centered, full-width popup that asks a parent for a four-digit unlock password before
 * another course can be booked. The time string passed at construction goes into the message. When
 * the code view reports a complete four-character entry, checkPwd sends the encrypted, signed
 * password to "SelectUserYouthLimitPwd". A success callback notifies the registered listener and
 * dismisses the popup, while any other result code clears the boxes for another try. showInput and
 * initPopEditText rely on mCodeView, which is only assigned in initPopupContent, so before that
 * they do nothing.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.VerificationCodeView2;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.DesUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.HashMap;

import lions.pkg.R;

/**
 * 预约课程锁定，校验密码
 */
public class PreBookLockCheckPsdPop extends CenterPopupView implements View.OnKeyListener {

    private TextView mTvMessage;
    private VerificationCodeView2 mCodeView;
    /**
     * Earlier booking time shown in the message; it stays null when the one-argument constructor
     * is used.
     */
    private String time;
    /**
     * Receives the unlock result; both success paths check it for null, and the popup only
     * dismisses itself when it is set.
     */
    private OnPwdSuccessedListeren onPwdSuccessedListeren;

    public PreBookLockCheckPsdPop(Context context) {
        super(context);
    }

    public PreBookLockCheckPsdPop(Context context, String time) {
        super(context);
        this.time = time;
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_prebook_lock_pwd;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mCodeView = (VerificationCodeView2) findViewById(com.syvotix.talkshowonecloud.R.id.codeview);
        mCodeView.setOnCodeFinishListener(new VerificationCodeView2.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Only a non-empty entry of exactly four characters starts the network check, so
                // partial input never reaches the server.
                if (!TextUtils.isEmpty(content) && content.length() == 4)
                    checkPwd(content);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
        mTvMessage.setText("您在" + time + "已经预约了课程,为了避免您连续上课影响休息,需家长确认且解锁后才可连续约连续的课程,请家长输入解锁密码");
    }


    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    /**
     * 效验密码
     */
    public void checkPwd(String pwd) {
        HashMap<String, String> params = new HashMap<>();
        // The plain password never goes into the request; only the AES Base64 form from DesUtil is
        // sent under YouthPwd.
        params.put("YouthPwd", DesUtil.encipherAES2Base64(pwd));
        // URLUtils.addSign signs the parameter map before it is posted, and the result is cast
        // back to HashMap for postURLPrimarySchool.
        HttpUtil.postURLPrimarySchool("SelectUserYouthLimitPwd",
                (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild() {

                    @Override
                    protected void onSucceedString(String result) {
                        super.onSucceedString(result);
                        // Both success callbacks notify the listener and then dismiss; only the
                        // list variant below also shows the success toast.
                        if (onPwdSuccessedListeren != null) {
                            onPwdSuccessedListeren.OnPwdSuccessed();
                            dismiss();
                        }
                    }

                    @Override
                    protected void onSuccesss(ArrayList datas) {
                        super.onSuccesss(datas);
                        if (onPwdSuccessedListeren != null) {
                            ToastUtil.showToast("解锁成功");
                            onPwdSuccessedListeren.OnPwdSuccessed();
                            dismiss();
                        }
                    }

                    @Override
                    protected void onElseCode(int code, String message) {
                        super.onElseCode(code, message);
                        // Clears every box on a non-success code, so the next full four-character
                        // entry fires onComplete and checkPwd again.
                        mCodeView.setEmpty();
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onFailur(String... error) {
                        super.onFailur(error);
                    }

                    @Override
                    public void cantRequest(int... errorcode) {

                    }
                });
    }

    public void setOnPwdSuccessedListeren(OnPwdSuccessedListeren onPwdSuccessedListeren) {
        this.onPwdSuccessedListeren = onPwdSuccessedListeren;
    }

    public interface OnPwdSuccessedListeren {
        void OnPwdSuccessed();
    }

    /**
     * Forces focus onto the code view's first child, which is cast to EditText, and opens the soft
     * keyboard on it.
     */
    public void showInput() {
        if (mCodeView == null) {
            return;
        }
        if (mCodeView.getChildCount() > 0) {
            EditText et_code = (EditText) mCodeView.getChildAt(0);
            et_code.setFocusable(true);
            et_code.setFocusableInTouchMode(true);
            et_code.requestFocus();
            InputMethodManager imm = (InputMethodManager) et_code.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_code, 0);
        }
    }

    public void initPopEditText() {
        if (mCodeView != null){
            // Registers this popup as key listener on every code box, so delete and back keys
            // reach onKey; call this after the content has been initialised.
            for (int i = 0; i <mCodeView.mCodeEditViewlist.size() ; i++) {
                mCodeView.mCodeEditViewlist.get(i).setOnKeyListener(this);
            }
        }
    }


    /**
     * 按键监听
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete on key down moves focus back one box through backFocus.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                mCodeView.backFocus();
            }
        }


        // Back is handled on key up and follows the popup's back settings: if dismiss-on-back is
        // enabled, a callback that returns true keeps the popup open; otherwise
        // dismissOrHideSoftInput runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (popupInfo.isDismissOnBackPressed) {
                if (popupInfo.xPopupCallback != null) {
                    if (!popupInfo.xPopupCallback.onBackPressed(this)) {
                        dismissOrHideSoftInput();
                    }
                } else {
                    dismissOrHideSoftInput();
                }
            }
            // Back is always consumed here, even when dismissal is disabled, so the edit box does
            // not pass it on.
            return true;
        }
        // Other keys return false, so the EditText still handles digits and normal input itself.
        return false;
    }


}
