/*
 * Drives an IOtherView from one OtherAudioImple model: list pages, dubbing charts, video URL,
 * video content and collecting each go to the model with a listener that routes the outcome to its
 * own pair of view callbacks. Only the two video fetches and getVideDetial show and cancel the
 * progress indicator; list, chart and collect requests leave it alone. The methods are
 * synchronized, which only serializes starting requests, since results arrive later through the
 * listeners. getVideDetial skips the model and posts GetDubDetail itself, taking the video id from
 * a shared-preferences store rather than an argument.
 */
package com.syvotix.apps.presenter;

import com.syvotix.apps.bean.DubVideoDetilsBeans;
import com.syvotix.apps.model.OtherUserAudio;
import com.syvotix.apps.model.imple.OtherAudioImple;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.views.IOtherView;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.deprecated.util.SPUtil;

import java.util.HashMap;

public class IOtherPresenterImple {

    private final IOtherView chatView;
    private final OtherAudioImple chatList;

    public IOtherPresenterImple(IOtherView IOtherView) {
        chatView = IOtherView;
        chatList = new OtherAudioImple();
    }

    /**
     * pageIndex and isShowAnimation go to the model unchanged; the view only gets setData or
     * onError back.
     */
    public synchronized void fetchOther(int pageIndex, int isShowAnimation) {
        if (chatList == null) {
            return;
        }
        chatList.OtherAudio(pageIndex, isShowAnimation, new OtherUserAudio.onOtherUserAudioListener() {
            @Override
            public void onError() {
                chatView.onError();
            }

            @Override
            public void onComplete(Object data) {


                chatView.setData(data);
            }
        });
    }


    /**
     * 配音榜单
     */
    public synchronized void fetchCharts(int pageIndex, int isShowAnimation) {
        if (chatList == null) {
            return;
        }
        // Charts use onChartsError and setDataCharts, separate from fetchOther's callbacks, so the
        // view can handle failures of the list and the charts independently.
        chatList.ChartsData(pageIndex, isShowAnimation, new OtherUserAudio.onOChartsListener() {
            @Override
            public void onError() {
                chatView.onChartsError();
            }

            @Override
            public void onComplete(Object data) {
                chatView.setDataCharts(data);
            }
        });
    }


    /**
     * 加载网络数据 获取视频地址
     */
    public synchronized void fetchVideoBySrt() {
        if (chatList == null) {
            return;
        }
        // The indicator is shown before the request and dismissed in onComplete. onError reports
        // onErrorVideo and also calls onProgressCancel.
        chatView.onProgressShow();
        // No id is passed here; which video is resolved is decided inside the model.
        chatList.getVideoURLBySrt(new OtherUserAudio.onVideoBySrtListener() {
            @Override
            public void onError() {
                chatView.onErrorVideo();
                chatView.onProgressCancel();

            }

            @Override
            public void onComplete(Object data) {
                chatView.setDataVideo(data);
                chatView.onProgressCancel();

            }
        });
    }

    /**
     * 加载网络数据 获取视频地址
     */
    public synchronized void fetchData(String videoID) {
        if (chatList == null)
            return;
        chatView.onProgressShow();
        // Results reach the same setDataVideo and onErrorVideo callbacks as fetchVideoBySrt, so
        // the view cannot tell which of the two methods produced them.
        chatList.getVideoContent(videoID, new OtherUserAudio.onVideoContenttListener() {
            @Override
            public void onError() {
                chatView.onErrorVideo();
                chatView.onProgressCancel();
            }

            @Override
            public void onComplete(Object data) {
                chatView.setDataVideo(data);
                chatView.onProgressCancel();
            }
        });
    }


    /**
     * 收藏
     */
    public synchronized void fetchVideoCollect(final String collectState, final String videoID) {
        if (chatList == null)
            return;
        // Only videoID is sent; collectState is captured just so onCollectSuccess can tell the
        // view which state the request was made for.
        chatList.getCollectVideo(videoID, new OtherUserAudio.onCollectVideoListener() {
            @Override
            public void onError() {
                chatView.onCollectError();
            }

            @Override
            public void onComplete(Object data) {
                chatView.onCollectSuccess(collectState,data);
            }
        });
    }


    /**
     * 获取配音
     * GetDubDetail
     * 参数
     * QID
     */
    public synchronized void getVideDetial() {
        if (chatList == null)
            return;

        // Shown before the request; the success and cantRequest paths below cancel it.
        chatView.onProgressShow();
        //网络加载
        HashMap<String, String> postParam = new HashMap<>();
        // The QID is read from the "video_info" preference store under "video_id" and sent as a
        // string.
        postParam.put("QID", "" + SPUtil.getSpUtil("video_info", 0).getSPValue("video_id", 0));
        HttpUtil.postURLKYX("GetDubDetail", (HashMap<String, String>) URLUtils.addSign(postParam),
                new CallBackForRetrofitChild<DubVideoDetilsBeans>() {

                    @Override
                    public void onEnd() {

                    }

                    // Failure reports onErrorVideo and cancels the indicator. onEnd does nothing,
                    // cantRequest cancels the indicator, and onElseCode only defers to the base class.
                    @Override
                    public void onFailur(String... msg) {
                        chatView.onErrorVideo();
                        chatView.onProgressCancel();
                    }

                    @Override
                    public void onSucceed(DubVideoDetilsBeans data) {
                        // The base class handles success first, then the view gets the detail bean
                        // and the indicator is dismissed.
                        super.onSucceed(data);
                        chatView.setDataVideoDetail(data);
                        chatView.onProgressCancel();
                    }

                    @Override
                    public void cantRequest(int... msg) {
                        chatView.onProgressCancel();
                    }

                    @Override
                    public void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                    }
                });
    }

}
