/*
 * Sends one picture-book event to the server as three integer fields and ignores the response.
 */
package com.syvotix.picturebook.pkg.adpter;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class PicBookRecord {

    public void recordPicBookEvent(final int type, final int target, final int value) {

        // Values go out as decimal strings; for example, type 2 becomes "2".
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("target", target + "");
        params.put("value", value + "");


        // The map is signed by URLUtils.addSign before being posted to RecordEvent. Every callback
        // is empty, so success, failure and other codes are all ignored, and the caller learns
        // nothing of the outcome.
        HttpUtil.postURLVest("RecordEvent", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object result) {
            }

            @Override
            public void onFailur(String... strings) {
            }

            @Override
            protected void onElseCode(int i, String s) {

            }

            @Override
            public void cantRequest(int... ints) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
