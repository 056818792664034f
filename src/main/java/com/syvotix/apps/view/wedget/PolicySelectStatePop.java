/*
 * Centered popup in which the user picks a learner identity from three radio options. Picking an
 * option, not pressing confirm, sends the choice to the server. On success the popup shows a
 * toast, closes, stores the value locally and calls onConfirm, then fetches the identity again so
 * NotVipUserTagUtils is updated before refreshedStudentStated fires. Confirm and cancel only
 * dismiss, and each of the three constructors sets at most one display option.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import retrofit2.Call;

public class PolicySelectStatePop extends CenterPopupView implements View.OnClickListener {
    private RadioGroup mRadiogroup;
    /**
     * Read when a request succeeds, so it must be set before the user picks an option to receive
     * either callback.
     */
    private OnConfirmListerrn listerern;
    private int type;
    private boolean isHideHint;

    public PolicySelectStatePop(Context context) {
        super(context);
    }

    public PolicySelectStatePop(Context context, boolean isHideHint) {
        super(context);
        this.isHideHint = isHideHint;
    }

    public PolicySelectStatePop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_policy_selected_state;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mRadiogroup = findViewById(R.id.radiogroup);
        findViewById(lions.pkg.R.id.tv_cancel).setOnClickListener(this);
        findViewById(lions.pkg.R.id.tv_confirm).setOnClickListener(this);
        TextView tv_hint = findViewById(com.syvotix.membercenter.pkg.R.id.tv_hint);
        if (isHideHint) {
            tv_hint.setVisibility(GONE);
        }
        // Each change of selection posts a request at once, so switching options twice sends two
        // updates; the three ids map to codes 3, 2 and 1.
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yong) {
                    changeUserSate(3);
                } else if (checkedId == R.id.rb_student) {
                    changeUserSate(2);
                } else if (checkedId == R.id.rb_baby) {
                    changeUserSate(1);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Swaps the message for the selected-state hint only when both views exist in the layout.
        if (type == 1) {
            TextView tvMessage = findViewById(lions.pkg.R.id.tv_message);
            TextView tvShow = findViewById(R.id.tv_show_selected_hint);
            if (tvMessage != null && tvShow != null) {
                tvMessage.setVisibility(GONE);
                tvShow.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case lions.pkg.R.id.tv_cancel:
                dismiss();
                break;
            case lions.pkg.R.id.tv_confirm:
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    /**
     * The parameter shadows the type field, so the callback below compares the picked code, not
     * the constructor's display mode.
     */
    public void changeUserSate(int type) {

        HashMap<String, String> map = new HashMap<>();
        // PowerClassify carries the chosen code, and the map goes to URLUtils.addSign only after
        // both entries are in.
        map.put("PowerClassify", type + "");
        map.put("type", "1");
        URLUtils.addSign(map);

        HttpUtil.postURLcommon("UpdateUserClassify  ", map, new CallBackForRetrofitChild() {
            @Override
            protected void onSucceedString(String json) {
                // Codes 1, 2 and 3 toast the preschool, school-age and adult identities; any other
                // code shows no toast.
                if (type == 1) {
                    ToastUtil.showToast("您已选择学龄前幼儿身份");
                } else if (type == 2) {
                    ToastUtil.showToast("您已选择中小学生身份");
                } else if (type == 3) {
                    ToastUtil.showToast("您已选择成人身份");
                }
                dismiss();
                // The code is saved under the student-state key before the listeners run, so
                // onConfirm can already read the new value locally.
                SPStaticUtils.put(Constants.StuentState.StuentStateType, type);
                if (listerern != null) {
                    listerern.onConfirm();
                }
                // The server's classification is fetched afterwards, so onConfirm fires before
                // that refresh completes.
                getStudentStatus(listerern);
            }

            @Override
            public void onEnd() {

            }

            // Failures reach only the base class handling: nothing is saved and the popup stays
            // open, so the user can pick again.
            @Override
            public void onFailur(String... error) {
                super.onFailur();
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void cantRequest(int... code) {

            }
        });
    }

    /**
     * Sends the user's COID; on success the response updates NotVipUserTagUtils first and then
     * refreshedStudentStated runs. Every failure callback is empty, so errors end silently and no
     * listener is called.
     */
    public void getStudentStatus(OnConfirmListerrn confirmListeren) {
        HashMap<String, String> map = new HashMap<>();
        map.put("COID", String.valueOf(UserUtils.getCoid()));
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserClassify  ", map, new CallBackForRetrofitChild<StudentStateBean>() {

            @Override
            public void onEnd() {
            }

            @Override
            public void onFailur(String... error) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }

            @Override
            public void cantRequest(int... code) {
            }

            @Override
            protected void onSucceed(StudentStateBean responseBean) {
                NotVipUserTagUtils.setUserState(responseBean);
                if (confirmListeren != null) {
                    confirmListeren.refreshedStudentStated();
                }
            }
        });
    }

    public void setOnConfirmListerrn(OnConfirmListerrn listerern) {
        this.listerern = listerern;
    }

    public interface OnConfirmListerrn {
        void onConfirm();

        //刷新页面标记
        void refreshedStudentStated();
    }
}
