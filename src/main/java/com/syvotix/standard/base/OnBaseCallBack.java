package com.syvotix.standard.base;

/**
 * The result of a request: its data, or why it failed; code tells the caller's request or state.
 */
public interface OnBaseCallBack<T> {
    void onSuccess(int code, T data);

    void onFailed(int code, String msg);
}
