/*
 * Describes the IMConversationEntity type to ObjectBox: its name, entity id 33, its sixteen
 * properties, the factory that builds its cursor and the getter that reads an entity's id. Each
 * Property gets a position from 0 to 15 that matches its order in the full property array. It also
 * gets a property id that the cursor uses as a column number, a Java type and a name. All getters
 * return the same shared static objects, and the cursor class reads its column ids from the fields
 * here when it loads.
 */
package cn.galsalor.storage.database.entity.im;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class IMConversationEntity_ implements EntityInfo<IMConversationEntity> {
    public static final Property<IMConversationEntity> id;
    public static final Property<IMConversationEntity> avatar;
    public static final Property<IMConversationEntity> title;
    public static final Property<IMConversationEntity> conversationType;
    public static final Property<IMConversationEntity> clusterId;
    public static final Property<IMConversationEntity> clusterType;
    public static final Property<IMConversationEntity> unionId;
    public static final Property<IMConversationEntity> sid;
    public static final Property<IMConversationEntity> clusterStatus;
    public static final Property<IMConversationEntity> ownerStatus;
    public static final Property<IMConversationEntity> ownerSettings;
    public static final Property<IMConversationEntity> lastMsgId;
    public static final Property<IMConversationEntity> timestamp;
    public static final Property<IMConversationEntity> msgFlags;
    public static final Property<IMConversationEntity> readCursorMsgId;
    public static final Property<IMConversationEntity> isVisible;
    
    public static final String __DB_NAME = "IMConversationEntity";
    public static final int __ENTITY_ID = 33;
    public static final String __ENTITY_NAME = "IMConversationEntity";
    public static final Class<IMConversationEntity> __ENTITY_CLASS = IMConversationEntity.class;
    public static final CursorFactory<IMConversationEntity> __CURSOR_FACTORY = new IMConversationEntityCursor.ConversationCursorFactory();
    static final ConversationIdGetter idGetter = new ConversationIdGetter();
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * passes it to every Property.
     */
    public static final IMConversationEntity_ __INSTANCE = new IMConversationEntity_();
    
    public static final Property<IMConversationEntity>[] __ALL_PROPERTIES;
    public static final Property<IMConversationEntity> __ID_PROPERTY;
    
    static {
        // Position 0 and property id 1; the true flag marks it as the id property, which
        // __ID_PROPERTY and getIdProperty also return.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // Positions and property ids differ: avatar sits at position 1 but has id 6, the value
        // IMConversationEntityCursor uses as avatarColumn.
        avatar = new Property<>(__INSTANCE, 1, 6, String.class, "avatar");
        title = new Property<>(__INSTANCE, 2, 7, String.class, "title");
        conversationType = new Property<>(__INSTANCE, 3, 9, int.class, "conversationType");
        clusterId = new Property<>(__INSTANCE, 4, 3, long.class, "clusterId");
        clusterType = new Property<>(__INSTANCE, 5, 10, short.class, "clusterType");
        unionId = new Property<>(__INSTANCE, 6, 19, String.class, "unionId");
        sid = new Property<>(__INSTANCE, 7, 20, long.class, "sid");
        clusterStatus = new Property<>(__INSTANCE, 8, 16, byte.class, "clusterStatus");
        ownerStatus = new Property<>(__INSTANCE, 9, 17, byte.class, "ownerStatus");
        ownerSettings = new Property<>(__INSTANCE, 10, 18, int.class, "ownerSettings");
        lastMsgId = new Property<>(__INSTANCE, 11, 4, long.class, "lastMsgId");
        timestamp = new Property<>(__INSTANCE, 12, 5, int.class, "timestamp");
        msgFlags = new Property<>(__INSTANCE, 13, 15, int.class, "msgFlags");
        readCursorMsgId = new Property<>(__INSTANCE, 14, 11, long.class, "readCursorMsgId");
        isVisible = new Property<>(__INSTANCE, 15, 14, boolean.class, "isVisible");
        
        // The array order has to match each property's position argument, 0 for id through 15 for
        // isVisible.
        __ALL_PROPERTIES = new Property[]{
                id,
                avatar,
                title,
                conversationType,
                clusterId,
                clusterType,
                unionId,
                sid,
                clusterStatus,
                ownerStatus,
                ownerSettings,
                lastMsgId,
                timestamp,
                msgFlags,
                readCursorMsgId,
                isVisible
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Property<IMConversationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<IMConversationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMConversationEntity> getEntityClass() {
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
    public IdGetter<IMConversationEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public Property<IMConversationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    /**
     * Reads the key from the entity's getter; IMConversationEntityCursor.getId goes through this
     * same instance.
     */
    static final class ConversationIdGetter implements IdGetter<IMConversationEntity> {
        @Override
        public long getId(IMConversationEntity object) {
            return object.getId();
        }
    }
}
