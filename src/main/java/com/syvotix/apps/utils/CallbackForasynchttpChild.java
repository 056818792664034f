package com.syvotix.apps.utils;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * A reply handler of the loopj HttpUtil: dismissProgress when the request has ended, either way;
 * cantRequest when it could not be sent.
 */
public class CallbackForasynchttpChild extends TextHttpResponseHandler {

    public void cantRequest(int... codes) {
    }

    public void dismissProgress() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        dismissProgress();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        dismissProgress();
    }
}
