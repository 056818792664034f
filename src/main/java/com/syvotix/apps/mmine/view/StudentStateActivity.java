/*
 * Lets the user change their learner classification after confirming by SMS code. onCreate asks
 * the server for the current classification. On success the response goes to NotVipUserTagUtils,
 * and initView then reads the stored type from SPStaticUtils to preselect a radio button and start
 * tracking the selection. The send-code click posts the encrypted phone to request an SMS code.
 * The confirm click validates the input, posts the chosen type with phone and code, then shows a
 * popup whose dismissal finishes the activity. mStudenType holds the current selection and
 * beforeStudentType the loaded value.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.BaseAesBean;
import com.syvotix.apps.utils.IPUtils;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.apps.view.wedget.ConfrimStudentStatePop;
import com.syvotix.base.httpretrofit.HttpUtil;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.common.util.DesUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.account.AccountUIHelper;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentStateActivity extends BaseVActivity {
    @BindView(R.id.rb_yong)
    RadioButton rbYong;
    @BindView(R.id.rb_bady)
    RadioButton rbBady;
    @BindView(R.id.rb_student)
    RadioButton rbStudent;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(com.syvotix.privacy.pkg.R.id.username)
    EditText edtPhone;
    @BindView(com.syvotix.privacy.pkg.R.id.iv_delete_phone)
    ImageView ivDeletePhone;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(cn.galsalor.classinsdk.R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(lions.pkg.R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Current selection as a classification constant; -1 means nothing has been loaded yet, which
     * the confirm handler treats as a reason to refetch.
     */
    private int mStudenType = -1;
    private AccountUIHelper mAccountUIHelper;
    /**
     * Classification read at load time, compared with mStudenType so that an unchanged selection
     * is never submitted.
     */
    private int beforeStudentType = -1;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("学员身份");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs only from this request's success callback, so until that succeeds the
        // radio listener is not attached and mAccountUIHelper stays null.
        getStudentStates();
    }


    /**
     * Runs after each successful fetch, including the refetch triggered from confirm. Each run
     * resets both type fields to the stored value, discarding any selection the user made, and
     * replaces the helper and the radio listener.
     */
    private void initView() {
        mStudenType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, -1);
        beforeStudentType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, -1);
        // A stored value matching none of the three constants leaves every button unchecked while
        // mStudenType keeps that value. For example, a missing key gives -1, no button is checked,
        // and confirm will refetch.
        if (mStudenType == Constants.StuentState.StuentState_YONG) {
            rbYong.setChecked(true);
        } else if (mStudenType == Constants.StuentState.StuentState_Body) {
            rbBady.setChecked(true);
        } else if (mStudenType == Constants.StuentState.StuentState_Student) {
            rbStudent.setChecked(true);
        }

        mAccountUIHelper = new AccountUIHelper();
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId matching none of these, such as -1 when the group is cleared, leaves
                // mStudenType unchanged.
                if (checkedId == R.id.rb_student) {
                    mStudenType = Constants.StuentState.StuentState_Student;
                } else if (checkedId == R.id.rb_bady) {
                    mStudenType = Constants.StuentState.StuentState_Body;
                } else if (checkedId == R.id.rb_yong) {
                    mStudenType = Constants.StuentState.StuentState_YONG;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_states;
    }


    @OnClick({com.syvotix.privacy.pkg.R.id.iv_delete_phone, lions.pkg.R.id.tv_confirm, R.id.tv_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syvotix.privacy.pkg.R.id.iv_delete_phone:
                edtPhone.setText("");
                break;
            case lions.pkg.R.id.tv_confirm:  //更新学员状态
                // This check and the trimmed one after it together reject both empty and
                // whitespace-only input; the code field below is checked the same way.
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // -1 means getStudentStates has not succeeded yet, so this asks the server again
                // instead of submitting; the user must tap confirm again after it returns.
                if (mStudenType == -1) {
                    ToastUtil.showToast("暂未获取到学员状态,请重试");
                    getStudentStates();
                    return;
                }
                // For example, if the load stored the student constant and that button is still
                // selected, only the toast is shown and no request is sent.
                if (beforeStudentType == mStudenType) {
                    ToastUtil.showToast("您提交的身份与您原本的身份一致");
                    return;
                }
                updateStudentStates();
                break;
            case R.id.tv_send_msg:
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // The phone is sent trimmed, matching the number used by the update.
                getCheckCode(edtPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param Ptel 手机号
     */

    public void getCheckCode(String Ptel) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The phone number is encrypted with DesUtil before it is put in the map, and the map goes
        // through URLUtils.addSign before the call is built.
        param.put("Phone", DesUtil.encipherAES2Base64(Ptel));
        param.put("VerifyType", "0");
        param.put("smsType", "5");
        param.put("UserIp", IPUtils.IP);

        Call<BaseAesBean> call = RetrofitManager.getInstance()
                .createReq(PostService.class)
                .getSMSCode(URLUtils.addSign(param));
        HttpUtil.request(call, new Callback<BaseAesBean>() {
            @Override
            public void onResponse(Call<BaseAesBean> call, Response<BaseAesBean> response) {
                // A missing response or body is reported with the same network-error text as a
                // transport failure.
                if (response == null || response.body() == null) {
                    ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
                    return;
                }
                BaseAesBean body = response.body();
                // Error code 0 is the only success. The captcha UI on tvSendMsg starts only if
                // initView has already created mAccountUIHelper.
                if (body.getErrorCode() == 0) {
                    ToastUtils.showShort("验证码已发送");
                    if (mAccountUIHelper != null) {
                        mAccountUIHelper.UIGetCaptcha2(tvSendMsg);
                    }
                } else {
                    // Appending an empty string hands the toast a String even when getMsg returns
                    // null.
                    ToastUtils.showShort(body.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
            }
        });

    }


    /**
     * 更新学员分类状态
     */
    public void updateStudentStates() {
        // The confirm button stays unclickable until onEnd runs, so repeated taps cannot send
        // several updates while this request is open.
        tvConfirm.setClickable(false);
        // Read with default 0 rather than the -1 used in initView, so a missing key selects type 1
        // below. For example, a stored 0 or 4 sends type "1", and a stored 3 sends "2".
        int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("PowerClassify", mStudenType + "");
        param.put("Phone", DesUtil.encipherAES2Base64(edtPhone.getText().toString().trim()));
        param.put("Code", edtCode.getText().toString().trim());
        if (stuentStateType == 0 || stuentStateType == 4) {
            param.put("type", 1 + "");
        } else {
            param.put("type", 2 + "");
        }

        com.syvotix.extralib.network.http.HttpUtil.postURLcommon("UpdateUserClassify  ", (HashMap) URLUtils.addSign(param),
                new CallBackForRetrofitChild() {
                    @Override
                    public void onEnd() {
                        tvConfirm.setClickable(true);
                    }

                    @Override
                    public void cantRequest(int... code) {

                    }

                    @Override
                    public void onFailur(String... errorInfo) {
                        super.onFailur(errorInfo);
                    }

                    @Override
                    protected void onSucceedString(String string) {
                        super.onSucceedString(string);
                        // Dismissing the popup in any way ends the activity through onDismiss, so
                        // the screen closes only after the confirmation has been shown.
                        ConfrimStudentStatePop confrimStudentStatePop = new ConfrimStudentStatePop(StudentStateActivity.this);

                        XPopup.Builder builder = new XPopup.Builder(getActivity());
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                finish();
                            }
                        }).asCustom(confrimStudentStatePop)
                                .show();
                    }
                });
    }

    /**
     * 获取类型
     */

    public void getStudentStates() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("COID", String.valueOf(UserUtils.getCoid()));
        URLUtils.addSign(param);
        com.syvotix.extralib.network.http.HttpUtil.postURLcommon("GetUserClassify  ", param,
                new CallBackForRetrofitChild<StudentStateBean>() {
                    @Override
                    public void cantRequest(int... code) {
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    protected void onSucceed(StudentStateBean response) {
                        // The response is handed to NotVipUserTagUtils before initView, which
                        // reads the classification back from SPStaticUtils.
                        NotVipUserTagUtils.setUserState(response);
                        initView();
                    }

                    @Override
                    public void onFailur(String... errorInfo) {
                        // On failure only a flag is stored and initView does not run, so the radio
                        // buttons stay unset and mStudenType keeps its previous value.
                        SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);//接口请求失败
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);//接口请求失败
                    }
                });

    }
}
