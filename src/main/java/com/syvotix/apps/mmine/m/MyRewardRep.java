/*
 * Sends the reward and voucher requests of the personal page, all through postURLPrimarySchool
 * with the caller's callback and no stored state. Four methods page through lists with the same
 * PageIndex, PageSize and SearchType keys and differ only in endpoint, one taken from Constants;
 * useOrderGiftVoucher posts an action on one voucher instead of a list query.
 */
package com.syvotix.apps.mmine.m;

import com.syvotix.apps.utils.Constants;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class MyRewardRep extends Repository {

    public MyRewardRep() {

    }

    public void getClassVoucher(int pageIndex, int pageSize, int searchType, CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        // Numbers are sent as decimal strings, e.g. pageIndex 2 and pageSize 10 become "2" and
        // "10"; no range check is done here, so zero or negative values are sent unchanged.
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put("PageSize", String.valueOf(pageSize));
        map.put("SearchType", String.valueOf(searchType));
        HttpUtil.postURLPrimarySchool(Constants.PrimarySchool_GetOrderGiftVoucherList, (HashMap) URLUtils.addSign(map), resultCallback);
    }

    public void useOrderGiftVoucher(String id, String coid, CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        // Both values are put as given; a null id or coid is stored as a null map value.
        map.put("ID", id);
        map.put("Aes_COID", coid);
        HttpUtil.postURLPrimarySchool("PrimarySchool_UseOrderGiftVoucher", (HashMap) URLUtils.addSign(map), resultCallback);
    }

    public void getUserPackageListNew(int courseType, CallBackForRetrofitChild resultCallback) {
        Map<String, String> map = new HashMap<>();
        // Concatenation turns courseType into text, e.g. 5 becomes "5".
        map.put("CourseType", "" + courseType);
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetUserPackageList", (HashMap) URLUtils.addSign(map), resultCallback);
    }

    public void getSignInRedEnvelope(int pageIndex, int pageSize, int searchType, CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put("PageSize", String.valueOf(pageSize));
        map.put("SearchType", String.valueOf(searchType));
        HttpUtil.postURLPrimarySchool("PrimarySchool_NewGetCouponList", (HashMap) URLUtils.addSign(map), resultCallback);
    }

    public void getPackageRedEnvelope(int pageIndex, int pageSize, int searchType, CallBackForRetrofitChild resultCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put("PageSize", String.valueOf(pageSize));
        map.put("SearchType", String.valueOf(searchType));
        HttpUtil.postURLPrimarySchool("PrimarySchool_MyGift", (HashMap) URLUtils.addSign(map), resultCallback);
    }
}
