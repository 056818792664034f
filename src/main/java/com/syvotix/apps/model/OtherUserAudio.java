package com.syvotix.apps.model;

/**
 * The dubbing data the dubbing presenters ask for: a video's detail, other users' dubbings of the
 * video, its ranking, the user's collecting of it, and a request of the dubbing API by its action.
 * Each answer goes to its listener: the data, or onError.
 */
public interface OtherUserAudio {

    void getVideoContent(String videoId, onVideoContenttListener listener);

    void getRequestData(String params, onRequestDataListener listener);

    void OtherAudio(int pageIndex, int isShowAnimation, onOtherUserAudioListener listener);

    void ChartsData(int pageIndex, int isShowAnimation, onOChartsListener listener);

    void getVideoURLBySrt(onVideoBySrtListener listener);

    void getCollectVideo(String videoId, onCollectVideoListener listener);

    interface onVideoContenttListener {
        void onError();

        void onComplete(Object data);
    }

    interface onRequestDataListener {
        void onError();

        void onComplete(Object data);
    }

    interface onOtherUserAudioListener {
        void onError();

        void onComplete(Object data);
    }

    interface onOChartsListener {
        void onError();

        void onComplete(Object data);
    }

    interface onVideoBySrtListener {
        void onError();

        void onComplete(Object data);
    }

    interface onCollectVideoListener {
        void onError();

        void onComplete(Object data);
    }
}
