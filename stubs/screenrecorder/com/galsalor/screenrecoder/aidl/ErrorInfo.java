// Stand-in for the screen recorder service's AIDL parcelable ErrorInfo (generated from the recorder
// app's .aidl, not in the repo and served by no registry): an error code and its message.
package com.galsalor.screenrecoder.aidl;

public class ErrorInfo {
    public int errCode;
    public String errMsg;

    public ErrorInfo() {
    }

    public ErrorInfo(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
