/*
 * Describes ClusterConfigSnapshotEntity to ObjectBox through EntityInfo: entity id 63, six
 * Property fields with ordinals and model ids, the id property, the cursor factory and the id
 * getter. ClusterConfigSnapshotEntityCursor copies its property ids from these fields. The static
 * fields initialize in declaration order. So __INSTANCE exists before the Property fields that
 * receive it, and __ALL_PROPERTIES is built after them.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClusterConfigSnapshotEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClusterConfigSnapshotEntity_ implements EntityInfo<ClusterConfigSnapshotEntity> {

    public static final String __ENTITY_NAME = "ClusterConfigSnapshotEntity";

    public static final int __ENTITY_ID = 63;

    public static final Class<ClusterConfigSnapshotEntity> __ENTITY_CLASS = ClusterConfigSnapshotEntity.class;

    public static final String __DB_NAME = "ClusterConfigSnapshotEntity";

    public static final io.objectbox.internal.CursorFactory<ClusterConfigSnapshotEntity> __CURSOR_FACTORY = new ClusterConfigSnapshotEntityCursor.ClusterConfigSnapshotEntityCursorFactory();

    static final ClusterConfigSnapshotEntity_.ClusterConfigSnapshotEntityIdGetter idGetter = new ClusterConfigSnapshotEntity_.ClusterConfigSnapshotEntityIdGetter();

    public final static ClusterConfigSnapshotEntity_ __INSTANCE = new ClusterConfigSnapshotEntity_();

    /**
     * The arguments are the owning entity info, the ordinal, the model property id, the Java type
     * and the name. true and "id" flag the id property and name its database column.
     */
    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    /**
     * Declared as short to match the Kotlin Short field.
     */
    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> userConfigTimeTag = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "userConfigTimeTag");

    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> readCursorMsgID = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "readCursorMsgID");

    /**
     * msgFlags has ordinal 5 but id 7, and no property here uses id 6. Ids need not be consecutive
     * or follow the ordinals.
     */
    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> msgFlags = new io.objectbox.Property<>(__INSTANCE, 5, 7, int.class, "msgFlags");

    /**
     * Index order equals the ordinals, so msgFlags is index 5 despite its id of 7.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClusterConfigSnapshotEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            userConfigTimeTag,
            readCursorMsgID,
            msgFlags
    };

    /**
     * getIdProperty reports this as the entity's key.
     */
    public final static io.objectbox.Property<ClusterConfigSnapshotEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClusterConfigSnapshotEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterConfigSnapshotEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the one factory created at class load.
     */
    @Override
    public io.objectbox.internal.CursorFactory<ClusterConfigSnapshotEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClusterConfigSnapshotEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterConfigSnapshotEntity> getEntityClass() {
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
     * Reads the Kotlin id property. ClusterConfigSnapshotEntityCursor.getId goes through this
     * getter.
     */
    static final class ClusterConfigSnapshotEntityIdGetter implements io.objectbox.internal.IdGetter<ClusterConfigSnapshotEntity> {
        @Override
        public long getId(ClusterConfigSnapshotEntity object) {
            return object.getId();
        }
    }
}
