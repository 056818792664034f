package com.syvotix.apps.model.imple;

import android.net.Uri;

import com.syvotix.apps.bean.DubVideoDetilsBeans;
import com.syvotix.apps.model.OtherUserAudio;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * The dubbing API's answers for the dubbing presenters (https://api.example/api/KouYuXiu/...). The
 * video is the one the list chose (the "video_info" store) where no id is given. A refusal, a
 * failed request and no network each end in the listener's onError.
 */
public class OtherAudioImple implements OtherUserAudio {

    @Override
    public void getVideoContent(String videoId, onVideoContenttListener listener) {
        videoDetail(videoId, listener::onError, listener::onComplete);
    }

    /** The video's address and subtitles come with its detail. */
    @Override
    public void getVideoURLBySrt(onVideoBySrtListener listener) {
        videoDetail(String.valueOf(Constants.getVideoID()), listener::onError, listener::onComplete);
    }

    /** Other users' dubbings of the video, a page at a time (the newest first). */
    @Override
    public void OtherAudio(int pageIndex, int isShowAnimation, onOtherUserAudioListener listener) {
        post("GetOtherUserVoiceList", videoPage(pageIndex), listener::onError, listener::onComplete);
    }

    /** The video's dubbings by score, a page at a time. */
    @Override
    public void ChartsData(int pageIndex, int isShowAnimation, onOChartsListener listener) {
        post("GetDubRankingList", videoPage(pageIndex), listener::onError, listener::onComplete);
    }

    /** Collects the video, or lets it go when it is collected; the answer holds its CollectState. */
    @Override
    public void getCollectVideo(String videoId, onCollectVideoListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("QID", videoId);
        post("SetUserCollect", params, listener::onError, listener::onComplete);
    }

    /**
     * A request of the dubbing API given as its action and fields, "GetDubIndex" or
     * "GetDubRankingList?QID=1001&amp;PageIndex=1".
     */
    @Override
    public void getRequestData(String params, onRequestDataListener listener) {
        Uri request = Uri.parse(params == null ? "" : params);
        HashMap<String, String> fields = new HashMap<>();
        for (String name : request.getQueryParameterNames()) {
            fields.put(name, request.getQueryParameter(name));
        }
        if (request.getPath() == null || request.getPath().isEmpty()) {
            listener.onError();
            return;
        }
        post(request.getPath(), fields, listener::onError, listener::onComplete);
    }

    private static HashMap<String, String> videoPage(int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        params.put("QID", String.valueOf(Constants.getVideoID()));
        params.put("PageIndex", String.valueOf(pageIndex));
        return params;
    }

    private interface Failure {
        void onError();
    }

    private interface Success {
        void onComplete(Object data);
    }

    private static void videoDetail(String videoId, Failure failure, Success success) {
        HashMap<String, String> params = new HashMap<>();
        params.put("QID", videoId);
        HttpUtil.postURLKYX("GetDubDetail", URLUtils.addSign(params), new CallBackForRetrofitChild<DubVideoDetilsBeans>() {
            @Override
            protected void onSucceed(DubVideoDetilsBeans data) {
                success.onComplete(data);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                failure.onError();
            }

            @Override
            public void onFailur(String... msg) {
                failure.onError();
            }

            @Override
            public void cantRequest(int... codes) {
                failure.onError();
            }

            @Override
            public void onEnd() {
            }
        });
    }

    private static void post(String action, HashMap<String, String> params, Failure failure, Success success) {
        HttpUtil.postURLKYX(action, URLUtils.addSign(params), new CallBackForRetrofitChild<Object>() {
            @Override
            protected void onSucceed(Object data) {
                success.onComplete(data);
            }

            @Override
            protected void onNullData() {
                success.onComplete(null);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                failure.onError();
            }

            @Override
            public void onFailur(String... msg) {
                failure.onError();
            }

            @Override
            public void cantRequest(int... codes) {
                failure.onError();
            }

            @Override
            public void onEnd() {
            }
        });
    }
}
