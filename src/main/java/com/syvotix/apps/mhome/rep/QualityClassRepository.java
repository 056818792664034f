/*
 * Fetches a topic album by id. The current user id is encrypted with DesUtil.encipherAES2Base64
 * and sent as "uid", together with the topic id and is_usenew=1. The map is then signed with
 * URLUtils.addSign and posted through HttpUtil, and the response goes to the caller's callback.
 */
package com.syvotix.apps.mhome.rep;

import com.syvotix.apps.utils.Constants;
import com.syvotix.common.util.DesUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * 精品课合辑
 */
public class QualityClassRepository extends Repository {

    public void getTopicAlbumInfo(int topicid, CallBackForRetrofitChild childCallback) {
        // Only the encrypted Base64 form of the user id goes into the map; the plain id is never
        // sent.
        String uid = DesUtil.encipherAES2Base64(String.valueOf(Constants.Extra.getUId()));

        HashMap map = new HashMap();
        map.put("topicid", topicid + "");
        map.put("uid", uid);
        map.put("is_usenew", "1");

        HttpUtil.postAllURL("api/AppChildEnglish/get_topic_albuminfo", (HashMap) URLUtils.addSign(map), childCallback);
    }
}
