/*
 * Writes ClusterEntity objects to the ObjectBox store. put passes every field through four native
 * collect calls on the same cursor, opened with PUT_FLAG_FIRST and closed with PUT_FLAG_COMPLETE;
 * the last call returns the id, which is written back on the entity. Property ids come from
 * ClusterEntity_ constants, and the nested factory builds this cursor for a given transaction.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ClusterEntityCursor extends Cursor<ClusterEntity> {

    private static final ClusterEntity_.ClusterEntityIdGetter idGetter = ClusterEntity_.idGetter;


    /**
     * Each id is read from the matching ClusterEntity_ property when the class loads, so a
     * renumbered property there carries over here.
     */
    private final static int __ID_clusterId = ClusterEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterEntity_.clusterType.id;
    private final static int __ID_unionId = ClusterEntity_.unionId.id;
    private final static int __ID_timeTag = ClusterEntity_.timeTag.id;
    private final static int __ID_sid = ClusterEntity_.sid.id;
    private final static int __ID_status = ClusterEntity_.status.id;
    private final static int __ID_ownerUid = ClusterEntity_.ownerUid.id;
    private final static int __ID_name = ClusterEntity_.name.id;
    private final static int __ID_pinyin = ClusterEntity_.pinyin.id;
    private final static int __ID_attribute = ClusterEntity_.attribute.id;
    private final static int __ID_authType = ClusterEntity_.authType.id;
    private final static int __ID_memberCardPermission = ClusterEntity_.memberCardPermission.id;
    private final static int __ID_globalMemberSettings = ClusterEntity_.globalMemberSettings.id;
    private final static int __ID_notice = ClusterEntity_.notice.id;
    private final static int __ID_brief = ClusterEntity_.brief.id;
    private final static int __ID_large = ClusterEntity_.large.id;
    private final static int __ID_middle = ClusterEntity_.middle.id;
    private final static int __ID_small = ClusterEntity_.small.id;

    public ClusterEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if {@link ClusterEntity#getId()} is zero or not. */
    @Override
    public final long put(ClusterEntity entity) {
        String unionId = entity.getUnionId();
        // A null string gets property id 0, which leaves its slot out of the write for that field.
        int __id3 = unionId != null ? __ID_unionId : 0;
        String name = entity.getName();
        int __id7 = name != null ? __ID_name : 0;
        String pinyin = entity.getPinyin();
        int __id8 = pinyin != null ? __ID_pinyin : 0;
        String notice = entity.getNotice();
        int __id12 = notice != null ? __ID_notice : 0;

        // PUT_FLAG_FIRST starts the collection for this entity; the key stays 0 here and only the
        // completing call passes the entity's id.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id3, unionId, __id7, name, __id8, pinyin, __id12, notice);

        String brief = entity.getBrief();
        int __id13 = brief != null ? __ID_brief : 0;
        String large = entity.getLarge();
        int __id15 = large != null ? __ID_large : 0;
        String middle = entity.getMiddle();
        int __id16 = middle != null ? __ID_middle : 0;
        String small = entity.getSmall();
        int __id17 = small != null ? __ID_small : 0;

        collect400000(this.cursor, 0, 0, __id13, brief, __id15, large, __id16, middle, __id17, small);

        // Fills only the number slots: clusterId, timeTag and sid take the three long slots, and
        // globalMemberSettings, the short clusterType and the byte status are widened into the
        // three int slots; the string, byte-array, float and double slots are passed empty with id
        // 0.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null,
                __ID_clusterId, entity.getClusterId(), __ID_timeTag, entity.getTimeTag(), __ID_sid, entity.getSid(), __ID_globalMemberSettings, entity.getGlobalMemberSettings(), __ID_clusterType, entity.getClusterType(), __ID_status, entity.getStatus()
                , 0, 0.0F, 0, 0.0);
        // PUT_FLAG_COMPLETE finishes the put with the entity's id as key, 0 for a new object, and
        // returns the id the store assigned; ownerUid and attribute fill long slots and the two
        // byte fields are widened into the remaining two.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_ownerUid, entity.getOwnerUid(), __ID_attribute, entity.getAttribute(), __ID_authType, entity.getAuthType(), __ID_memberCardPermission, entity.getMemberCardPermission()
        );
        // Writing the id back means a later put of the same object updates it instead of inserting
        // a copy.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class ClusterEntityCursorFactory implements CursorFactory<ClusterEntity> {
        @Override
        public Cursor<ClusterEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterEntityCursor(tx, cursor, boxStore);
        }
    }
}
