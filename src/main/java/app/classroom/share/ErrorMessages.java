package app.classroom.share;

import android.hardware.Camera;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.UUID;

/**
 * Small helpers the room shares: whether a camera is there, the dead zone of the zoom gestures,
 * the whiteboard's normalised coordinates, chat timestamps split into fields, and the 16-byte form
 * of the board's element ids.
 */
public final class ErrorMessages {

    /** A pinch whose scale factor stays within 1 ± this is no zoom. */
    private static final float SCALE_DEAD_ZONE = 0.01F;

    private ErrorMessages() {
    }

    /** Whether camera id (0 the back camera, 1 the front one) exists on this device. */
    public static boolean hasCamera(int id) {
        return id >= 0 && id < Camera.getNumberOfCameras();
    }

    public static float scaleErrorRange() {
        return SCALE_DEAD_ZONE;
    }

    public static float scaleTolerance() {
        return SCALE_DEAD_ZONE;
    }

    /** A board x sent as a share of the board's width, back in pixels of a board width wide. */
    public static float scaleX(float point, int width) {
        return point * width;
    }

    /** A board y sent as a share of the board's height, back in pixels of a board height tall. */
    public static float scaleY(float point, int height) {
        return point * height;
    }

    /** The local year, month (1-12), day, hour (0-23), minute and second of a millisecond time. */
    public static int[] splitDateTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        };
    }

    /** The id as 16 bytes, most significant half first. */
    public static byte[] toBytes(UUID id) {
        return ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
    }

    /** The id the first 16 bytes stand for; null when fewer bytes come. */
    public static UUID toUuid(byte[] bytes) {
        if (bytes == null || bytes.length < 16) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
