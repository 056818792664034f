package cn.galsalor.codec;

import android.media.MediaCodec;

import java.io.IOException;

/** Decodes H.264 with the device's preferred (hardware) decoder; a failure goes to the error listener. */
public class HardAvcDecoder extends AvcDecoder {
    private OnDecodeErrorListener errorListener;

    public void setErrorListener(OnDecodeErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    MediaCodec createCodec(String mime) throws IOException {
        return MediaCodec.createDecoderByType(mime);
    }

    @Override
    void onError(Exception e) {
        if (errorListener != null) {
            errorListener.onDecodeError();
        }
    }
}
