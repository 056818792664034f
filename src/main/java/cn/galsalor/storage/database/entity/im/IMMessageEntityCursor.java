/*
 * Persists IMMessageEntity objects into an ObjectBox store. Before writing, this cursor's own
 * converter instances turn the at-target list, element type, message element and state into
 * strings. put sends the five strings over two collect calls and the seven scalars over two more.
 * All four calls form one put, opened by PUT_FLAG_FIRST and closed by PUT_FLAG_COMPLETE, and the
 * returned id is then stored in the entity.
 */
package cn.galsalor.storage.database.entity.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import cn.galsalor.storage.database.convert.ImElemTypeConvert;
import cn.galsalor.storage.database.convert.LongConvert;
import cn.galsalor.storage.database.convert.MessageElemTypeConvert;
import cn.galsalor.storage.database.convert.MessageStateConvert;

/**
 * ObjectBox cursor that writes IMMessageEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class IMMessageEntityCursor extends Cursor<IMMessageEntity> {

    private static final IMMessageEntity_.MessageIdGetter idGetter = IMMessageEntity_.idGetter;

    private final static int __ID_msgId = IMMessageEntity_.msgId.id;
    private final static int __ID_clusterId = IMMessageEntity_.clusterId.id;
    private final static int __ID_clusterType = IMMessageEntity_.clusterType.id;
    private final static int __ID_senderUid = IMMessageEntity_.senderUid.id;
    private final static int __ID_senderName = IMMessageEntity_.senderName.id;
    private final static int __ID_atTargets = IMMessageEntity_.atTargets.id;
    private final static int __ID_elemType = IMMessageEntity_.elemType.id;
    private final static int __ID_elem = IMMessageEntity_.elem.id;
    private final static int __ID_timestamp = IMMessageEntity_.timestamp.id;
    private final static int __ID_state = IMMessageEntity_.state.id;
    private final static int __ID_isRead = IMMessageEntity_.isRead.id;
    private final static int __ID_isDeleted = IMMessageEntity_.isDeleted.id;
    /**
     * Each cursor instance creates its own converters rather than sharing static ones.
     */
    private final ImElemTypeConvert elemTypeConverter = new ImElemTypeConvert();
    private final LongConvert atTargetsConverter = new LongConvert();
    private final MessageElemTypeConvert elemConverter = new MessageElemTypeConvert();
    private final MessageStateConvert stateConverter = new MessageStateConvert();

    public IMMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMMessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IMMessageEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(IMMessageEntity entity) {
        String senderName = entity.getSenderName();
        // Each converted value is null when its source is null, as for a message without a state.
        // A null string then travels with property id 0 below, so that property is not written.
        String atTargets = entity.getAtTargets() != null ? atTargetsConverter.convertToDatabaseValue(entity.getAtTargets()) : null;
        String elemType = entity.getElemType() != null ? elemTypeConverter.convertToDatabaseValue(entity.getElemType()) : null;
        String elem = entity.getElem() != null ? elemConverter.convertToDatabaseValue(entity.getElem()) : null;
        String state = entity.getState() != null ? stateConverter.convertToDatabaseValue(entity.getState()) : null;
        // There are four string slots per call and five strings, so senderName, atTargets,
        // elemType and elem go in this call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                senderName != null ? __ID_senderName : 0, senderName, atTargets != null ? __ID_atTargets : 0, atTargets, elemType != null ? __ID_elemType : 0, elemType, elem != null ? __ID_elem : 0, elem);
        // state alone spills into a second string call, and flags 0 keep it inside the put opened
        // above.
        collect400000(this.cursor, 0, 0,
                state != null ? __ID_state : 0, state, 0, null, 0, null, 0, null);
        // clusterType is a short and is widened to long like the other scalars.
        collect004000(this.cursor, 0, 0,
                __ID_msgId, entity.getMsgId(), __ID_clusterId, entity.getClusterId(), __ID_clusterType, entity.getClusterType(), __ID_senderUid, entity.getSenderUid());
        // Booleans are stored as 1 or 0; a read, undeleted message sends isRead 1 and isDeleted 0.
        // The fourth slot is unused, and only this call carries the entity id and returns the
        // stored id.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_timestamp, entity.getTimestamp(), __ID_isRead, (entity.isRead() ? 1 : 0), __ID_isDeleted, (entity.isDeleted() ? 1 : 0), 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class MessageCursorFactory implements CursorFactory<IMMessageEntity> {
        @Override
        public Cursor<IMMessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMMessageEntityCursor(tx, cursor, boxStore);
        }
    }
}
