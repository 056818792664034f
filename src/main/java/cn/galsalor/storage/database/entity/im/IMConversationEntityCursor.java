/*
 * Writes IMConversationEntity objects into an ObjectBox store through a native cursor handle. The
 * nested factory creates the cursor for a transaction, and the column ids are copied once from the
 * property metadata in IMConversationEntity_. put sends the entity's fields in two collect313311
 * calls. The first call (flag 1) starts the record with the three strings and six numbers. The
 * second (flag 2) adds the other six numbers with the entity's id, completes the record and
 * returns the stored id, which is written back onto the entity.
 */
package cn.galsalor.storage.database.entity.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class IMConversationEntityCursor extends Cursor<IMConversationEntity> {
    /**
     * IMConversationEntity_ hands this out as its cursor factory, so the store can build a cursor
     * for each transaction.
     */
    static final class ConversationCursorFactory implements CursorFactory<IMConversationEntity> {
        @Override
        public Cursor<IMConversationEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMConversationEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final IMConversationEntity_.ConversationIdGetter idGetter = IMConversationEntity_.idGetter;

    /**
     * Each column value is the property's id, not its position: avatar resolves to 6 and unionId
     * to 19.
     */
    private static final int avatarColumn = IMConversationEntity_.avatar.id;
    private static final int titleColumn = IMConversationEntity_.title.id;
    private static final int conversationTypeColumn = IMConversationEntity_.conversationType.id;
    private static final int clusterIdColumn = IMConversationEntity_.clusterId.id;
    private static final int clusterTypeColumn = IMConversationEntity_.clusterType.id;
    private static final int unionIdColumn = IMConversationEntity_.unionId.id;
    private static final int sidColumn = IMConversationEntity_.sid.id;
    private static final int clusterStatusColumn = IMConversationEntity_.clusterStatus.id;
    private static final int ownerStatusColumn = IMConversationEntity_.ownerStatus.id;
    private static final int ownerSettingsColumn = IMConversationEntity_.ownerSettings.id;
    private static final int lastMsgIdColumn = IMConversationEntity_.lastMsgId.id;
    private static final int timestampColumn = IMConversationEntity_.timestamp.id;
    private static final int msgFlagsColumn = IMConversationEntity_.msgFlags.id;
    private static final int readCursorMsgIdColumn = IMConversationEntity_.readCursorMsgId.id;
    private static final int isVisibleColumn = IMConversationEntity_.isVisible.id;

    public IMConversationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMConversationEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IMConversationEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(IMConversationEntity entity) {
        String avatar = entity.getAvatar();
        // A null string gets column 0, which makes the native call skip that slot instead of
        // writing a value.
        int __id6 = avatar != null ? avatarColumn : 0;
        String title = entity.getTitle();
        int __id7 = title != null ? titleColumn : 0;
        String unionId = entity.getUnionId();
        int __id22 = unionId != null ? unionIdColumn : 0;
        collect313311(this.cursor, 0L, 1, __id6, avatar, __id7, title, __id22, unionId, 0, null, 
                clusterIdColumn, entity.getClusterId(), 
                sidColumn, entity.getSid(), 
                lastMsgIdColumn, entity.getLastMsgId(), 
                conversationTypeColumn, entity.getConversationType(), 
                ownerSettingsColumn, entity.getOwnerSettings(), 
                timestampColumn, entity.getTimestamp(), 
                0, 0,
                0, 0);
        // A zero id tells ObjectBox to assign a new id, while a non-zero id overwrites that
        // record. The boolean travels as 1 or 0 because it goes through a numeric slot.
        long id = collect313311(this.cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, 
                readCursorMsgIdColumn, entity.getReadCursorMsgId(), 
                msgFlagsColumn, entity.getMsgFlags(), 
                clusterTypeColumn, entity.getClusterType(),
                clusterStatusColumn, entity.getClusterStatus(), 
                ownerStatusColumn, entity.getOwnerStatus(), 
                isVisibleColumn, entity.isVisible() ? 1 : 0,
                0, 0, 0, 0);
        // Storing the id on the entity makes a later put of the same object update its record
        // rather than insert another.
        entity.setId(id);
        return id;
    }
}
