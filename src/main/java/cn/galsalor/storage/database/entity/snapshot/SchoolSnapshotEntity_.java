/*
 * Describes SchoolSnapshotEntity to ObjectBox: its names, entity id, three Property objects, the
 * cursor factory and the id getter, each returned unchanged by an EntityInfo getter.
 * SchoolSnapshotEntityCursor takes the schoolId and timeTag property ids and idGetter from these
 * static fields and writes both values in a single collect call.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SchoolSnapshotEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class SchoolSnapshotEntity_ implements EntityInfo<SchoolSnapshotEntity> {

    public static final String __ENTITY_NAME = "SchoolSnapshotEntity";

    public static final int __ENTITY_ID = 60;

    public static final Class<SchoolSnapshotEntity> __ENTITY_CLASS = SchoolSnapshotEntity.class;

    public static final String __DB_NAME = "SchoolSnapshotEntity";

    public static final io.objectbox.internal.CursorFactory<SchoolSnapshotEntity> __CURSOR_FACTORY = new SchoolSnapshotEntityCursor.SchoolSnapshotEntityCursorFactory();

    static final SchoolSnapshotEntity_.SchoolSnapshotEntityIdGetter idGetter = new SchoolSnapshotEntity_.SchoolSnapshotEntityIdGetter();

    /**
     * Declared before the Property fields so each of them receives a non-null owner; static fields
     * initialize top to bottom.
     */
    public final static SchoolSnapshotEntity_ __INSTANCE = new SchoolSnapshotEntity_();

    /**
     * Ordinal 0 but property id 3, after schoolId and timeTag at ids 1 and 2. The cursor never
     * sends this id with a value; the entity's id goes only as the put key.
     */
    public final static io.objectbox.Property<SchoolSnapshotEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 3, long.class, "id", true, "id");

    public final static io.objectbox.Property<SchoolSnapshotEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 1, 1, long.class, "schoolId");

    public final static io.objectbox.Property<SchoolSnapshotEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 2, long.class, "timeTag");

    /**
     * Ordered by ordinal: id, schoolId and timeTag at indexes 0, 1 and 2.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<SchoolSnapshotEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            schoolId,
            timeTag
    };

    /**
     * Same object as id, the only Property whose is-id flag is true.
     */
    public final static io.objectbox.Property<SchoolSnapshotEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<SchoolSnapshotEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<SchoolSnapshotEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SchoolSnapshotEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SchoolSnapshotEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SchoolSnapshotEntity> getEntityClass() {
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
     * Returns the entity's key for the cursor's getId.
     */
    static final class SchoolSnapshotEntityIdGetter implements io.objectbox.internal.IdGetter<SchoolSnapshotEntity> {
        @Override
        public long getId(SchoolSnapshotEntity object) {
            return object.getId();
        }
    }
}
