/*
 * Shows the youth-mode status screen and routes the user to the password screens. It displays
 * either an "opened" panel or an "un-opened" panel. On create it shows the cached IsOpen flag from
 * SPStaticUtils if an earlier status fetch succeeded; otherwise it fetches the status from the
 * server and caches it. Opening and closing go through YongModePwdActivity, which writes the new
 * IsOpen flag to the same preferences before returning RESULT_OK, so onActivityResult only has to
 * re-read that flag. The GETYONG_DATE_SUCCESS, IsOpen and IsSetPwd keys are the state shared with
 * the other screens.
 */
package com.syvotix.apps.mmine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.UserYongDataBean;
import com.syvotix.apps.utils.Constants;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.HashMap;

import retrofit2.Call;

public class YongModeActivity extends BaseVActivity {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.llt_yong_un_open)
    LinearLayout lltYongUnOpen;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.llt_yong_opened)
    LinearLayout lltYongOpened;

    private boolean mYongStateOpen;
    /**
     * Set from the launching intent's "isPreClass" extra; onBackPressed reports RESULT_OK only
     * when this is true.
     */
    private boolean isPreClass = false;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("青少年模式");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        // The success flag is written true only by getYongModeData's success callback and false on
        // its failures, so a cached IsOpen is used only after one good fetch.
        boolean getSuccess = SPStaticUtils.getBoolean(Constants.YongState.GETYONG_DATE_SUCCESS, false);
        isPreClass = getIntent().getBooleanExtra("isPreClass", false);
        if (getSuccess) {
            boolean isOpen = SPStaticUtils.getBoolean(Constants.YongState.IsOpen, false);

            initYongModeView(isOpen);
        } else {
            //获取青少年模式状态数据
            getYongModeData();
        }
    }

    /**
     * After each call exactly one panel is visible: true shows lltYongOpened, false shows
     * lltYongUnOpen.
     */
    public void initYongModeView(boolean isOpen){
        if (isOpen) {
            //隐藏未开通界面
            lltYongUnOpen.setVisibility(View.GONE);
            lltYongOpened.setVisibility(View.VISIBLE);
        }else {
            lltYongUnOpen.setVisibility(View.VISIBLE);
            lltYongOpened.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yong_model;
    }

    @OnClick({R.id.tv_close, R.id.tv_open, R.id.tv_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Open and close both reuse YongModePwdActivity with request code 1; the "type" extra
            // (-100 close, 100 open) decides what that screen sends.
            case R.id.tv_close: {
                //关闭青少年模式
                Intent intent = new Intent();
                intent.setClass(YongModeActivity.this, YongModePwdActivity.class);
                intent.putExtra("type", -100);
                startActivityForResult(intent, 1);
                break;
            }


            case R.id.tv_open: {

                //开启青少年模式
                Intent intent = new Intent();
                intent.setClass(YongModeActivity.this, YongModePwdActivity.class);
                intent.putExtra("type", 100);
                startActivityForResult(intent, 1);
                break;
            }

            case R.id.tv_change_pwd: {
                Intent intent = new Intent();
                intent.setClass(YongModeActivity.this, YongModeResetPwdActivity.class);
                // Request code 0; the reset screen finishes without setting a result, so
                // onActivityResult sees no RESULT_OK and leaves the panels as they are.
                startActivityForResult(intent, 0);

                break;
            }


            default: {
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; any RESULT_OK re-reads IsOpen, which
        // YongModePwdActivity stored before finishing, instead of reading the returned intent.
        if (resultCode == RESULT_OK) {
            boolean isOpen = SPStaticUtils.getBoolean(Constants.YongState.IsOpen, false);
            initYongModeView(isOpen);
        }
    }

    public void getYongModeData() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries no fields of its own; only addSign is applied to the empty map
        // before posting.
        URLUtils.addSign(map);
        HttpUtil.postURLPrimarySchool("UserYouthLimitState", map, new CallBackForRetrofitChild<UserYongDataBean>() {
            @Override
            public void onFailur(String... errordesc) {
                // Both failure paths store false, so the next launch of this screen fetches again
                // instead of using a stale IsOpen.
                SPStaticUtils.put(Constants.YongState.GETYONG_DATE_SUCCESS, false);
                super.onFailur(errordesc);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                SPStaticUtils.put(Constants.YongState.GETYONG_DATE_SUCCESS, false);
                super.onFailure(call, t);
            }

            @Override
            protected void onSucceed(UserYongDataBean yongDataBean) {
                // Caches the server's flags so later launches and onActivityResult can read IsOpen
                // without a request, then shows the matching panel.
                SPStaticUtils.put(Constants.YongState.GETYONG_DATE_SUCCESS, true);
                SPStaticUtils.put(Constants.YongState.IsSetPwd, yongDataBean.IsSetPwd);
                SPStaticUtils.put(Constants.YongState.IsOpen, yongDataBean.IsOpen);
                initYongModeView(yongDataBean.IsOpen);
            }

            @Override
            public void cantRequest(int... errorcode) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing is not delivered. Example: launched with isPreClass true while IsOpen is
        // true, the caller gets RESULT_OK with the original intent; otherwise it gets the default
        // result.
        if (SPStaticUtils.getBoolean(Constants.YongState.IsOpen, false) && isPreClass) {
            setResult(RESULT_OK, getIntent());
        }
        super.onBackPressed();
    }


}
