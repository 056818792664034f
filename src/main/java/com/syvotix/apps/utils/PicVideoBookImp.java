/*
 * Sends signed video-list and play-count requests and maps their replies onto an OnBaseCallBack:
 * data goes to onSuccess with code 0 and onElseCode's code and message to onFailed.
 */
package com.syvotix.apps.utils;

import com.syvotix.apps.bean.PicbookVideoBean;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.HashMap;

/**
 * The gift packs' video lists: a theme's categories and videos (PrimarySchool_GetThemeVideoList;
 * theme 1 the children's pack, 2 and 3 the new-user pack for adults and for children), and a play
 * counted (PrimarySchool_AddVideoClick).
 */
public class PicVideoBookImp {

    public void getPicBookListAndBanner(int themeType, OnBaseCallBack<PicbookVideoBean> callBack) {
        HashMap<String, String> map = new HashMap<>();
        // The theme goes as text, e.g. 2 becomes "2".
        map.put("ThemeType", String.valueOf(themeType));
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetThemeVideoList", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<PicbookVideoBean>() {
            @Override
            protected void onSucceed(PicbookVideoBean data) {
                callBack.onSuccess(0, data);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }

            @Override
            public void onFailur(String... msg) {
                // Transport failures become onFailed with -1 and the first message, or "" when
                // none came.
                callBack.onFailed(-1, msg.length > 0 ? msg[0] : "");
            }
        });
    }

    /**
     * Takes a raw OnBaseCallBack; success reports the reply's data, and a reply with none reports
     * success with null.
     */
    public void addVideoClick(int videoId, OnBaseCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("VideoId", String.valueOf(videoId));
        // Unlike getPicBookListAndBanner, this callback overrides no onFailur; its other three
        // hooks forward to callBack.
        HttpUtil.postURLPrimarySchool("PrimarySchool_AddVideoClick", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<Object>() {
            @Override
            protected void onSucceed(Object data) {
                callBack.onSuccess(0, data);
            }

            @Override
            protected void onNullData() {
                callBack.onSuccess(0, null);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                callBack.onFailed(code, msg);
            }
        });
    }
}
