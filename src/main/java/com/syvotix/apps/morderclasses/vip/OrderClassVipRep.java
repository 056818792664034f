/*
 * Sends appointment-related requests for the VIP class screen. Every method builds a HashMap of
 * string parameters, passes it through URLUtils.addSign, and posts it with
 * HttpUtil.postURLAppointment under a fixed endpoint name, giving the supplied callback to receive
 * the response. The class keeps no state between calls, so its methods can be called in any order.
 */
package com.syvotix.apps.morderclasses.vip;

import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ApiUtils;

import java.util.HashMap;

public class OrderClassVipRep extends Repository {

    public void setClassTool(int courseId, CallBackForRetrofitChild callBack) {
        // Integers are sent as decimal text, so courseId 7 goes out as ClassTool=7.
        HashMap<String, String> params = new HashMap<>();
        params.put("ClassTool", String.valueOf(courseId));
        // The result of addSign is cast to a raw HashMap before posting. The cast fails at runtime
        // if addSign returns a map that is not a HashMap.
        HttpUtil.postURLAppointment("SetDefaultClassTool", (HashMap) URLUtils.addSign(params), callBack);
    }

    public void isShowClassToolPop(CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();

        // The empty map still goes through addSign, so parameterless calls are signed the same way
        // as the others.
        HttpUtil.postURLAppointment("GetClassInRightReductionPop", (HashMap) URLUtils.addSign(params), callBack);
    }

    public void getAppointmentClassInfo(CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();

        HttpUtil.postURLAppointment("AppointmentHomePage_V1", (HashMap) URLUtils.addSign(params), callBack);
    }

    /**
     * starType is sent under tuid and courseId under coid. For starType 15 and courseId 3, the
     * parameters are coid=3 and tuid=15.
     */
    public void starTeacher(int starType, int courseId, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("coid", String.valueOf(courseId));
        params.put("tuid", String.valueOf(starType));

        HttpUtil.postURLAppointment("AddOrderTeacher", (HashMap) URLUtils.addSign(params), callBack);
    }

    /**
     * content and CancelAttentionReason are stored exactly as given. HashMap accepts null, so a
     * null argument reaches addSign as a null value instead of being dropped.
     */
    public void unStartTeacher(int starType, int courseId, String content, String CancelAttentionReason, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tuid", String.valueOf(starType));
        params.put("coid", String.valueOf(courseId));
        params.put("cancelattentiontag", content);
        params.put("cancelAttentionReason", CancelAttentionReason);

        HttpUtil.postURLAppointment("DeletefollowTeacher", (HashMap) URLUtils.addSign(params), callBack);
    }

    /**
     * The keys differ in case (PageIndex versus pageSize) and are sent exactly as written.
     */
    public void getTutorReferralRecent(int courseId, int pageIndex, int pageSize, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("coid", String.valueOf(courseId));
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));

        HttpUtil.postURLAppointment("GetTutorReferralRecent", (HashMap) URLUtils.addSign(params), callBack);
    }

    public void getMyFollowTeacher(int courseId, int pageIndex, int pageSize, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        // type is fixed at 1. catid is read from the ApiVipbookclass service on every call, so the
        // request carries whatever value it returns at that moment; concatenating with the empty
        // string turns it into text.
        params.put("type", "1");
        params.put("coid", String.valueOf(courseId));
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("catid", "" + ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid());

        HttpUtil.postURLAppointment("GetTutorReferralOfVIP", (HashMap) URLUtils.addSign(params), callBack);
    }

    public void getTutorReferralOfTopnotch(int courseId, CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("coid", String.valueOf(courseId));

        HttpUtil.postURLAppointment("GetTutorReferralOfTopnotch", (HashMap) URLUtils.addSign(params), callBack);
    }

    public void getUnstarReasons(CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();

        HttpUtil.postURLAppointment("GetCancelAttentionTags", (HashMap) URLUtils.addSign(params), callBack);
    }

    /**
     * getClassTools posts to AppointmentHomePage, while getAppointmentClassInfo posts to
     * AppointmentHomePage_V1 with the same empty parameter map.
     */
    public void getClassTools(CallBackForRetrofitChild callBack) {
        HashMap<String, String> params = new HashMap<>();

        HttpUtil.postURLAppointment("AppointmentHomePage", (HashMap) URLUtils.addSign(params), callBack);
    }
}
