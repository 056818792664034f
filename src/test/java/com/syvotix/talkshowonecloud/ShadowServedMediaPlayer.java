package com.syvotix.talkshowonecloud;

import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * The host's media decoder (robolectric.properties): Robolectric's MediaPlayer knows a medium only
 * from its MediaInfo, so a medium no test described is read here, as a device's player reads it, from
 * the file, raw resource or address it was given: an MP4's movie header (moov/mvhd) or a WAV's data
 * and byte rate give its length. A medium that is neither, or can't be had, stays unknown and fails as
 * before.
 */
@Implements(MediaPlayer.class)
public class ShadowServedMediaPlayer extends ShadowMediaPlayer {
    @Override
    public void doSetDataSource(DataSource dataSource) {
        if (getMediaInfo(dataSource) == null) {
            int length = lengthOf(source(dataSource));
            if (length > 0) addMediaInfo(dataSource, new MediaInfo(length, 0));
        }
        super.doSetDataSource(dataSource);
    }

    /** Not named reset: a shadow's method of that name stood in for MediaPlayer.reset(), which then never rewound the player. */
    @Resetter
    public static void resetStatic() {
        ShadowMediaPlayer.resetStaticState();
    }

    private static String source(DataSource dataSource) {
        try {
            java.lang.reflect.Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(dataSource);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The length in ms that the medium at source declares (an MP4's movie header, a WAV's data over its byte rate), 0 where none. */
    static int lengthOf(String source) {
        try (InputStream in = open(source)) {
            ByteBuffer data = ByteBuffer.wrap(in.readAllBytes());
            if (data.remaining() >= 12 && data.getInt(0) == 0x52494646 && data.getInt(8) == 0x57415645) return waveLength(data);  // RIFF, WAVE
            return movieLength(data, 0, data.limit());
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** An address (http, https), one of the app's raw resources (android.resource://package/id) or a file. */
    private static InputStream open(String source) throws IOException {
        if (source.matches("(?i)https?://.*")) return new URL(source).openStream();
        if (source.startsWith("android.resource://")) {
            int id = Integer.parseInt(source.substring(source.lastIndexOf('/') + 1));
            return RuntimeEnvironment.getApplication().getResources().openRawResource(id);
        }
        return Files.newInputStream(new File(source.startsWith("file://") ? source.substring(7) : source).toPath());
    }

    /** Walks the boxes from start to end to the movie header (inside moov): its duration over its timescale. */
    private static int movieLength(ByteBuffer data, int start, int end) {
        for (int at = start; at + 8 <= end; ) {
            long size = data.getInt(at) & 0xFFFFFFFFL;
            int type = data.getInt(at + 4);
            if (size < 8) return 0;
            if (type == 0x6D6F6F76) return movieLength(data, at + 8, (int) Math.min(end, at + size));  // moov
            if (type == 0x6D766864) {  // mvhd
                boolean version1 = data.get(at + 8) == 1;
                long timescale = data.getInt(at + (version1 ? 28 : 20)) & 0xFFFFFFFFL;
                long duration = version1 ? data.getLong(at + 32) : data.getInt(at + 24) & 0xFFFFFFFFL;
                return timescale == 0 ? 0 : (int) (duration * 1000 / timescale);
            }
            at += size;
        }
        return 0;
    }

    /** A WAV's length: its data chunk's size over the byte rate of its fmt chunk. */
    private static int waveLength(ByteBuffer data) {
        data.order(ByteOrder.LITTLE_ENDIAN);
        long byteRate = 0;
        for (int at = 12; at + 8 <= data.limit(); ) {
            int type = data.order(ByteOrder.BIG_ENDIAN).getInt(at);
            long size = data.order(ByteOrder.LITTLE_ENDIAN).getInt(at + 4) & 0xFFFFFFFFL;
            if (type == 0x666D7420) byteRate = data.getInt(at + 16) & 0xFFFFFFFFL;  // "fmt "
            if (type == 0x64617461) return byteRate == 0 ? 0 : (int) (size * 1000 / byteRate);  // "data"
            at += 8 + size + (size & 1);
        }
        return 0;
    }
}
