/*
 * Persists FriendRequestEntity objects into an ObjectBox store. put reads every property, passes
 * them to the native cursor in three collect calls, and writes the id the store returns back into
 * the entity. Property ids and the id getter come from FriendRequestEntity_.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes FriendRequestEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class FriendRequestEntityCursor extends Cursor<FriendRequestEntity> {

    private static final FriendRequestEntity_.FriendRequestEntityIdGetter idGetter = FriendRequestEntity_.idGetter;

    /**
     * Each property id is read once from FriendRequestEntity_ when this class loads, and the
     * collect calls pair every value with one of them.
     */
    private final static int __ID_sourceUid = FriendRequestEntity_.sourceUid.id;
    private final static int __ID_type = FriendRequestEntity_.type.id;
    private final static int __ID_lastRequestMsg = FriendRequestEntity_.lastRequestMsg.id;
    private final static int __ID_lastRequestTimestamp = FriendRequestEntity_.lastRequestTimestamp.id;
    private final static int __ID_requestCount = FriendRequestEntity_.requestCount.id;
    private final static int __ID_status = FriendRequestEntity_.status.id;
    private final static int __ID_read = FriendRequestEntity_.read.id;

    public FriendRequestEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FriendRequestEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FriendRequestEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(FriendRequestEntity entity) {
        String lastRequestMsg = entity.getLastRequestMsg();
        // PUT_FLAG_FIRST opens the put. A null message is paired with property id 0, which the
        // native call skips, and the three unused slots are zeroed the same way.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                lastRequestMsg != null ? __ID_lastRequestMsg : 0, lastRequestMsg, 0, null, 0, null, 0, null);
        // The int properties are widened to long here, and flags 0 mark a middle step of the same
        // put.
        collect004000(this.cursor, 0, 0,
                __ID_sourceUid, entity.getSourceUid(), __ID_type, entity.getType(), __ID_lastRequestTimestamp, entity.getLastRequestTimestamp(), __ID_requestCount, entity.getRequestCount());
        // Only this closing call carries the entity id and returns the record's id. setId then
        // stores it, so putting the same object again updates that record.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_status, entity.getStatus(), __ID_read, entity.getRead(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class FriendRequestEntityCursorFactory implements CursorFactory<FriendRequestEntity> {
        @Override
        public Cursor<FriendRequestEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FriendRequestEntityCursor(tx, cursor, boxStore);
        }
    }
}
