/*
 * Screen for entering a QQ number. It starts with the value handed in through the launching intent
 * and shows a delete icon only while the input has text. On submit it returns the trimmed number
 * to the caller. An empty value, or any value not matching REGEX_QQ, is rejected with a toast. A
 * valid value is put under KEY_NEXT_ATY_QQ in the launching intent, which is returned with
 * RESULT_OK before the screen closes.
 */
package com.syvotix.apps.mmine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * QQ 号码的输入页面
 **/
public class EditQQAty extends BaseVActivity {
    /**
     * Allows 5 to 13 digits with no leading zero: 10001 passes, while 01234 and 1234 fail.
     */
    private static final String REGEX_QQ = "^[1-9][0-9]{4,12}$";
    @BindView(lions.pkg.R.id.et_input)
    AppCompatEditText etInput;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_qq;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText(getString(R.string.add_qq_bind_qq));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Starts hidden. INVISIBLE keeps the icon's space in the layout, so the input does not
        // shift when the icon appears.
        ivDelete.setVisibility(View.INVISIBLE);
        etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Read after the watcher is added, so a non-empty prefilled value turns the delete icon
        // on. The launching intent must carry an extras bundle; a missing QQ entry leaves the
        // input empty.
        String qqValue = getIntent().getExtras().getString(EditUserInfoActivity.BUNDLE_KEY_QQ);
        etInput.setText(qqValue);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));
    }

    @Override
    protected void onPause() {
        KeyboardUtils.hideSoftInput(getActivity());
        super.onPause();
    }

    @OnClick({R.id.iv_delete, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etInput.setText("");
                etInput.requestFocus();
                // Clearing also reopens the keyboard on the input so the user can type a new
                // number at once.
                KeyboardUtils.showSoftInput(etInput);
                break;
            case R.id.btn_submit:
                String qqNum = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(qqNum)) {
                    ToastUtils.showShort("QQ号码不能为空");
                    return;
                }
                // Pattern.matches tests the whole string, so 123456a fails even though it begins
                // with valid digits.
                if (!Pattern.matches(REGEX_QQ, qqNum)) {
                    ToastUtils.showShort("QQ号输入有误");
                    return;
                }
                // The launching intent is reused as the result, so its original extras, including
                // the QQ value passed in, go back alongside the new key.
                Intent data = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_NEXT_ATY_QQ", qqNum);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
