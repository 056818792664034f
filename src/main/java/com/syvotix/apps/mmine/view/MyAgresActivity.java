/*
 * Shows three agreement entries. Tapping one asks the ApiWeb obtained from ApiUtils to open that
 * entry's URL with its title, and @OnClick routes all three taps to one handler.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.utils.S;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;

public class MyAgresActivity extends BaseVActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agrees;
    }
    @Override
    protected void settitleBar() {//重置标题栏
        super.settitleBar();
        // Set after super.settitleBar so this title replaces whatever the base class put there.
        title.setText("相关协议");
    }


    /**
     * The clicked view's id selects which URL and title are passed to startSelf; any other id does
     * nothing.
     */
    @OnClick({R.id.item_back_payagree, R.id.item_secret, R.id.item_user_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_back_payagree:
                ApiUtils.getApi(ApiWeb.class).startSelf(S.URL_BACK_PAY_Agreement, "退费协议");
                break;
            case R.id.item_secret:
                ApiUtils.getApi(ApiWeb.class).startSelf(S.URL_privacyAgreement, "用户隐私协议");
                break;
            case R.id.item_user_agree:
                ApiUtils.getApi(ApiWeb.class).startSelf(S.URL_userAgreement, "阿卡索用户协议");
                break;
        }
    }
}
