// Stand-in for the Netless whiteboard SDK's com.herewhite.sdk.domain.SDKError: why a whiteboard call failed.
package com.herewhite.sdk.domain;

public class SDKError extends Exception {
    public SDKError(String message) {
        super(message);
    }

    public String getJsStack() {
        return "";
    }
}
