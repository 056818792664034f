package cn.galsalor.codec;

/** Hears that a decoder failed and can decode no further. */
public interface OnDecodeErrorListener {
    void onDecodeError();
}
