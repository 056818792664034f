package com.syvotix.apps.utils.retrofit.callback;

/**
 * The reply callback of base.httpretrofit with the older hooks of the app screens: onBefore
 * before the request, onElse for a code other than success, cantRequest(boolean...) when the
 * request can't be sent.
 */
public class CallBackForRetrofitChild<T> extends com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<T> {

    public CallBackForRetrofitChild() {
        super();
    }

    public CallBackForRetrofitChild(int forList) {
        super(forList);
    }

    public CallBackForRetrofitChild(String fieldCode, String fieldBody, String fieldMsg) {
        super(fieldCode, fieldBody, fieldMsg);
    }

    @Override
    public void onBeforeRequest() {
        onBefore();
    }

    @Override
    public void cantRequest(int... codes) {
        cantRequest(true);
    }

    @Override
    protected void onElseCode(int code, String msg) {
        onElse(code, msg);
    }

    public void onBefore() {
    }

    public void cantRequest(boolean... cantRequest) {
    }

    public void onElse(int code, String msg) {
    }
}
