/*
 * Writes ClusterMemberSnapsEntity rows through an ObjectBox native cursor. All five non-id
 * properties are scalars, so put makes no string call and sends them in two long-valued collect
 * calls. The id the store returns is set back on the entity. The nested factory is what
 * ClusterMemberSnapsEntity_ gives ObjectBox for creating these cursors.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClusterMemberSnapsEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClusterMemberSnapsEntityCursor extends Cursor<ClusterMemberSnapsEntity> {

    private static final ClusterMemberSnapsEntity_.ClusterMemberSnapsEntityIdGetter idGetter = ClusterMemberSnapsEntity_.idGetter;

    /**
     * Schema property ids from ClusterMemberSnapsEntity_; for this entity each equals its ordinal
     * plus one, so memberUid is sent as 2.
     */
    private final static int __ID_memberUid = ClusterMemberSnapsEntity_.memberUid.id;
    private final static int __ID_clusterId = ClusterMemberSnapsEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterMemberSnapsEntity_.clusterType.id;
    private final static int __ID_memberInfoTimeTag = ClusterMemberSnapsEntity_.memberInfoTimeTag.id;
    private final static int __ID_memberStatus = ClusterMemberSnapsEntity_.memberStatus.id;

    public ClusterMemberSnapsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterMemberSnapsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterMemberSnapsEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClusterMemberSnapsEntity entity) {

        // With no strings to write, this scalar call is the one that opens the put. Its id
        // argument stays 0 until the completing call.
        collect004000(this.cursor, 0, PUT_FLAG_FIRST,
                __ID_memberUid, entity.getMemberUid(), __ID_clusterId, entity.getClusterId(), __ID_clusterType, entity.getClusterType(), __ID_memberInfoTimeTag, entity.getMemberInfoTimeTag());
        // memberStatus fills one slot and the three slots with id 0 are ignored. The entity id
        // goes only in this completing call, whose result replaces the id on the entity.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_memberStatus, entity.getMemberStatus(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class ClusterMemberSnapsEntityCursorFactory implements CursorFactory<ClusterMemberSnapsEntity> {
        @Override
        public Cursor<ClusterMemberSnapsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterMemberSnapsEntityCursor(tx, cursor, boxStore);
        }
    }
}
