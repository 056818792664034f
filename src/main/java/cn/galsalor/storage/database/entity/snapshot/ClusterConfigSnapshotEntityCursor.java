/*
 * Stores ClusterConfigSnapshotEntity objects in ObjectBox. The entity has no string properties, so
 * put needs only numeric native calls, two of them for five values. The second call returns the id
 * the store assigned, and put sets it on the entity. Property ids come from
 * ClusterConfigSnapshotEntity_ at class load.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClusterConfigSnapshotEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClusterConfigSnapshotEntityCursor extends Cursor<ClusterConfigSnapshotEntity> {

    private static final ClusterConfigSnapshotEntity_.ClusterConfigSnapshotEntityIdGetter idGetter = ClusterConfigSnapshotEntity_.idGetter;

    private final static int __ID_clusterId = ClusterConfigSnapshotEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterConfigSnapshotEntity_.clusterType.id;
    private final static int __ID_userConfigTimeTag = ClusterConfigSnapshotEntity_.userConfigTimeTag.id;
    private final static int __ID_readCursorMsgID = ClusterConfigSnapshotEntity_.readCursorMsgID.id;
    private final static int __ID_msgFlags = ClusterConfigSnapshotEntity_.msgFlags.id;

    public ClusterConfigSnapshotEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterConfigSnapshotEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterConfigSnapshotEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClusterConfigSnapshotEntity entity) {

        // With no strings to send, this first numeric call carries PUT_FLAG_FIRST. clusterType, a
        // Short, widens into a long slot.
        collect004000(this.cursor, 0, PUT_FLAG_FIRST,
                __ID_clusterId, entity.getClusterId(), __ID_clusterType, entity.getClusterType(), __ID_userConfigTimeTag, entity.getUserConfigTimeTag(), __ID_readCursorMsgID, entity.getReadCursorMsgID());
        // Only msgFlags remains, so three slots stay empty. This call alone passes the entity's id
        // and PUT_FLAG_COMPLETE.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_msgFlags, entity.getMsgFlags(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets ClusterConfigSnapshotEntity_ give the store a way to build this cursor for a given
     * transaction and native cursor handle.
     */
    static final class ClusterConfigSnapshotEntityCursorFactory implements CursorFactory<ClusterConfigSnapshotEntity> {
        @Override
        public Cursor<ClusterConfigSnapshotEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterConfigSnapshotEntityCursor(tx, cursor, boxStore);
        }
    }
}
