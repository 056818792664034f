/*
 * Collects the youth-mode password through a VerificationCodeView2 and sends it to the server to
 * turn the mode on or off. The "type" extra set by the caller drives three things: the heading,
 * the IsOpen value sent, and what happens on success. For 100 or -100, success writes the new
 * state to SPStaticUtils IsOpen and returns RESULT_OK, which YongModeActivity uses to redraw.
 */
package com.syvotix.apps.mmine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.VerificationCodeView2;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.DesUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.HashMap;

public class YongModePwdActivity extends BaseVActivity {


    @BindView(lions.pkg.R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.codeview)
    VerificationCodeView2 codeview;
    /**
     * 100 opens, -100 closes; 0, the default when the extra is absent, only sets the "change
     * password" heading.
     */
    private int type;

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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yong_model_pwd;
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvMessage.setText("修改密码");
        } else if (type == 100) {
            tvMessage.setText("开启青少年模式");
        } else if (type == -100) {
            tvMessage.setText("关闭青少年模式");
        }
        // The request fires only when the code view reports completion, using the full entered
        // content as the password; intermediate text changes are ignored.
        codeview.setOnCodeFinishListener(new VerificationCodeView2.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                openOrCloseYong(content);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }

    public void openOrCloseYong(String password) {
        HashMap<String, String> map = new HashMap<>();
        // Every type other than 100, including 0, sends IsOpen "false".
        if (type == 100) {
            map.put("IsOpen", "true");
        } else {
            map.put("IsOpen", "false");
        }
        // The plain password is not put in the map; only its DesUtil.encipherAES2Base64 form is
        // sent.
        map.put("YouthPwd", DesUtil.encipherAES2Base64(password));
        HttpUtil.postURLPrimarySchool("OpenUserYouthLimit", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild() {
            @Override
            public void onFailur(String... errordesc) {
                super.onFailur(errordesc);
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                // State is stored before setResult and finish so that the caller's
                // onActivityResult, which re-reads IsOpen, sees the new value. For a type other
                // than 100 or -100, the success branch stores nothing and the screen stays open.
                if (type == 100) {
                    SPStaticUtils.put(Constants.YongState.IsOpen,true);
                    ToastUtil.showLongToast("青少年模式已开启");
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (type == -100) {
                    SPStaticUtils.put(Constants.YongState.IsOpen,false);
                    ToastUtil.showLongToast("青少年模式已关闭");
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            protected void onElseCode(int errorCode, String err) {
                super.onElseCode(errorCode, err);
            }

            @Override
            public void cantRequest(int... errorcode) {

            }

            @Override
            public void onEnd() {

            }
        });

    }
}
