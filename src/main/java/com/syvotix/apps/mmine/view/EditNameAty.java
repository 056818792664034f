/*
 * Lets the user edit a nickname, prefilled from the launching intent, and return it to the caller.
 * onCreate binds the views, keeps the clear icon in step with the text, fills the field, then
 * moves the layout's commit button into the title bar. Saving needs a non-blank name.
 * setResultAndFinish stores the trimmed name through Constants.Extra.setName, puts it in the
 * launching intent under "KEY_NEXT_ATY_NAME", returns RESULT_OK and finishes. The update-info
 * callbacks show toasts, and the success callback also finishes the activity.
 */
package com.syvotix.apps.mmine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_V_3_2_UpdateUserInfo;
import com.syvotix.apps.mmine.presenter.EditNamePresenter;
import com.syvotix.apps.utils.Constants;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class EditNameAty extends BaseVActivity<EditNamePresenter> {

    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(com.syvotix.privacy.pkg.R.id.username)
    AppCompatEditText mUsername;
    @BindView(R.id.iv_clear_name)
    ImageView mIvClearName;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_name;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("修改昵称");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE keeps the icon's space in the layout; the watcher below then
        // toggles it with the text.
        mIvClearName.setVisibility(View.INVISIBLE);
        mUsername.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    mIvClearName.setVisibility(View.INVISIBLE);
                } else {
                    mIvClearName.setVisibility(View.VISIBLE);
                }
            }
        });

        final String name = getIntent().getStringExtra(EditUserInfoActivity.BUNDLE_KEY_NAME); // 用户昵称

        // The watcher is registered before this call, so a non-empty starting name shows the clear
        // icon straight away.
        mUsername.setText(name);

        modifyCommitBtn();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the status bar colour is reapplied each time.
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the base pause runs, while the activity is still in the
        // foreground.
        KeyboardUtils.hideSoftInput(getActivity());
        super.onPause();
    }

    private void modifyCommitBtn() {
        ((ConstraintLayout) mTvCommit.getParent()).removeView(mTvCommit);
        RelativeLayout titleBar = (RelativeLayout) titlebar.getChildAt(2);
        titleBar.removeAllViews();
        titleBar.addView(mTvCommit);
        mTvCommit.setText("保存");
        // New RelativeLayout params replace the ConstraintLayout ones the view carried over, which
        // its new parent cannot use.
        mTvCommit.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @OnClick({R.id.tv_commit, R.id.iv_clear_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_name:
                // Clearing the text fires the watcher, which hides the clear icon again.
                mUsername.setText("");
                mUsername.requestFocus();
                KeyboardUtils.showSoftInput(mUsername);
                break;
            case R.id.tv_commit:
                // A name of only spaces is rejected here as well as an empty one, because the
                // check trims before testing.
                if (mUsername.getText() == null || mUsername.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("昵称不能为空");
                    return;
                }
                setResultAndFinish();
                break;
        }
    }

    public void onUpdateInfoSucceed(PrimarySchool_V_3_2_UpdateUserInfo basebean) {
        ToastUtils.showShort("昵称修改成功");
        setResultAndFinish();
    }

    private void setResultAndFinish() {
        // s stays null only when getText() is null; otherwise it is the trimmed text, e.g. "  Tom
        // " becomes "Tom".
        String s = null;
        if (mUsername.getText() != null) {
            String str=mUsername.getText().toString();
            // Empty text returns without setting a result or finishing, so the screen stays open.
            if(TextUtils.isEmpty(mUsername.getText().toString())){
                return;
            }
            s = mUsername.getText().toString().trim();

        }
        Constants.Extra.setName(s);
        // The launching intent is reused as the result, so its original extras travel back along
        // with the new name.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_NEXT_ATY_NAME", s);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    public void onUpdateInfoFailed(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }

    public void onUpdateInfoError(Throwable throwable) {
        // The throwable is not inspected; every error shows the same network-error toast.
        ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
    }
}
