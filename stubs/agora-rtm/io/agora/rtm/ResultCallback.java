// Stand-in for Agora RTM SDK (io.agora.rtm:rtm-sdk is not served): the outcome of an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
