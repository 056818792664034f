/*
 * Writes ClusterLastMsgSnapshotEntity rows into an ObjectBox store. The nested factory is what
 * ClusterLastMsgSnapshotEntity_ hands to ObjectBox, which builds one cursor per native cursor
 * handle inside a transaction. put then sends the entity's properties to that handle in three
 * collect calls and copies the id the store assigns back onto the entity. Property ids are read
 * once from ClusterLastMsgSnapshotEntity_, and lastMsgType goes through MsgTypeConvert into a
 * string. The transient members list is not written by put.
 */
package cn.galsalor.storage.database.entity.snapshot;

import cn.galsalor.storage.database.convert.MsgTypeConvert;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClusterLastMsgSnapshotEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClusterLastMsgSnapshotEntityCursor extends Cursor<ClusterLastMsgSnapshotEntity> {

    /**
     * The same instance ClusterLastMsgSnapshotEntity_ exposes, so getId here and ObjectBox's id
     * lookups read the id the same way.
     */
    private static final ClusterLastMsgSnapshotEntity_.ClusterLastMsgSnapshotEntityIdGetter idGetter = ClusterLastMsgSnapshotEntity_.idGetter;

    /**
     * These are schema property ids, not ordinals, and the native side matches on them; for
     * example lastMsgType is sent as 12 though it is the ninth property.
     */
    private final static int __ID_clusterId = ClusterLastMsgSnapshotEntity_.clusterId.id;
    private final static int __ID_clusterType = ClusterLastMsgSnapshotEntity_.clusterType.id;
    private final static int __ID_lastMsgID = ClusterLastMsgSnapshotEntity_.lastMsgID.id;
    private final static int __ID_displayableMsgNum = ClusterLastMsgSnapshotEntity_.displayableMsgNum.id;
    private final static int __ID_atMsgId = ClusterLastMsgSnapshotEntity_.atMsgId.id;
    private final static int __ID_lastDisplayableMsgID = ClusterLastMsgSnapshotEntity_.lastDisplayableMsgID.id;
    private final static int __ID_lastDisplayableMsgSourceUID = ClusterLastMsgSnapshotEntity_.lastDisplayableMsgSourceUID.id;
    private final static int __ID_lastMsgType = ClusterLastMsgSnapshotEntity_.lastMsgType.id;
    /**
     * One converter per cursor; put uses it to turn the MsgType enum into the string that
     * lastMsgType is stored as.
     */
    private final MsgTypeConvert lastMsgTypeConverter = new MsgTypeConvert();
    private final static int __ID_lastDisplayableMsg = ClusterLastMsgSnapshotEntity_.lastDisplayableMsg.id;
    private final static int __ID_lastDisplayableMsgTimestamp = ClusterLastMsgSnapshotEntity_.lastDisplayableMsgTimestamp.id;

    public ClusterLastMsgSnapshotEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClusterLastMsgSnapshotEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClusterLastMsgSnapshotEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClusterLastMsgSnapshotEntity entity) {
        String lastMsgType = entity.getLastMsgType() != null ? lastMsgTypeConverter.convertToDatabaseValue(entity.getLastMsgType()) : null;
        String lastDisplayableMsg = entity.getLastDisplayableMsg();
        // The first call opens the put and carries both strings. A null string is sent with id 0,
        // so its slot is left unwritten, and the two spare string slots are filled with 0 and
        // null.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                lastMsgType != null ? __ID_lastMsgType : 0, lastMsgType, lastDisplayableMsg != null ? __ID_lastDisplayableMsg : 0, lastDisplayableMsg, 0, null, 0, null);
        // Middle call with flag 0 carrying four scalars; clusterType and displayableMsgNum are
        // widened to long for the native call.
        collect004000(this.cursor, 0, 0,
                __ID_clusterId, entity.getClusterId(), __ID_clusterType, entity.getClusterType(), __ID_lastMsgID, entity.getLastMsgID(), __ID_displayableMsgNum, entity.getDisplayableMsgNum());
        // Only this last call passes the entity's id and the complete flag, so it has to come
        // after every other collect. Its return value is the id the row was stored under, which is
        // a new one when the id was zero.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_atMsgId, entity.getAtMsgId(), __ID_lastDisplayableMsgID, entity.getLastDisplayableMsgID(), __ID_lastDisplayableMsgSourceUID, entity.getLastDisplayableMsgSourceUID(), __ID_lastDisplayableMsgTimestamp, entity.getLastDisplayableMsgTimestamp());
        // Written back so a later put of the same object updates that row instead of inserting it
        // again.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Returned by ClusterLastMsgSnapshotEntity_.getCursorFactory, so ObjectBox can build this
     * cursor for any transaction.
     */
    static final class ClusterLastMsgSnapshotEntityCursorFactory implements CursorFactory<ClusterLastMsgSnapshotEntity> {
        @Override
        public Cursor<ClusterLastMsgSnapshotEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClusterLastMsgSnapshotEntityCursor(tx, cursor, boxStore);
        }
    }
}
