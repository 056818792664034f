/*
 * Lets the user edit a WeChat id, prefilled from the launching intent, and returns it to the
 * caller as an activity result. onCreate binds the views, keeps the clear icon hidden while the
 * field is empty and fills in the passed value. onViewClicked either empties the field or, on
 * submit, sends back the trimmed text with RESULT_OK and finishes.
 */
package com.syvotix.apps.mmine.view;

import android.app.Activity;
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

public class EditWechatAty extends BaseVActivity {
  
  @BindView(lions.pkg.R.id.et_input) AppCompatEditText etInput;
  @BindView(R.id.iv_delete) ImageView ivDelete;
  @BindView(R.id.btn_submit) AppCompatButton btnSubmit;
  private static final String REGEX_WX = "^[a-zA-Z]{1}[-_a-zA-Z0-9]{5,19}$";
  
  
  @Override
  protected int getLayoutId() {
    return R.layout.aty_edit_wechat;
  }
  
  @Override
  protected void settitleBar() {
    super.settitleBar();
    title.setText(getString(R.string.add_wechat_bind_wechat));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding has to come before the listener and setText calls below, which use etInput and
    // ivDelete.
    ButterKnife.bind(this);
    
    ivDelete.setVisibility(View.INVISIBLE);
    
    // The watcher is registered before setText, so a prefilled non-empty value also fires
    // afterTextChanged and shows the clear icon.
    etInput.addTextChangedListener(new TextWatcherAdapter(){
      @Override
      public void afterTextChanged(Editable s) {
        String content = s.toString();
        if(content.isEmpty()){
          ivDelete.setVisibility(View.INVISIBLE);
        }else {
          ivDelete.setVisibility(View.VISIBLE);
        }
      }
    });
  
    String wechat = getIntent().getStringExtra(EditUserInfoActivity.BUNDLE_KEY_WECHAT);
    etInput.setText(wechat);
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    BarUtils.setStatusBarColor(EditWechatAty.this, getResources().getColor(lions.pkg.R.color.white));
  }
  
  @Override
  protected void onPause() {
    // Hides the soft keyboard whenever the activity pauses, so it does not stay up after leaving
    // this screen.
    KeyboardUtils.hideSoftInput(getActivity());
    super.onPause();
  }
  
  @OnClick({R.id.iv_delete, R.id.btn_submit}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_delete:
        etInput.setText("");
        etInput.requestFocus();
        KeyboardUtils.showSoftInput(etInput);
        break;
      case R.id.btn_submit:
        String wechat = etInput.getText().toString().trim();
        // A blank or whitespace-only entry shows a short toast and returns, leaving the activity
        // open with no result set.
        if(TextUtils.isEmpty(wechat)) {
          ToastUtils.showShort("微信号码不能为空");
          return ;
        }
        
        // Reuses the launching intent as the result, so the caller gets back its own extras plus
        // KEY_NEXT_ATY_WECHAT holding the trimmed id; for example, "  abc123 " comes back as
        // "abc123".
        Intent it = getIntent();
        Bundle b   = new Bundle();
        b.putString("KEY_NEXT_ATY_WECHAT", wechat);
        it.putExtras(b);
        setResult(Activity.RESULT_OK, it);
        finish();
        break;
    }
  }
}
