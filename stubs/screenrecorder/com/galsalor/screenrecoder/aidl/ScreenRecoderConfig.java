// Stand-in for the screen recorder service's AIDL parcelable ScreenRecoderConfig: how to record
// (codec type 1 hardware, 2 software; size, dpi, bit rate, frame rate, fps).
package com.galsalor.screenrecoder.aidl;

public class ScreenRecoderConfig {
    public int codecType = 1;
    public int width;
    public int height;
    public int dpi;
    public int framebit;
    public int framerate;
    public int video_fps;

    public int getCodecType() { return codecType; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getDpi() { return dpi; }
    public int getFramebit() { return framebit; }
    public int getFramerate() { return framerate; }
    public int getVideo_fps() { return video_fps; }
}
