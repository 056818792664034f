/*
 * Screen for changing the account password, with three inputs that each have a clear icon: a value
 * passed first to the presenter, a new value, and its repeat. Tapping commit trims all three and
 * checks each with AccountUIHelper.isPassPwd. It then requires the last two to be equal and asks
 * EditPwdPresenter to update with the first and second values. The outcome methods at the end each
 * show a toast, and only the success case closes the screen.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_SetPersonlization;
import com.syvotix.apps.mmine.presenter.EditPwdPresenter;
import com.syvotix.extralib.utlis.account.AccountUIHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

public class EditPwdAty extends BaseVActivity<EditPwdPresenter> {

    @BindView(R.id.iv_clear_pwd)
    ImageView mIvClearPwd0;
    @BindView(R.id.iv_clear_pwd1)
    ImageView mIvClearPwd1;
    @BindView(R.id.iv_clear_pwd2)
    ImageView mIvClearPwd2;
    @BindView(R.id.et_pwd0)
    AppCompatEditText mEtPwd0;
    @BindView(R.id.et_pwd1)
    AppCompatEditText mEtPwd1;
    @BindView(R.id.et_pwd2)
    AppCompatEditText mEtPwd2;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields, so it must run before initClearable below uses them.
        ButterKnife.bind(this);

        AccountUIHelper.initClearable(mIvClearPwd0, mEtPwd0);
        AccountUIHelper.initClearable(mIvClearPwd1, mEtPwd1);
        AccountUIHelper.initClearable(mIvClearPwd2, mEtPwd2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart so the white status bar is applied again each time the screen becomes
        // visible.
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("修改密码");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Trimming first means a value with only surrounding spaces reaches the checks as an empty
        // string.
        String pwd0 = mEtPwd0.getText().toString().trim();
        String pwd1 = mEtPwd1.getText().toString().trim();
        String pwd2 = mEtPwd2.getText().toString().trim();

        // A value that fails the check stops the submit without a toast from this method, and the
        // remaining checks are skipped.
        if (!AccountUIHelper.isPassPwd(pwd0)) {
            return;
        }
        if (!AccountUIHelper.isPassPwd(pwd1)) {
            return;
        }
        if (!AccountUIHelper.isPassPwd(pwd2)) {
            return;
        }

        // This is reached only after all three values pass, so two valid new values that differ by
        // a single character show this toast and send no request.
        if (!TextUtils.equals(pwd1,pwd2)){
            ToastUtils.showShort("新密码输入不一致");
            return;
        }
        getPresenter().updatePwd(pwd0,pwd1);


    }

    @OnClick({R.id.iv_clear_pwd, R.id.iv_clear_pwd1, R.id.iv_clear_pwd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_pwd:
                mEtPwd0.setText("");
                mEtPwd0.requestFocus();
                break;
            case R.id.iv_clear_pwd1:
                mEtPwd1.setText("");
                mEtPwd1.requestFocus();
                break;
            case R.id.iv_clear_pwd2:
                mEtPwd2.setText("");
                mEtPwd2.requestFocus();
                break;
        }
    }

    public void onUpdatePwdSucceed(PrimarySchool_SetPersonlization bean) {
        ToastUtils.showShort("密码修改成功，下次登录请使用新密码。");
        finish();
    }

    public void onUpdatePwdFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The throwable is ignored, so every error shows the same network message.
     */
    public void onUpdatePwdError(Throwable e) {
        ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
    }
}
