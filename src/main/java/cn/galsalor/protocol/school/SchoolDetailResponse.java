/*
 * Decodes a school detail reply: a result code and, only on success, an sid, one status byte, a
 * short-counted list of CourseInfo records and then a short-counted array of long ids. Until a
 * successful decode the list and array stay empty, never null.
 */
package cn.galsalor.protocol.school;

import cn.galsalor.medusa.frame.Response2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SchoolDetailResponse extends Response2 {
    public SchoolDetailResponse() {
        super();
        this.items = CollectionsKt.emptyList();
        this.ids = new long[0];
    }

    @NotNull
    public final List<CourseInfo> getItems() {
        return this.items;
    }

    @NotNull
    public final long[] getIds() {
        return this.ids;
    }

    @Override
    public void decode(@NotNull ByteBuffer in) {
        this.resultCode = in.getInt();
        if (this.resultCode == getSUCCESS_CODE()) {
            this.sid = in.getLong();
            // Reading the status byte moves the position on to the count; the value is not stored.
            byte status = in.get();
            // The count is a signed short, so wire values above 32767 come out negative and the
            // ArrayList constructor throws IllegalArgumentException.
            int count = (int)in.getShort();
            ArrayList items = new ArrayList(count);
            int i = 0;

            for(int end = count; i < end; ++i) {
                CourseInfo item = CourseInfo.Companion.fromBuffer(in);
                items.add(item);
            }

            this.items = items;
            count = (int)in.getShort();
            long[] ids = new long[count];
            i = 0;

            for(int end = count; i < end; ++i) {
                ids[i] = in.getLong();
            }

            this.ids = ids;
        }

    }
    @NotNull
    private List<CourseInfo> items;
    @NotNull
    private long[] ids;
    private long sid;
    public final int getResultCode() {
        return this.resultCode;
    }

    public final long getSid() {
        return this.sid;
    }

    private int resultCode;


}
