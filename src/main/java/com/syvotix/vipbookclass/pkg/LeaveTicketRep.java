/*
 * Builds signed parameter maps for the two leave-ticket calls and posts each one through HttpUtil,
 * which hands the result to the caller's callback.
 */
package com.syvotix.vipbookclass.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class LeaveTicketRep extends Repository {

    public void getLeaveTicket(CallBackForRetrofitChild callBackForRetrofitChild) {

        HashMap<String, String> map = new HashMap<>();

        // The request asks for page 0 with size 100, and no later pages are requested here.
        map.put("pageindex", "0");
        map.put("pagesize", "100");

        HttpUtil.postAllURL("api/PrimarySchool/GetLeaveVoucherListAsync",
                (HashMap) URLUtils.addSign(map), callBackForRetrofitChild);
    }

    public void postSelectLeaveTicket(int vcid, int scheid, CallBackForRetrofitChild callBackForRetrofitChild) {

        HashMap<String, String> map = new HashMap<>();

        // Both ids are sent as decimal strings under the keys id and clid. For example, 12 becomes
        // "12".
        map.put("id", vcid + "");
        map.put("clid", scheid + "");

        HttpUtil.postAllURL("api/PrimarySchool/UseLeaveVoucherByClidAsync",
                (HashMap) URLUtils.addSign(map), callBackForRetrofitChild);
    }

}
