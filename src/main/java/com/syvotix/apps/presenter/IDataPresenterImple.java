/*
 * Connects an IDataView to an OtherAudioImple model and to the HTTP helper. Each fetch method may
 * show the view's progress indicator, then calls the model with an anonymous listener that
 * forwards the result or error to the view and cancels the indicator. zan does not use the model:
 * it builds a signed like or unlike request and posts it through HttpUtil, so its result goes only
 * to the caller's callback.
 */
package com.syvotix.apps.presenter;

import com.syvotix.apps.model.OtherUserAudio;
import com.syvotix.apps.model.imple.OtherAudioImple;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.views.IDataView;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

public class IDataPresenterImple {

    private final IDataView chatView;
    private final OtherAudioImple chatList;

    public IDataPresenterImple(IDataView IOtherView) {
        chatView = IOtherView;
        chatList = new OtherAudioImple();
    }

    /**
     * 加载网络数据
     */
    public synchronized void fetchNetData(String videoId) {
        if (chatList == null)
            return;
        chatView.onProgressShow();
        chatList.getVideoContent(videoId, new OtherUserAudio.onVideoContenttListener() {
            @Override
            public void onError() {
                chatView.onError();
                chatView.onProgressCancel();
            }

            @Override
            public void onComplete(Object data) {
                chatView.onComplete(data);
                chatView.onProgressCancel();
            }
        });
    }

    /**
     * type is final so the listener can hand it back through the view's two-argument onComplete,
     * which lets the view tell apart responses from different request kinds.
     */
    public synchronized void fetchRequestData(final int type, String params) {
        if (chatList == null)
            return;
        // Only type 2 shows the indicator, but both callbacks cancel it whatever the type, so for
        // other types onProgressCancel runs without a matching show.
        if (type == 2) {
            chatView.onProgressShow();
        }

        chatList.getRequestData(params, new OtherUserAudio.onRequestDataListener() {
            @Override
            public void onError() {
                chatView.onError();
                chatView.onProgressCancel();
            }

            @Override
            public void onComplete(Object data) {
                chatView.onComplete(type, data);
                chatView.onProgressCancel();
            }
        });
    }

    /**
     * likes true posts SetUserLike and false posts RemoveUserLike, with the same three parameters;
     * prefixing with "" turns a null argument into the text "null".
     */
    public void zan(String qid, String type,String likeId, CallBackForRetrofitChild childBack, boolean likes) {
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("qid", "" + qid);
        postParam.put("type", "" + type);
        postParam.put("likeid", "" + likeId);
        String methodName;
        if (!likes){
            methodName ="RemoveUserLike";
        }else{
            methodName ="SetUserLike";
        }

        // addSign's result is cast back to HashMap before posting, and childBack receives the
        // outcome directly.
        HttpUtil.postURLKYX(methodName, (HashMap<String, String>) URLUtils.addSign(postParam), childBack);
    }
}
