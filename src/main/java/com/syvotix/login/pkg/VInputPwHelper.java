/*
 * Manages the password row: the field, a show/hide toggle with a divider beside it, and the
 * underline. The toggle and divider are visible only while the field holds text, and the underline
 * is highlighted while the field has focus. Tapping the toggle flips visable, switches between
 * visible and masked password input, swaps the icon and moves the cursor to the end. getPw returns
 * the raw text without trimming, unlike the phone and captcha getters.
 */
package com.syvotix.login.pkg;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.blankj.utilcode.util.ColorUtils;

class VInputPwHelper extends BaseVHelper {
    public VInputPwHelper(FragmentActivity owner) {
        super(owner);
    }

    private EditText inputPw;
    private ImageView hideOrPw;
    private View dividerPw;
    private View buttomLinePhone;
    /**
     * false means masked, so the first tap on the toggle always reveals the password.
     */
    private boolean visable;

    void setDivideLight(boolean isLight) {
        buttomLinePhone.setBackgroundColor(ColorUtils.getColor(isLight ? R.color.login_grey : R.color.login_FF0733B8));
    }

    /**
     * Must run before setInputWatcher, getPw or setDivideLight, which all use the views found
     * here.
     */
    void initUI(ViewStub vs) {
        View contentV = ViewStubUtil.getInstance().initContentV(vs, "", R.layout.login_inputpw);
        inputPw = contentV.findViewById(R.id.inputPw);
        hideOrPw = contentV.findViewById(R.id.hideOrPw);
        dividerPw = contentV.findViewById(R.id.dividerPw);
        buttomLinePhone = contentV.findViewById(R.id.buttomLinePhone);
        inputPw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setDivideLight(!hasFocus);
            }
        });
        inputPw.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                hideOrPw.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                dividerPw.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        applyClick(hideOrPw);
    }

    void setInputWatcher(TextWatcher watcher) {
        inputPw.addTextChangedListener(watcher);
    }

    String getPw() {
        return inputPw.getText().toString();
    }

    @Override
    protected void onDebouncingClick(View v) {
        super.onDebouncingClick(v);
        if (v.getId() == R.id.hideOrPw) {
            if (!visable) {
                inputPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                hideOrPw.setImageResource(R.mipmap.login_hint_show_pwinput);
            } else {
                hideOrPw.setImageResource(R.mipmap.login_hint_hide_pwinput);
                inputPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // The cursor is moved back to the end because changing the input type can reset the
            // selection.
            inputPw.setSelection(inputPw.getText().length());
            visable = !visable;
        }
    }
}
