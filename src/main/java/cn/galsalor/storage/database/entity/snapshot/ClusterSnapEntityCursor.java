package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClusterSnapEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClusterSnapEntityCursor extends Cursor<ClusterSnapEntity> {

    private static final ClusterSnapEntity_.ClusterSnapEntityIdGetter idGetter = ClusterSnapEntity_.idGetter;

    private final static int __ID_clusterId = ClusterSnapEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterSnapEntity_.clusterType.id;
    private final static int __ID_clusterInfoTimeTag = ClusterSnapEntity_.clusterInfoTimeTag.id;
    private final static int __ID_clusterStatus = ClusterSnapEntity_.clusterStatus.id;

    public ClusterSnapEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterSnapEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterSnapEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClusterSnapEntity entity) {

        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_clusterId, entity.getClusterId(), __ID_clusterType, entity.getClusterType(), __ID_clusterInfoTimeTag, entity.getClusterInfoTimeTag(), __ID_clusterStatus, entity.getClusterStatus());
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class ClusterSnapEntityCursorFactory implements CursorFactory<ClusterSnapEntity> {
        @Override
        public Cursor<ClusterSnapEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterSnapEntityCursor(tx, cursor, boxStore);
        }
    }
}
