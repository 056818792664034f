/*
 * Builds the home page's request parameters and posts them through HttpUtil to four endpoints,
 * each call handing its response to the caller's callback. One call fetches the AI class index
 * with fixed parameters. The other three fetch paged lists. Every map is passed through
 * URLUtils.addSign before it is posted. Page sizes differ per list: 3 quality courses, 6 picture
 * books and 5 teacher-recorded classes.
 */
package com.syvotix.apps.mhome.rep;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * 首页
 */
public class HomeRepository extends Repository {

    public void getAiClassDataList(CallBackForRetrofitChild childCallback) {
        // The values are fixed, so each call sends the same parameters before signing; no page or
        // user value goes into this request.
        HashMap<String, String> map = new HashMap<>();

        map.put("AppTagID", "74");
        map.put("versionControl", "1");
        map.put("code", "2000050000000");

        // The map returned by addSign is the one posted, not the unsigned original.
        HttpUtil.postAllURL("api/OfficialRestructure/PrimarySchool_V_3_7_VipIndex", (HashMap) URLUtils.addSign(map), childCallback);
    }

    public void getQualityCourseList(int pageIndex, CallBackForRetrofitChild childCallback) {
        HashMap map = new HashMap();
        map.put("pageSize", "3");
        // pageIndex + "" turns 2 into "2"; there is no bound check, so zero or negative pages are
        // sent as given.
        map.put("pageIndex", pageIndex + "");

        HttpUtil.postAllURL("api/NewSpecialTopic/GetPageList", (HashMap) URLUtils.addSign(map), childCallback);
    }

    public void getPictureBookList(int pageIndex, CallBackForRetrofitChild childCallback) {
        HashMap map = new HashMap();
        map.put("pageSize", "6");
        map.put("pageIndex", pageIndex + "");

        HttpUtil.postAllURL("api/NewAppPictureBook/GetPageList", (HashMap) URLUtils.addSign(map), childCallback);
    }

    public void getTeacherRecordingClass(int pageIndex, CallBackForRetrofitChild childCallback) {
        HashMap map = new HashMap();
        map.put("pageSize", "5");
        map.put("pageIndex", pageIndex + "");

        HttpUtil.postAllURL("api/NewOpenClassAlbumVideoClass/GetPageList", (HashMap) URLUtils.addSign(map), childCallback);
    }
}
