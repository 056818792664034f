/*
 * Gives ObjectBox its metadata for ClusterMemberSnapsEntity: the names, the entity id, six
 * Property objects, a cursor factory that makes ClusterMemberSnapsEntityCursor, and an id getter.
 * The EntityInfo overrides return these static fields unchanged. __INSTANCE is declared before the
 * properties because each Property captures it when built; below them they would hold null.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClusterMemberSnapsEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClusterMemberSnapsEntity_ implements EntityInfo<ClusterMemberSnapsEntity> {

    public static final String __ENTITY_NAME = "ClusterMemberSnapsEntity";

    /**
     * Returned by getEntityId; has to agree with the model's entity id.
     */
    public static final int __ENTITY_ID = 62;

    public static final Class<ClusterMemberSnapsEntity> __ENTITY_CLASS = ClusterMemberSnapsEntity.class;

    /**
     * Same value as __ENTITY_NAME; read through getDbName.
     */
    public static final String __DB_NAME = "ClusterMemberSnapsEntity";

    public static final io.objectbox.internal.CursorFactory<ClusterMemberSnapsEntity> __CURSOR_FACTORY = new ClusterMemberSnapsEntityCursor.ClusterMemberSnapsEntityCursorFactory();

    /**
     * Package-private so the cursor can share this instance for getId.
     */
    static final ClusterMemberSnapsEntity_.ClusterMemberSnapsEntityIdGetter idGetter = new ClusterMemberSnapsEntity_.ClusterMemberSnapsEntityIdGetter();

    public final static ClusterMemberSnapsEntity_ __INSTANCE = new ClusterMemberSnapsEntity_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id, which __ID_PROPERTY then
     * exposes.
     */
    public final static io.objectbox.Property<ClusterMemberSnapsEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClusterMemberSnapsEntity> memberUid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "memberUid");

    public final static io.objectbox.Property<ClusterMemberSnapsEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "clusterId");

    public final static io.objectbox.Property<ClusterMemberSnapsEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 3, 4, short.class, "clusterType");

    public final static io.objectbox.Property<ClusterMemberSnapsEntity> memberInfoTimeTag = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "memberInfoTimeTag");

    /**
     * A byte property; the cursor widens memberStatus to long when it writes it.
     */
    public final static io.objectbox.Property<ClusterMemberSnapsEntity> memberStatus = new io.objectbox.Property<>(__INSTANCE, 5, 6, byte.class, "memberStatus");

    /**
     * Listed in ordinal order, 0 to 5, matching the second argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClusterMemberSnapsEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            memberUid,
            clusterId,
            clusterType,
            memberInfoTimeTag,
            memberStatus
    };

    public final static io.objectbox.Property<ClusterMemberSnapsEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClusterMemberSnapsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterMemberSnapsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterMemberSnapsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClusterMemberSnapsEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterMemberSnapsEntity> getEntityClass() {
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
     * Reads the id through the Kotlin getter; both getIdGetter and
     * ClusterMemberSnapsEntityCursor.getId use this one instance.
     */
    static final class ClusterMemberSnapsEntityIdGetter implements io.objectbox.internal.IdGetter<ClusterMemberSnapsEntity> {
        @Override
        public long getId(ClusterMemberSnapsEntity object) {
            return object.getId();
        }
    }
}
