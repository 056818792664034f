package com.syvotix.vipbookclass.pkg.rep;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * Requests of the class table, class detail, cancel, courseware, teaching material and meal
 * screens. Every request is a signed form post; the answer goes to the given callback.
 */
public class ClassTabletRep extends Repository {

    private void post(String partUrl, HashMap<String, String> map, CallBackForRetrofitChild callBackForRetrofitChild) {
        HttpUtil.postAllURL(partUrl, (HashMap) URLUtils.addSign(map), callBackForRetrofitChild);
    }

    /**
     * One page of the class table: status is the tab (0 waiting, 1 studied, 2 absent).
     */
    public void getClassTabbleList(int status, int pageIndex, int pageSize, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Status", status + "");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        post("api/OfficialRestructure/UserClassTable", map, callBackForRetrofitChild);
    }

    public void getClassMealList(CallBackForRetrofitChild callBackForRetrofitChild) {
        post("api/PrimarySchool/GetUserClassMealList", new HashMap<>(), callBackForRetrofitChild);
    }

    public void getClassMealListNew(CallBackForRetrofitChild callBackForRetrofitChild) {
        post("api/PrimarySchool/GetUserClassMealListNew", new HashMap<>(), callBackForRetrofitChild);
    }

    public void changClassMeal(int clid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clid", clid + "");
        post("api/PrimarySchool/ChangeUserClassMeal", map, callBackForRetrofitChild);
    }

    public void getVideoBack(int clid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clid", clid + "");
        post("api/PrimarySchool/GetClassVideoBack", map, callBackForRetrofitChild);
    }

    public void getVideoBackClassRoom(int clid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clid", clid + "");
        post("api/PrimarySchool/GetClassRoomVideoBack", map, callBackForRetrofitChild);
    }

    public void getClassDetails(int clid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clid", clid + "");
        post("api/PrimarySchool/GetClassDetail", map, callBackForRetrofitChild);
    }

    /**
     * The cancel page hands, through ClassTabletAbsentVM.modifyCourse: the teacher's id, the
     * package, the class time ("yyyy-MM-dd HH:mm"), the class id and the change's kind (the new
     * time of the same teacher, or another teacher at the same time).
     */
    public void modifyCourse(int tuid, int coid, String classTime, int clid, int modifyType, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tuid", tuid + "");
        map.put("coid", coid + "");
        map.put("classTime", classTime == null ? "" : classTime);
        map.put("clid", clid + "");
        map.put("type", modifyType + "");
        post("api/PrimarySchool/ModifyClassInfo", map, callBackForRetrofitChild);
    }

    /**
     * The cancel page (CancelClassActivity) hands, through ClassTabletAbsentVM.cancelCourse: whether
     * the reason is kept as the default, the class id, the reason code (1 to 5), the class time,
     * the teacher's name, the teacher's id and the reason's own words.
     */
    public void cancelCourse(int defaultSelect, long clid, int reason, String classTime, String teacherName, int tuid, String remark, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clid", clid + "");
        map.put("isDefault", defaultSelect + "");
        map.put("reason", reason + "");
        map.put("classTime", classTime == null ? "" : classTime);
        map.put("teacherName", teacherName == null ? "" : teacherName);
        map.put("tuid", tuid + "");
        map.put("remark", remark == null ? "" : remark);
        post("api/PrimarySchool/CancelVipClass", map, callBackForRetrofitChild);
    }

    /**
     * The cancel page hands, through ClassTabletAbsentVM.GetTutorReferralOfVIP: the textbook, the
     * package, the class tool and the class time; the teachers free then come back.
     */
    public void GetTutorReferralOfVIP(int catid, int coid, int classTool, String classTime, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("catid", catid + "");
        map.put("coid", coid + "");
        map.put("classtool", classTool + "");
        map.put("classTime", classTime == null ? "" : classTime);
        post("api/PrimarySchool/GetTutorReferralOfVIP", map, callBackForRetrofitChild);
    }

    public void getTutorTime(int coid, int tuid, String date, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("coid", coid + "");
        map.put("tuid", tuid + "");
        map.put("date", date == null ? "" : date);
        post("api/PrimarySchool/GetTutorFreeTime", map, callBackForRetrofitChild);
    }

    public void getCourseware(int catid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("catid", catid + "");
        post("api/PrimarySchool/GetCoursewareList", map, callBackForRetrofitChild);
    }

    public void exchangeCourseware(int isUse, int clid, int catid, int sid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isUse", isUse + "");
        map.put("clid", clid + "");
        map.put("catid", catid + "");
        map.put("sid", sid + "");
        post("api/PrimarySchool/ExchangeCourseware", map, callBackForRetrofitChild);
    }

    public void getMyTextbook(CallBackForRetrofitChild callBackForRetrofitChild) {
        post("api/PrimarySchool/GetMyTextbookList", new HashMap<>(), callBackForRetrofitChild);
    }

    public void exchangeTeachMaterial(int clid, int catid, int sid, CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clid", clid + "");
        map.put("catid", catid + "");
        map.put("sid", sid + "");
        post("api/PrimarySchool/ExchangeTeachMaterial", map, callBackForRetrofitChild);
    }
}
