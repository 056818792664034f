/*
 * Describes ClusterUserConfigEntity to ObjectBox: its name, entity id, class, cursor factory, id
 * getter and one Property per field. Each Property pairs an ordinal with a model property id, and
 * ClusterUserConfigEntityCursor writes fields by those ids. ObjectBox reaches all of this through
 * the EntityInfo getters on __INSTANCE.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClusterUserConfigEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClusterUserConfigEntity_ implements EntityInfo<ClusterUserConfigEntity> {

    public static final String __ENTITY_NAME = "ClusterUserConfigEntity";

    public static final int __ENTITY_ID = 69;

    public static final Class<ClusterUserConfigEntity> __ENTITY_CLASS = ClusterUserConfigEntity.class;

    /**
     * The stored name, the same as the entity name.
     */
    public static final String __DB_NAME = "ClusterUserConfigEntity";

    /**
     * ObjectBox builds ClusterUserConfigEntityCursor instances through this factory.
     */
    public static final io.objectbox.internal.CursorFactory<ClusterUserConfigEntity> __CURSOR_FACTORY = new ClusterUserConfigEntityCursor.ClusterUserConfigEntityCursorFactory();

    /**
     * Shared with ClusterUserConfigEntityCursor, whose getId delegates to it.
     */
    static final ClusterUserConfigEntity_.ClusterUserConfigEntityIdGetter idGetter = new ClusterUserConfigEntity_.ClusterUserConfigEntityIdGetter();

    /**
     * Must be initialized before the Property fields below, since each takes it as its entity;
     * static fields initialize top to bottom, so moving this lower would hand them null.
     */
    public final static ClusterUserConfigEntity_ __INSTANCE = new ClusterUserConfigEntity_();

    /**
     * Arguments are the ordinal, the model property id, the type and the field name; true marks
     * this as the id property.
     */
    public final static io.objectbox.Property<ClusterUserConfigEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClusterUserConfigEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    public final static io.objectbox.Property<ClusterUserConfigEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    /**
     * Ordinal 3 but property id 10: ids come from the model and need not follow the order, and the
     * cursor writes by id, so this must stay as in the model.
     */
    public final static io.objectbox.Property<ClusterUserConfigEntity> unionId = new io.objectbox.Property<>(__INSTANCE, 3, 10, String.class, "unionId");

    public final static io.objectbox.Property<ClusterUserConfigEntity> userConfigTimeTag = new io.objectbox.Property<>(__INSTANCE, 4, 4, long.class, "userConfigTimeTag");

    public final static io.objectbox.Property<ClusterUserConfigEntity> alias = new io.objectbox.Property<>(__INSTANCE, 5, 5, String.class, "alias");

    public final static io.objectbox.Property<ClusterUserConfigEntity> msgSetting = new io.objectbox.Property<>(__INSTANCE, 6, 6, int.class, "msgSetting");

    public final static io.objectbox.Property<ClusterUserConfigEntity> msgFlags = new io.objectbox.Property<>(__INSTANCE, 7, 7, int.class, "msgFlags");

    public final static io.objectbox.Property<ClusterUserConfigEntity> extInfo = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "extInfo");

    public final static io.objectbox.Property<ClusterUserConfigEntity> readCursorMsgID = new io.objectbox.Property<>(__INSTANCE, 9, 9, long.class, "readCursorMsgID");

    /**
     * Listed in ordinal order, 0 to 9, so each property's ordinal is its index in this array.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClusterUserConfigEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            unionId,
            userConfigTimeTag,
            alias,
            msgSetting,
            msgFlags,
            extInfo,
            readCursorMsgID
    };

    /**
     * The id property is also ordinal 0, the first entry of __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<ClusterUserConfigEntity> __ID_PROPERTY = id;

    /**
     * These overrides return the static fields above, so ObjectBox sees the same objects the
     * cursor uses.
     */
    @Override
    public io.objectbox.Property<ClusterUserConfigEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterUserConfigEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterUserConfigEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClusterUserConfigEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterUserConfigEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through the entity's getter; the cursor's put treats an id of 0 as a new
     * entity.
     */
    static final class ClusterUserConfigEntityIdGetter implements io.objectbox.internal.IdGetter<ClusterUserConfigEntity> {
        @Override
        public long getId(ClusterUserConfigEntity object) {
            return object.getId();
        }
    }
}
