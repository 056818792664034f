/*
 * Sends one signed POST for the user's class table and turns each outcome of the retrofit callback
 * into a call on the caller's OnBaseCallBack. Success reports code 0 with the parsed list, a null
 * payload reports code -1 with null, and a server or request error reaches onFailed.
 */
package com.syvotix.vipbookclass.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.vipbookclass.export.StudyTableBean;

import java.util.HashMap;
import java.util.List;

//获取学习日历数据
public class StudtDateModel {

    public void getStudyDate(int yearMonthQuery, int suid, int pageSize, OnBaseCallBack<List<StudyTableBean>> callBack) {
        // All three ints become strings; yearMonthQuery is sent under Status and suid under
        // pageIndex.
        HashMap<String, String> map = new HashMap<>();
        map.put("Status", yearMonthQuery + "");
        map.put("pageIndex", suid + "");
        map.put("pageSize", pageSize + "");
        HttpUtil.postAllURL("api/OfficialRestructure/UserClassTable", URLUtils.addSign(map), new CallBackForRetrofitChild<List<StudyTableBean>>() {
            @Override
            public void onEnd() {

            }

            // onEnd is empty; this reports the failure to the caller's callback via onFailed.
            @Override
            public void cantRequest(int... errCode) {
                // With no error code supplied, 0 is reported, always with an empty message.
                callBack.onFailed(errCode != null && errCode.length > 0 ? errCode[0] : 0, "");
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
            }

            // The server's code is passed to callers with the message.
            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }

            @Override
            protected void onNullData() {
                // Callers must tell this apart from real data by the -1 code, not by the failure
                // path.
                callBack.onSuccess(-1, null);
            }

            @Override
            protected void onSucceedString(String object) {

            }

            @Override
            protected void onSucceed(List<StudyTableBean> object) {
                super.onSucceed(object);
                callBack.onSuccess(0, object);
            }



        });
    }

}
