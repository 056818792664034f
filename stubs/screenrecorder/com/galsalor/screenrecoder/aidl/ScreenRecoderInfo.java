// Stand-in for the screen recorder service's AIDL parcelable ScreenRecoderInfo: one piece of encoded
// screen the service hands back.
package com.galsalor.screenrecoder.aidl;

public class ScreenRecoderInfo {
    public byte[] data;

    public ScreenRecoderInfo(byte[] data) {
        this.data = data;
    }
}
