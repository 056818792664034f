package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.utils.MyLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the data of a classroom request (see HttpGo): onStart when it is sent, then onSuccess,
 * or onFailure with the server's code and message (-1 when the request failed on the way).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private String api;
    private boolean received;

    public void setAPI(String api) {
        this.api = api;
    }

    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg, int code);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        MyLogUtils.e("request " + api + " failed: " + e);
        if (e instanceof ApiException) {
            onFailure(e, e.getMessage(), ((ApiException) e).getCode());
        } else {
            onFailure(e, "网络连接失败", -1);
        }
    }

    @Override
    public void onComplete() {
        // A success whose data is null comes with no item (HttpGo), so it is told here.
        if (!received) {
            onSuccess(null);
        }
    }
}
