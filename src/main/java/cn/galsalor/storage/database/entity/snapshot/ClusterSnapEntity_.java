/*
 * Gives ObjectBox its metadata for ClusterSnapEntity: the name, the entity id, five Property
 * objects, the ClusterSnapEntityCursor factory and the id getter, all handed out by the EntityInfo
 * getters. The entity has only four non-id scalars, so the cursor built from this factory writes a
 * whole entity in one collect call. Static initialisation runs top to bottom, so __INSTANCE
 * precedes the properties that capture it, and the array and __ID_PROPERTY follow them.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClusterSnapEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClusterSnapEntity_ implements EntityInfo<ClusterSnapEntity> {

    public static final String __ENTITY_NAME = "ClusterSnapEntity";

    /**
     * Entity id returned by getEntityId; has to agree with the model.
     */
    public static final int __ENTITY_ID = 61;

    public static final Class<ClusterSnapEntity> __ENTITY_CLASS = ClusterSnapEntity.class;

    public static final String __DB_NAME = "ClusterSnapEntity";

    /**
     * Factory read by getCursorFactory; each cursor it makes reads its property ids from this
     * class.
     */
    public static final io.objectbox.internal.CursorFactory<ClusterSnapEntity> __CURSOR_FACTORY = new ClusterSnapEntityCursor.ClusterSnapEntityCursorFactory();

    static final ClusterSnapEntity_.ClusterSnapEntityIdGetter idGetter = new ClusterSnapEntity_.ClusterSnapEntityIdGetter();

    public final static ClusterSnapEntity_ __INSTANCE = new ClusterSnapEntity_();

    /**
     * Property id 1 at ordinal 0, flagged as the id property and exposed through __ID_PROPERTY.
     */
    public final static io.objectbox.Property<ClusterSnapEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClusterSnapEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    public final static io.objectbox.Property<ClusterSnapEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    public final static io.objectbox.Property<ClusterSnapEntity> clusterInfoTimeTag = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "clusterInfoTimeTag");

    /**
     * Stored as a byte. For this entity each property id is its ordinal plus one, so clusterStatus
     * is sent as 5.
     */
    public final static io.objectbox.Property<ClusterSnapEntity> clusterStatus = new io.objectbox.Property<>(__INSTANCE, 4, 5, byte.class, "clusterStatus");

    /**
     * Listed in ordinal order, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClusterSnapEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            clusterInfoTimeTag,
            clusterStatus
    };

    public final static io.objectbox.Property<ClusterSnapEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClusterSnapEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterSnapEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterSnapEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClusterSnapEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterSnapEntity> getEntityClass() {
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
     * Used by getIdGetter and by ClusterSnapEntityCursor.getId.
     */
    static final class ClusterSnapEntityIdGetter implements io.objectbox.internal.IdGetter<ClusterSnapEntity> {
        @Override
        public long getId(ClusterSnapEntity object) {
            return object.getId();
        }
    }
}
