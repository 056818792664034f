/*
 * Describes the IMMessageEntity type to ObjectBox: its name, entity id 12, its thirteen
 * properties, the cursor factory and the id getter. Four properties hold values whose Java type
 * differs from the stored String, so each names a converter class and the entity-side type.
 * atTargets is a List kept through LongConvert, and elemType is an ImElemType kept through
 * ImElemTypeConvert. elem is a MessageElem kept through MessageElemTypeConvert, and state is a
 * MessageState kept through MessageStateConvert. The remaining properties store longs, a short, a
 * String and booleans as they are.
 */
package cn.galsalor.storage.database.entity.im;

import cn.galsalor.storage.database.convert.ImElemTypeConvert;
import cn.galsalor.storage.database.convert.LongConvert;
import cn.galsalor.storage.database.convert.MessageElemTypeConvert;
import cn.galsalor.storage.database.convert.MessageStateConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class IMMessageEntity_ implements EntityInfo<IMMessageEntity> {
    public static final Property<IMMessageEntity> id;
    public static final Property<IMMessageEntity> msgId;
    public static final Property<IMMessageEntity> clusterId;
    public static final Property<IMMessageEntity> clusterType;
    public static final Property<IMMessageEntity> senderUid;
    public static final Property<IMMessageEntity> senderName;
    public static final Property<IMMessageEntity> atTargets;
    public static final Property<IMMessageEntity> elemType;
    public static final Property<IMMessageEntity> elem;
    public static final Property<IMMessageEntity> timestamp;
    public static final Property<IMMessageEntity> state;
    public static final Property<IMMessageEntity> isRead;
    public static final Property<IMMessageEntity> isDeleted;
    
    public static final String __DB_NAME = "IMMessageEntity";
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "IMMessageEntity";
    public static final Class<IMMessageEntity> __ENTITY_CLASS = IMMessageEntity.class;
    public static final CursorFactory<IMMessageEntity> __CURSOR_FACTORY = new IMMessageEntityCursor.MessageCursorFactory();
    static final MessageIdGetter idGetter = new MessageIdGetter();
    /**
     * Created before the static block, which runs after it in text order and hands it to every
     * Property.
     */
    public static final IMMessageEntity_ __INSTANCE = new IMMessageEntity_();
    
    public static final Property<IMMessageEntity>[] __ALL_PROPERTIES;
    public static final Property<IMMessageEntity> __ID_PROPERTY;
    
    static {
        // Position 0, property id 1, and flagged as the id property, the one returned by
        // getIdProperty.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        msgId = new Property<>(__INSTANCE, 1, 2, long.class, "msgId");
        clusterId = new Property<>(__INSTANCE, 2, 13, long.class, "clusterId");
        clusterType = new Property<>(__INSTANCE, 3, 14, short.class, "clusterType");
        senderUid = new Property<>(__INSTANCE, 4, 3, long.class, "senderUid");
        senderName = new Property<>(__INSTANCE, 5, 15, String.class, "senderName");
        // The last two arguments give the converter and the entity-side type, while the database
        // column itself stays a String.
        atTargets = new Property<>(__INSTANCE, 6, 5, String.class, "atTargets", false, "atTargets", LongConvert.class, List.class);
        elemType = new Property<>(__INSTANCE, 7, 6, String.class, "elemType", false, "elemType", ImElemTypeConvert.class, ImElemType.class);
        elem = new Property<>(__INSTANCE, 8, 16, String.class, "elem", false, "elem", MessageElemTypeConvert.class, MessageElem.class);
        // Unlike the conversation entity's int timestamp, this timestamp is stored as a long.
        timestamp = new Property<>(__INSTANCE, 9, 9, long.class, "timestamp");
        state = new Property<>(__INSTANCE, 10, 10, String.class, "state", false, "state", MessageStateConvert.class, MessageState.class);
        isRead = new Property<>(__INSTANCE, 11, 8, boolean.class, "isRead");
        isDeleted = new Property<>(__INSTANCE, 12, 12, boolean.class, "isDeleted");
        
        // Order must follow the position arguments, 0 for id through 12 for isDeleted.
        __ALL_PROPERTIES = new Property[]{
                id,
                msgId,
                clusterId,
                clusterType,
                senderUid,
                senderName,
                atTargets,
                elemType,
                elem,
                timestamp,
                state,
                isRead,
                isDeleted
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Property<IMMessageEntity>[] getAllProperties() {
        // Returns the shared array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<IMMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<IMMessageEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public Property<IMMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    /**
     * Reads the key through the entity's getter and is the instance getIdGetter returns.
     */
    static final class MessageIdGetter implements IdGetter<IMMessageEntity> {
        @Override
        public long getId(IMMessageEntity object) {
            return object.getId();
        }
    }
}
