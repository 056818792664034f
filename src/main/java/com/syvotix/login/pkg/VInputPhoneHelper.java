/*
 * Manages the phone row: the number field, a clear button, the underline and an embedded
 * VAreacodeHelper for the country code. initUI inflates the row into its ViewStub and pre-fills
 * the number saved under USER_PHONE_LOGIN. It shows the clear button only while the field has text
 * and highlights the underline while the field has focus. Other helpers read the number and code
 * through getPhone and getAreaCode and attach watchers through setInputWatcher. All of these need
 * initUI to have run first.
 */
package com.syvotix.login.pkg;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;

class VInputPhoneHelper extends BaseVHelper {

    public VInputPhoneHelper(FragmentActivity owner) {
        super(owner);
        vm = ViewModelProviders.of(owner).get(VMLogin.class);
    }

    private EditText inputPhone;
    private View buttomLinePhone;
    private View clearInput;
    private VAreacodeHelper mVAreacodeHelper;
    private final VMLogin vm;

    private void setDivideLight(boolean isLight) {
        buttomLinePhone.setBackgroundColor(ColorUtils.getColor(isLight ? R.color.login_grey : R.color.login_FF0733B8));
    }

    String getPhone() {
        // Trimmed, so leading or trailing spaces do not fail the phone checks in the captcha and
        // button helpers.
        return inputPhone.getText().toString().trim();
    }

    void setInputWatcher(TextWatcher watcher) {
        inputPhone.addTextChangedListener(watcher);
    }

    String getAreaCode(){
        return mVAreacodeHelper.getAreacode();
    }

    void initUI(ViewStub vs) {
        View contentV = ViewStubUtil.getInstance().initContentV(vs, "", R.layout.login_inputphone);
        clearInput = contentV.findViewById(R.id.clearInput);
        applyClick(clearInput);
        inputPhone = contentV.findViewById(R.id.inputPhone);
        buttomLinePhone = contentV.findViewById(R.id.buttomLinePhone);
        mVAreacodeHelper = new VAreacodeHelper(getCarrier());
        mVAreacodeHelper.set2chooseAreacodeUI((ViewStub) contentV.findViewById(R.id.toChooseAreacodeContainer));
        // Set before the clear-button watcher is added, so that watcher does not run for the saved
        // number. clearInput keeps its layout visibility until the first edit.
        inputPhone.setText(SPUtils.getInstance().getString("USER_PHONE_LOGIN"));
        inputPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                clearInput.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                super.afterTextChanged(s);
            }
        });
        inputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setDivideLight(!hasFocus);
            }
        });
    }

    @Override
    protected void onDebouncingClick(View v) {
        super.onDebouncingClick(v);
        if (v.getId() == R.id.clearInput) {
            // Setting empty text fires every attached watcher. This hides the clear button and
            // makes other helpers re-check their buttons against an empty phone.
            inputPhone.setText("");
        }
    }
}
