/*
 * Decodes the reply to an enrollment-application query: a result code and, on success only, an
 * sid, a type and a short-counted list of application records.
 */
package cn.galsalor.protocol.cluster;

import cn.galsalor.medusa.frame.Response2;
import cn.galsalor.protocol.ProtocolUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

//查询报名申请返回
public final class EnrollmentApplyListResponse extends Response2 {
    public EnrollmentApplyListResponse() {
        CollectionsKt.emptyList();
    }

    private int resultCode;
    private long sid;
    private short type;
    /**
     * Starts empty so getList never returns null, even when decode has not run or the result code
     * is not a success.
     */
    private List<EnrollmentApplyInfo> list = CollectionsKt.emptyList();

    public long getSid() {
        return this.sid;
    }

    public short getType() {
        return this.type;
    }

    @NotNull
    public List<EnrollmentApplyInfo> getList() {
        return this.list;
    }

    @Override
    public void decode(@NotNull ByteBuffer in) {
        this.resultCode = in.getInt();
        if (this.resultCode == getSUCCESS_CODE()) {
            this.sid = in.getLong();
            this.type = in.getShort();
            int len = (int) in.getShort();
            ArrayList<EnrollmentApplyInfo> list = new ArrayList<EnrollmentApplyInfo>(len);
            EnrollmentApplyInfo info;
            for(int i = 0; i < len; ++i) {
                // Arguments are evaluated left to right, so each record is read as long, string,
                // int, int in that wire order.
                info = new EnrollmentApplyInfo(in.getLong(), ProtocolUtils.readString(in), in.getInt(), in.getInt());
                list.add(info);
            }
            this.list = list;
        }
    }
}
