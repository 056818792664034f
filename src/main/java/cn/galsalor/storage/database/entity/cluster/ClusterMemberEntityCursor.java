/*
 * Writes ClusterMemberEntity objects to ObjectBox in one put: eight strings go through two
 * collect400000 calls, six numeric fields through collect313311 and four more through the
 * completing collect004000, all on the same native cursor. Property ids are copied from
 * ClusterMemberEntity_, and the assigned id is stored back on the entity.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ClusterMemberEntityCursor extends Cursor<ClusterMemberEntity> {

    private static final ClusterMemberEntity_.ClusterMemberIdGetter idGetter = ClusterMemberEntity_.idGetter;


    /**
     * Resolved once at class load from the metadata constants, so put passes plain ints.
     */
    private final static int __ID_clusterId = ClusterMemberEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterMemberEntity_.clusterType.id;
    private final static int __ID_unionId = ClusterMemberEntity_.unionId.id;
    private final static int __ID_memberUid = ClusterMemberEntity_.memberUid.id;
    private final static int __ID_avatar = ClusterMemberEntity_.avatar.id;
    private final static int __ID_timeTag = ClusterMemberEntity_.timeTag.id;
    private final static int __ID_status = ClusterMemberEntity_.status.id;
    private final static int __ID_nickName = ClusterMemberEntity_.nickName.id;
    private final static int __ID_pinyin = ClusterMemberEntity_.pinyin.id;
    private final static int __ID_remark = ClusterMemberEntity_.remark.id;
    private final static int __ID_identity = ClusterMemberEntity_.identity.id;
    private final static int __ID_classIdentity = ClusterMemberEntity_.classIdentity.id;
    private final static int __ID_settings = ClusterMemberEntity_.settings.id;
    private final static int __ID_gender = ClusterMemberEntity_.gender.id;
    private final static int __ID_tel = ClusterMemberEntity_.tel.id;
    private final static int __ID_email = ClusterMemberEntity_.email.id;
    private final static int __ID_comment = ClusterMemberEntity_.comment.id;
    private final static int __ID_allowSpeakTime = ClusterMemberEntity_.allowSpeakTime.id;

    public ClusterMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterMemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterMemberEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if {@link ClusterMemberEntity#getId()} is zero or not. */
    @Override
    public final long put(ClusterMemberEntity entity) {
        String unionId = entity.getUnionId();
        // Null strings map to property id 0, so their slots are left out of the write.
        int __id2 = unionId != null ? __ID_unionId : 0;
        String avatar = entity.getAvatar();
        int __id5 = avatar != null ? __ID_avatar : 0;
        String nickName = entity.getNickName();
        int __id7 = nickName != null ? __ID_nickName : 0;
        String pinyin = entity.getPinyin();
        int __id8 = pinyin != null ? __ID_pinyin : 0;

        // PUT_FLAG_FIRST begins this entity's write; the key stays 0 here and only the completing
        // call supplies the entity's id.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id2, unionId, __id5, avatar, __id7, nickName, __id8, pinyin);

        String remark = entity.getRemark();
        int __id10 = remark != null ? __ID_remark : 0;
        String tel = entity.getTel();
        int __id13 = tel != null ? __ID_tel : 0;
        String email = entity.getEmail();
        int __id14 = email != null ? __ID_email : 0;
        String comment = entity.getComment();
        int __id15 = comment != null ? __ID_comment : 0;

        // Second string batch: remark, tel, email and comment, each skipped when null.
        collect400000(this.cursor, 0, 0, __id10, remark, __id13, tel, __id14, email, __id15, comment);

        // clusterId, memberUid and timeTag fill the three long slots and settings, allowSpeakTime
        // and clusterType the three int slots; the empty string, byte-array, float and double
        // slots carry id 0.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null,
                __ID_clusterId, entity.getClusterId(), __ID_memberUid, entity.getMemberUid(), __ID_timeTag, entity.getTimeTag(), __ID_settings, entity.getSettings(), __ID_allowSpeakTime, entity.getAllowSpeakTime(), __ID_clusterType, entity.getClusterType()
                , 0, 0.0F, 0, 0.0);
        // Finishes the put: status, identity, classIdentity and gender fill the four long slots,
        // the entity's id, 0 for a new object, is sent as key, and the call returns the assigned
        // id.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_status, entity.getStatus(), __ID_identity, entity.getIdentity(), __ID_classIdentity, entity.getClassIdentity(), __ID_gender, entity.getGender()
        );
        // Storing the id on the entity makes a repeated put of the same object update the existing
        // record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Creates this cursor for a given transaction and native cursor handle.
     */
    static final class ClusterMemberEntityCursorFactory implements CursorFactory<ClusterMemberEntity> {
        @Override
        public Cursor<ClusterMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterMemberEntityCursor(tx, cursor, boxStore);
        }
    }
}
