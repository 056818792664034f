package com.syvotix.apps.views;

import com.syvotix.apps.bean.DubVideoDetilsBeans;

/**
 * A dubbing screen fed by IOtherPresenterImple: other users' dubbings, the ranking, the video (its
 * address and its detail) and collecting it, each with its error, and a progress indicator.
 */
public interface IOtherView {
    void onProgressShow();

    void onProgressCancel();

    void setData(Object data);

    void onError();

    void setDataCharts(Object data);

    void onChartsError();

    void setDataVideo(Object data);

    void setDataVideoDetail(DubVideoDetilsBeans data);

    void onErrorVideo();

    void onCollectSuccess(String collectState, Object data);

    void onCollectError();
}
