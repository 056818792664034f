// Stand-in for the Netless whiteboard SDK (com.herewhite:white-sdk-android is not served): the outcome of an asynchronous call.
package com.herewhite.sdk.domain;

public interface Promise<T> {
    void then(T t);

    void catchEx(SDKError t);
}
