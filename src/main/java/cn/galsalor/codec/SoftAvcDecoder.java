package cn.galsalor.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.io.IOException;

/**
 * Decodes H.264 with the platform's software decoder (a codec that is software only), falling
 * back to the preferred one where there is none, and reports the video size.
 */
public class SoftAvcDecoder extends AvcDecoder {
    private final OnDecodeVideoSizeListener sizeListener;

    public SoftAvcDecoder(OnDecodeVideoSizeListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    @Override
    MediaCodec createCodec(String mime) throws IOException {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder() || !info.isSoftwareOnly()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return MediaCodec.createByCodecName(info.getName());
                }
            }
        }
        return MediaCodec.createDecoderByType(mime);
    }

    @Override
    void onVideoSize(int width, int height) {
        if (sizeListener != null) {
            sizeListener.notifyWHchanged(width, height);
        }
    }
}
