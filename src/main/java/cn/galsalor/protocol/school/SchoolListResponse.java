/*
 * Decodes a school member list reply: a result code and, only on success, an sid, a status byte, a
 * short-counted list of members and a short-counted array of long ids. The list and array start
 * empty, so the getters never return null before a successful decode.
 */
package cn.galsalor.protocol.school;

import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.ProtocolUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SchoolListResponse extends Response2 {
    public SchoolListResponse() {
        super();
        this.members = CollectionsKt.emptyList();

        ids = new long[0];
    }

    @NotNull
    public final List<SchoolMember> getMembers() {
        return this.members;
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
            byte status = in.get();
            int count = (int)in.getShort();
            ArrayList members = new ArrayList(count);
            int i = 0;

            for(int end = count; i < end; ++i) {
                // Arguments are read left to right: two longs, then a string through
                // ProtocolUtils.readString.
                Object member = new SchoolMember(in.getLong(), in.getLong(), ProtocolUtils.readString(in));
                members.add(member);
            }

            this.members = members;
            count = (int)in.getShort();
            // A count of 3 reads 24 bytes into ids; a negative count makes this allocation throw
            // NegativeArraySizeException.
            long[] ids = new long[count];
            i = 0;

            for(int end = count; i < end; ++i) {
                ids[i] = in.getLong();
            }

            this.ids = ids;
        }

    }

    @NotNull
    private List<SchoolMember> members;
    @NotNull
    private long[] ids;

    public final int getResultCode() {
        return this.resultCode;
    }

    public final long getSid() {
        return this.sid;
    }

    private int resultCode;
    private long sid;

}
