/*
 * Lets the user reset the youth-mode password using a phone number, an SMS code and a new
 * password. tv_send_msg requests an SMS code for the trimmed phone number. tv_confirm validates
 * all three fields in order and then posts them to UpdateUserYouthLimitPwd. On success the screen
 * finishes without a result, so YongModeActivity does not redraw. Only the SMS request uses a raw
 * Retrofit Callback; the password request uses the shared CallBackForRetrofitChild.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.BaseAesBean;
import com.syvotix.apps.utils.IPUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.DesUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.AccountUIHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YongModeResetPwdActivity extends BaseVActivity {


    @BindView(com.syvotix.privacy.pkg.R.id.username)
    EditText username;
    @BindView(com.syvotix.privacy.pkg.R.id.iv_delete_phone)
    ImageView ivDeletePhone;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(cn.galsalor.classinsdk.R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(lions.pkg.R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("修改密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_yong_pwd;
    }

    private void initView() {

    }

    @OnClick({R.id.iv_delete_phone, R.id.tv_send_msg, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_phone: {
                // Clears only the phone field; the password and code fields keep their text.
                if (username != null) {
                    username.setText("");
                }
                break;
            }

            case R.id.tv_confirm: {

                //修改密码
                if (TextUtils.isEmpty(username.getText().toString()) || TextUtils.isEmpty(username.getText().toString().trim())) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edtPwd.getText().toString()) || TextUtils.isEmpty(edtPwd.getText().toString().trim())) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                // Only a minimum length is enforced, on the untrimmed text: "123" is rejected,
                // while "1234" and "12345" pass.
                if (edtPwd.getText().toString().length() < 4) {
                    ToastUtil.showToast("密码必须为4位数字");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString()) || TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }

                changePwd();

                break;
            }
            case R.id.tv_send_msg: {
                // Requesting a code needs only the phone number; the password and code fields are
                // not checked here.
                if (TextUtils.isEmpty(username.getText().toString()) || TextUtils.isEmpty(username.getText().toString().trim())) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                sendSmg(username.getText().toString().trim());

                break;

            }
            default:
                break;


        }

    }

    public void changePwd() {
        HashMap<String, String> map = new HashMap<>();
        // The phone number and new password are trimmed and then passed through
        // DesUtil.encipherAES2Base64, while the SMS code is sent trimmed but otherwise as typed.
        map.put("Phone", DesUtil.encipherAES2Base64(username.getText().toString().trim()));
        map.put("Code", edtCode.getText().toString().trim());
        map.put("YouthPwd", DesUtil.encipherAES2Base64(edtPwd.getText().toString().trim()));
        HttpUtil.postURLPrimarySchool("UpdateUserYouthLimitPwd", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild() {
            @Override
            public void onFailur(String... errordesc) {
                super.onFailur(errordesc);
            }

            @Override
            protected void onElseCode(int errorCode, String err) {
                super.onElseCode(errorCode, err);
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);

                ToastUtil.showToast("密码修改成功");
                // Finishes without setResult, so the caller receives no RESULT_OK.
                finish();


            }

            @Override
            public void cantRequest(int... errorcode) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void sendSmg(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", DesUtil.encipherAES2Base64(phone));
        // smsType and AppTagID are fixed values sent with every request, together with the address
        // held in IPUtils.IP.
        map.put("smsType", "4");
        map.put("AppTagID", "74");
        map.put("UserIp", IPUtils.IP);

        // Calls PostService getSMSCode directly rather than HttpUtil.postURLPrimarySchool, so
        // success is judged here from the body's error code.
        com.syvotix.base.httpretrofit.HttpUtil.request(RetrofitManager.getInstance().createReq(PostService.class)
                .getSMSCode(URLUtils.addSign(map)), new Callback<BaseAesBean>() {
            @Override
            public void onResponse(Call<BaseAesBean> call, Response<BaseAesBean> response) {
                // There are three outcomes. Error code 0 shows the sent toast and hands tvSendMsg
                // to AccountUIHelper.UIGetCaptcha2. Any other code shows the server message, with
                // "" + turning a null message into the text "null". A null body shows the network
                // error string. A null response shows nothing.
                if (response != null) {
                    BaseAesBean result = response.body();
                    if (result != null) {
                        if (result.getErrorCode() == 0) {
                            ToastUtils.showShort("验证码已发送");
                            AccountUIHelper helper = new AccountUIHelper();
                            helper.UIGetCaptcha2(tvSendMsg);
                        } else {
                            ToastUtils.showShort("" + result.getMsg());
                        }
                    } else {
                        ToastUtils.showLong(lions.pkg.R.string.neterrplz);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                // Transport failures show the same network error text as an empty body.
                ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
            }
        });

    }

}
