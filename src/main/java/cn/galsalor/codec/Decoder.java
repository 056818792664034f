package cn.galsalor.codec;

import android.view.Surface;

/** An H.264 (AVC) decoder of a live video stream: started on the surface it draws to, fed access units, stopped. */
public interface Decoder {
    void start(Surface surface);

    void decode(byte[] frame);

    void stop();
}
