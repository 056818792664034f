/*
 * Tells a picture's format by comparing its first bytes against each format's signature in turn,
 * GIF first; each check requires enough bytes read before touching an index.
 */
package com.syvotix.apps.utils;

import com.lxj.xpopup.enums.ImageType;

import java.io.IOException;
import java.io.InputStream;

/**
 * The format of a picture, read from the first bytes of its file.
 */
public class ImageHeaderParser2 {

    /**
     * GIF, JPEG, PNG (PNG_A with an alpha channel), WEBP (WEBP_A with alpha), or UNKNOWN.
     */
    public static ImageType getImageType(InputStream in) throws IOException {
        byte[] h = new byte[30];
        int n = 0;
        // read may return fewer bytes than asked, so it loops until 30 are read or the stream
        // ends; the bytes are consumed, not pushed back.
        for (int r; n < h.length && (r = in.read(h, n, h.length - n)) != -1; ) n += r;
        if (n >= 4 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F' && h[3] == '8') return ImageType.GIF;
        if (n >= 3 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8 && (h[2] & 0xFF) == 0xFF) return ImageType.JPEG;
        // A PNG stream cut to 10 bytes fails n >= 26 here, fails the WEBP check too, and comes out
        // UNKNOWN.
        if (n >= 26 && (h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
            int colorType = h[25] & 0xFF;
            return colorType == 4 || colorType == 6 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (n >= 16 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') {
            String chunk = new String(h, 12, 4, "US-ASCII");
            if (chunk.equals("VP8X") && n >= 21) return (h[20] & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            if (chunk.equals("VP8L") && n >= 25) return (h[24] & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }
}
