package cn.galsalor.codec;

/** Hears the size of the decoded video when the stream sets or changes it. */
public interface OnDecodeVideoSizeListener {
    void notifyWHchanged(int width, int height);
}
