package stubserver.endpoints;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The videos the stand-in serves: an MP4 file whose movie header (moov/mvhd) gives the clip's length,
 * followed by its media data, so that a player reads the length from the file as from any MP4.
 */
final class VideoFiles {
    private VideoFiles() {
    }

    /** The length of the clip of that name: 4 to 12 seconds, in ms. */
    static int lengthOf(String name) {
        return 4000 + Math.floorMod(name.hashCode(), 9) * 1000;
    }

    /** An MP4 of lengthMs (a movie header with a timescale of 1000) carrying data as its media data. */
    static byte[] mp4(int lengthMs, byte[] data) {
        ByteBuffer mvhd = ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(lengthMs)
                .putInt(0x00010000).putShort((short) 0x0100).put(new byte[10])
                .putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x40000000)
                .put(new byte[24]).putInt(2);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes(box("ftyp", ByteBuffer.allocate(12).put("isom".getBytes()).putInt(512).put("isom".getBytes()).array()));
        file.writeBytes(box("moov", mvhd.array()));
        file.writeBytes(box("mdat", data));
        return file.toByteArray();
    }

    /** A WAV of lengthMs: 8 kHz 8-bit mono silence. */
    static byte[] wav(int lengthMs) {
        int data = 8 * lengthMs;
        ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(data);
        while (wav.hasRemaining()) wav.put((byte) 0x80);
        return wav.array();
    }

    private static byte[] box(String type, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length).put(type.getBytes()).put(payload).array();
    }
}
