/*
 * Static validators check phone, password and code strings, and instance helpers wire Android
 * views to user input. Text watchers show a label or clear button only while a field has text. The
 * captcha helpers start a 60-second countdown on a TextView, and visablePwOr switches a password
 * field between masked and plain text. That toggle keeps its state in one instance field, so the
 * same helper object must handle every tap for a given field.
 */
package com.syvotix.extralib.utlis.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvotix.extralib.R;

public class AccountUIHelper {

    public static final boolean NO_THIRD_LOGIN = true;

    /**
     * Eleven digits, starting with 1 and then 3 to 9; for example 13812345678 matches.
     */
    public static final String REGEX_PHONE = "^(1[3456789])\\d{9}$";
    public static final String REGEX_PSD = "[\\d\\w]{6,16}";
    public static final String REGEX_PSD2 = "^(?![^a-zA-Z]+$)(?!\\\\D+$).{8,16}$";
    public static final String REGEX_CODE = "\\d{4,8}";

    public static boolean isPassPhone(String phone) {
        // Only an empty string is rejected. The argument must be non-null, since isEmpty is called
        // on it.
        return !phone.isEmpty();
    }

    public static boolean isPassPwd(String pwd) {
        // Only the length is checked, so any characters pass: "abc12" (5 characters) fails and
        // "abc123" passes.
        return !TextUtils.isEmpty(pwd) && pwd.length() <= 16 && pwd.length() >= 6;
    }

    public static boolean isPassCode(String code) {
        if (code.isEmpty()) {
            return false;
        }
        // matches requires the whole string to be 4 to 8 digits, so "123" and "12a45" fail and
        // "123456" passes.
        return code.matches(REGEX_CODE);
    }

    public void setInput(EditText edInput, TextView tv_phone) {
        edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label is visible only while the field has text. Until the first edit it
                // keeps whatever visibility it already had.
                if (TextUtils.isEmpty(s)) {
                    tv_phone.setVisibility(View.INVISIBLE);
                } else {
                    tv_phone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void UIGetCaptcha(TextView tv_captcha) {
        CountDownUtil countDownUtil = new CountDownUtil(tv_captcha);
        // 60 * 1000 gives a 60000 ms countdown. The setters must run before start, since they are
        // chained ahead of it.
        countDownUtil.setCountDownMillis(60 * 1000).
                setCountDownColor(R.color.ffe0cb8c, R.color.FFB81C25).
                setPreAndSuffix("", "s", "重新获取").
                start();
    }

    public static void initClearable(View btClear, EditText edit) {
        // The button is hidden up front, because the watcher reacts only to later edits. The
        // beforeTextChanged and onTextChanged callbacks inherited from TextWatcherAdapter still
        // log each change.
        btClear.setVisibility(View.INVISIBLE);
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    btClear.setVisibility(View.INVISIBLE);
                } else {
                    btClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void UIGetCaptcha2(TextView tv_captcha) {
        // Unlike UIGetCaptcha, a null view returns here instead of being handed to CountDownUtil.
        if (tv_captcha == null) {
            return;
        }
        CountDownUtil countDownUtil = new CountDownUtil(tv_captcha);
        countDownUtil.setCountDownMillis(60 * 1000).
                setCountDownColor(R.color.ff172E77, R.color.ff777777).
                setPreAndSuffix("重新发送(", "s)", "重新获取").
                start();
    }

    /**
     * False means the field currently masks its text; each visablePwOr call flips it.
     */
    private boolean vivable_pw;

    public void visablePwOr(AppCompatEditText edit, ImageView iv_visable_psd) {
        // If the text is currently shown, mask it again and set the invisable_pw image. Otherwise
        // reveal the text and set visable_pw.
        if (vivable_pw) {
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_visable_psd.setImageResource(R.drawable.invisable_pw);
        } else {
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_visable_psd.setImageResource(R.drawable.visable_pw);
        }
        try{
            // Puts the caret after the last character once the transformation has changed. Any
            // exception is only printed, so the state flip below still happens.
            edit.setSelection(edit.getText().length());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The state is flipped last, so the branch above acts on the state from before this tap.
        vivable_pw = !vivable_pw;
    }
}
