/*
 * Builds request parameters for tutor lookup, booking settings and unfollowing a tutor, and posts
 * them to named endpoints through the HttpUtil helpers, with results going to a callback the
 * caller supplies. Every request first passes its parameter map through URLUtils.addSign and casts
 * the result back to HashMap for posting. getTeachers reads the static
 * ClassToolsActivity.selectedTime, so that value must be set before the call. getTeachersNew
 * treats -1 in its int arguments as "leave this filter out". The presenter keeps no state of its
 * own, and its initialize and destroy hooks do nothing.
 */
package com.syvotix.apps.morderclasses;

import android.text.TextUtils;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TimeAndTeacherChoosingPresenter extends BaseP {
    @Override
    protected void initialize() {

    }

    @Override
    protected void destroy() {

    }

    public void getTeachers(CallBackForRetrofitChild callBackForRetrofitChild, OnBaseCallBackLoading onBaseCallBackLoading) {
        // A user COID of 0 blocks the request only when the inherited cantRequestbyzerocoid()
        // check also holds; the callback then gets cantRequest with the single value 0, and no
        // loading indicator is shown.
        if (UserUtils.getCoid() == 0 && cantRequestbyzerocoid()) {
            if (ConfigsCommon.isOpenWhenDebug()) {
                // The toast appears only in debug configuration; release builds fail silently
                // through the callback.
                ToastUtils.showLong("coid为0");
            }
            callBackForRetrofitChild.cantRequest((new int[]{0}));
            return;
        }
        onBaseCallBackLoading.showLoading(0, null);
        HashMap<String, String> params = new HashMap<>();
        params.put("COID", String.valueOf(UserUtils.getCoid())); //拿到登录id
        // An empty selection or the literal 所有时间 sends only COID to the order-based endpoint; any
        // other value is sent as start to the time-based endpoint, so the two calls differ by that
        // one parameter.
        if (TextUtils.isEmpty(ClassToolsActivity.selectedTime) || TextUtils.equals(ClassToolsActivity.selectedTime, "所有时间")) {
            HttpUtil.postURLPrimarySchool(
                    "PrimarySchool_GetTutorByOrder"
                    , (HashMap<String, String>) URLUtils.addSign(params)
                    , callBackForRetrofitChild
            );
        } else {
            params.put("start", ClassToolsActivity.selectedTime);

            HttpUtil.postURLPrimarySchool(
                    "PrimarySchool_GetTutorsBySelectTime"
                    , (HashMap<String, String>) URLUtils.addSign(params)
                    , callBackForRetrofitChild
            );
        }
    }


    public void getTeachersDetail(int TUID, CallBackForRetrofitChild callBackForRetrofitChild) {
        // A TUID of 0 reports cantRequest with no arguments and skips onBeforeRequest, so callers
        // see no loading phase.
        if (TUID == 0) {
            callBackForRetrofitChild.cantRequest();
            return;
        }
        callBackForRetrofitChild.onBeforeRequest();
        Map<String, String> params = new HashMap<>();
        params.put("TutorID", String.valueOf(TUID));

        HttpUtil.postURLPrimarySchool(
                "PrimarySchool_V_3_2_GetTutorInfoByTutorID"
                , (HashMap<String, String>) URLUtils.addSign(params)
                , callBackForRetrofitChild
        );
    }

    /**
     * Nothing is checked before posting and onBeforeRequest is not called; isSwitchGender is sent
     * as its decimal string, for example 1 becomes "1".
     */
    public void getTeacherInfo(String time, int isSwitchGender, CallBackForRetrofitChild b) {
        Map<String, String> params = new HashMap<>();
        params.put("start", time);
        params.put("IsSwitchGender", isSwitchGender + "");

        com.syvotix.extralib.network.http.HttpUtil.postURLcommon(
                "NewGetTutorByTime3ExperimentFive"
                , (HashMap<String, String>) URLUtils.addSign(params)
                , b
        );
    }

    /**
     * 获取预约设置
     */
    public void getAppointmentSetting(CallBackForRetrofitChild b) {
        b.onBeforeRequest();

        com.syvotix.extralib.network.http.HttpUtil.postAllURL("api/Appointment/AppointmentSetting",
                (HashMap<String, String>) URLUtils.addSign(new HashMap<>()),
                b);
    }

    /**
     * 从首页获取预约设置
     */
    public void getAppointmentSettingFromHome(CallBackForRetrofitChild b) {
        b.onBeforeRequest();
        com.syvotix.extralib.network.http.HttpUtil.postURLAppointment("AppointmentHomePage"
                , (HashMap<String, String>) URLUtils.addSign(new HashMap<>())
                , b);
    }

    private boolean useKYX() {
        return false;
    }

    /**
     * Each int filter uses -1 to mean omitted; kctypeId is always sent as catid, even when it is
     * -1.
     */
    public void getTeachersNew(CallBackForRetrofitChild callBackForRetrofitChild, OnBaseCallBackLoading onBaseCallBackLoading
            , int CoId, int Gender, int classToolNo, String dataDate, int pageindex, int kctypeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("catid", kctypeId + "");

        // A concrete CoId requires a concrete classToolNo: CoId 5 with classToolNo -1 reports
        // cantRequest(0) and returns before showLoading, so no spinner is left to dismiss.
        if (CoId != -1) {
            params.put("coid", String.valueOf(CoId));
            if (classToolNo == -1) {
                callBackForRetrofitChild.cantRequest(0);
                return;
            }
            params.put("classtool", classToolNo + "");
        }

        onBaseCallBackLoading.showLoading(0, null);


        if (Gender != -1) {
            params.put("sex", Gender + "");
        }
        // Paging is opt-in: a pageindex such as 3 sends pageindex "3" with a fixed pagesize of
        // "20", while -1 sends neither.
        if (pageindex != -1) {
            params.put("pageindex", pageindex + "");
            params.put("pagesize", "20");
        }
        params.put("type", "0");
        // Same all-times rule as getTeachers: the date goes out as dttime only when it is
        // non-empty and not 所有时间.
        if (!TextUtils.isEmpty(dataDate) && !TextUtils.equals(dataDate, "所有时间")) {
            params.put("dttime", dataDate);
        }

        com.syvotix.extralib.network.http.HttpUtil.postURLAppointment(
                "GetReferralWithBulletinForApp"
                , (HashMap<String, String>) URLUtils.addSign(params)
                , callBackForRetrofitChild
        );
    }


    /**
     * 取消关注老师
     */
    public void unStartTeacher(int TUID, int COID, String cancelattentiontag, String cancelAttentionReason) {
        // The request is fire-and-forget: the inline callback ignores cantRequest and onEnd, so
        // the caller learns nothing about the outcome.
        HashMap<String, String> params = new HashMap<>();

        params.put("tuid", String.valueOf(TUID));
        params.put("coid", String.valueOf(COID));
        params.put("cancelattentiontag", cancelattentiontag);
        params.put("cancelAttentionReason", cancelAttentionReason);

        com.syvotix.extralib.network.http.HttpUtil.postURLAppointment(
                "DeletefollowTeacher"
                , (HashMap<String, String>) URLUtils.addSign(params)
                , new CallBackForRetrofitChild() {
                    @Override
                    public void cantRequest(int... data) {

                    }

                    @Override
                    public void onEnd() {

                    }
                }
        );
    }
}
