package com.syvotix.apps.views;

/**
 * A screen fed by IDataPresenterImple: a video's detail, or the answer of a request of a given
 * type, with a progress indicator around them.
 */
public interface IDataView {
    void onProgressShow();

    void onProgressCancel();

    void onError();

    void onComplete(Object data);

    void onComplete(int type, Object data);
}
