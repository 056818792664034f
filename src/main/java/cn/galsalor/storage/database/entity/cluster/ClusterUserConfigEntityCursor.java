/*
 * Writes ClusterUserConfigEntity objects into ObjectBox through native collect calls, addressing
 * each property by the model id taken from ClusterUserConfigEntity_. put sends the three strings
 * in one collect400000 call flagged as the first step, then the six scalars across two
 * collect004000 calls. Only the last call carries the entity id and the complete flag, and it
 * returns the id that put writes back into the entity. ClusterUserConfigEntity_ hands ObjectBox
 * the nested factory to create these cursors for a transaction.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClusterUserConfigEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClusterUserConfigEntityCursor extends Cursor<ClusterUserConfigEntity> {

    /**
     * The same getter ClusterUserConfigEntity_ exposes, used by getId.
     */
    private static final ClusterUserConfigEntity_.ClusterUserConfigEntityIdGetter idGetter = ClusterUserConfigEntity_.idGetter;

    /**
     * These are model property ids, not positions: unionId is the fourth property but has id 10,
     * and the collect calls address properties by these ids.
     */
    private final static int __ID_clusterId = ClusterUserConfigEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterUserConfigEntity_.clusterType.id;
    private final static int __ID_unionId = ClusterUserConfigEntity_.unionId.id;
    private final static int __ID_userConfigTimeTag = ClusterUserConfigEntity_.userConfigTimeTag.id;
    private final static int __ID_alias = ClusterUserConfigEntity_.alias.id;
    private final static int __ID_msgSetting = ClusterUserConfigEntity_.msgSetting.id;
    private final static int __ID_msgFlags = ClusterUserConfigEntity_.msgFlags.id;
    private final static int __ID_extInfo = ClusterUserConfigEntity_.extInfo.id;
    private final static int __ID_readCursorMsgID = ClusterUserConfigEntity_.readCursorMsgID.id;

    public ClusterUserConfigEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterUserConfigEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterUserConfigEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClusterUserConfigEntity entity) {
        // Strings are read into locals so that a null one is sent with id 0 in its slot instead of
        // its property id.
        String unionId = entity.getUnionId();
        String alias = entity.getAlias();
        String extInfo = entity.getExtInfo();
        // Opens the put with PUT_FLAG_FIRST; the fourth string slot is unused and is filled with 0
        // and null.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                unionId != null ? __ID_unionId : 0, unionId, alias != null ? __ID_alias : 0, alias, extInfo != null ? __ID_extInfo : 0, extInfo, 0, null);
        // Middle step with id 0 and no flags, carrying the first four scalars.
        collect004000(this.cursor, 0, 0,
                __ID_clusterId, entity.getClusterId(), __ID_clusterType, entity.getClusterType(), __ID_userConfigTimeTag, entity.getUserConfigTimeTag(), __ID_msgSetting, entity.getMsgSetting());
        // Only this call passes the entity id and PUT_FLAG_COMPLETE, so the put finishes here; the
        // trailing zero ids fill unused slots.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_msgFlags, entity.getMsgFlags(), __ID_readCursorMsgID, entity.getReadCursorMsgID(), 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object updates that row
        // rather than inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Reached through ClusterUserConfigEntity_.__CURSOR_FACTORY whenever ObjectBox needs a cursor
     * bound to a transaction.
     */
    static final class ClusterUserConfigEntityCursorFactory implements CursorFactory<ClusterUserConfigEntity> {
        @Override
        public Cursor<ClusterUserConfigEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterUserConfigEntityCursor(tx, cursor, boxStore);
        }
    }
}
