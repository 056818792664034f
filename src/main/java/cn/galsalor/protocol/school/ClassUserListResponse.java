/*
 * Decodes a class member list: response code, sid, course id, class id, one skipped byte, then an
 * int-counted run of member records, each tagged with those three header ids.
 */
package cn.galsalor.protocol.school;

import cn.galsalor.medusa.frame.Response2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ClassUserListResponse extends Response2 {
    public final long getCid() {
        return this.cid;
    }

    public final long getCourseId() {
        return this.courseId;
    }

    public ClassUserListResponse() {
        super();
        this.items = CollectionsKt.emptyList();
    }

    @NotNull
    public final List<ClassUserItem> getItems() {
        return this.items;
    }

    @Override
    public void decode(@NotNull ByteBuffer in) {
        this.rspCode = in.getInt();
        this.sid = in.getLong();
        this.courseId = in.getLong();
        this.cid = in.getLong();
        in.get();
        int count = in.getInt();
        // Capacity is clamped to the remaining bytes and to zero: a count of 1000 with 40 bytes
        // left reserves 40 slots, and a negative count reserves none and skips the loop.
        ArrayList items = new ArrayList(Math.max(0, Math.min(count, in.remaining())));
        int i = 0;

        for(int end = count; i < end; ++i) {
            // Left-to-right evaluation reads one long, then the relation's long, identity byte and
            // released byte.
            Object item = new ClassUserItem(this.sid, this.courseId, this.cid, in.getLong(),
                    new ClassUserRelation(in.getLong(), in.get(), in.get()));
            items.add(item);
        }

        this.items = items;
    }

    @NotNull
    private List<ClassUserItem> items;
    private long sid;
    private long courseId;
    private long cid;

    public final int getRspCode() {
        return this.rspCode;
    }

    public final long getSid() {
        return this.sid;
    }
    private int rspCode;

}
