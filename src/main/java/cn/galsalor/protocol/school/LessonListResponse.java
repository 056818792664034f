/*
 * Decodes a lesson list reply: response code, sid, course id, tag, then an int-counted run of
 * LessonEntry records, all kept in locals rather than fields.
 */
package cn.galsalor.protocol.school;

import cn.galsalor.medusa.frame.Response2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LessonListResponse extends Response2 {
    @Override
    public void decode(@NotNull ByteBuffer in) {
        int rspCode = in.getInt();
        long sid = in.getLong();
        long courseId = in.getLong();
        long tag = in.getLong();
        int len = in.getInt();
        // Capacity is clamped to the remaining bytes and to at least zero; a negative count skips
        // the loop.
        ArrayList data1 = new ArrayList(Math.max(0, Math.min(len, in.remaining())));
        int i = 0;

        for(int end = len; i < end; ++i) {
            Object v = LessonEntry.Companion.fromBuffer(in);
            data1.add(v);
        }

    }
}
