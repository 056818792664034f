/*
 * Gives ObjectBox its metadata for CourseSnapshotEntity: the names, the entity id, thirteen
 * Property objects, the cursor factory and the id getter, all returned by the EntityInfo
 * overrides. Ordinals follow declaration order but property ids do not: the id property carries id
 * 11 and courseNamePinYin carries 13. CourseSnapshotEntityCursor sends the ids. __INSTANCE is set
 * before the properties because each captures it during static initialisation.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "CourseSnapshotEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class CourseSnapshotEntity_ implements EntityInfo<CourseSnapshotEntity> {

    public static final String __ENTITY_NAME = "CourseSnapshotEntity";

    /**
     * Entity id for getEntityId; has to agree with the model.
     */
    public static final int __ENTITY_ID = 58;

    public static final Class<CourseSnapshotEntity> __ENTITY_CLASS = CourseSnapshotEntity.class;

    public static final String __DB_NAME = "CourseSnapshotEntity";

    /**
     * Read by getCursorFactory; the cursors it builds read their property ids from this class.
     */
    public static final io.objectbox.internal.CursorFactory<CourseSnapshotEntity> __CURSOR_FACTORY = new CourseSnapshotEntityCursor.CourseSnapshotEntityCursorFactory();

    static final CourseSnapshotEntity_.CourseSnapshotEntityIdGetter idGetter = new CourseSnapshotEntity_.CourseSnapshotEntityIdGetter();

    public final static CourseSnapshotEntity_ __INSTANCE = new CourseSnapshotEntity_();

    /**
     * Ordinal 0 but property id 11; the true flag makes it the id property exposed through
     * __ID_PROPERTY.
     */
    public final static io.objectbox.Property<CourseSnapshotEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 11, long.class, "id", true, "id");

    public final static io.objectbox.Property<CourseSnapshotEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 1, 1, long.class, "courseId");

    public final static io.objectbox.Property<CourseSnapshotEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 2, 2, long.class, "schoolId");

    public final static io.objectbox.Property<CourseSnapshotEntity> courseName = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "courseName");

    /**
     * Ordinal 4 with property id 13, the largest id in this entity.
     */
    public final static io.objectbox.Property<CourseSnapshotEntity> courseNamePinYin = new io.objectbox.Property<>(__INSTANCE, 4, 13, String.class, "courseNamePinYin");

    public final static io.objectbox.Property<CourseSnapshotEntity> infoTimeTag = new io.objectbox.Property<>(__INSTANCE, 5, 4, long.class, "infoTimeTag");

    public final static io.objectbox.Property<CourseSnapshotEntity> type = new io.objectbox.Property<>(__INSTANCE, 6, 5, int.class, "type");

    public final static io.objectbox.Property<CourseSnapshotEntity> status = new io.objectbox.Property<>(__INSTANCE, 7, 6, int.class, "status");

    public final static io.objectbox.Property<CourseSnapshotEntity> identityTimeTag = new io.objectbox.Property<>(__INSTANCE, 8, 7, long.class, "identityTimeTag");

    public final static io.objectbox.Property<CourseSnapshotEntity> autoPayIdentity = new io.objectbox.Property<>(__INSTANCE, 9, 8, int.class, "autoPayIdentity");

    public final static io.objectbox.Property<CourseSnapshotEntity> released = new io.objectbox.Property<>(__INSTANCE, 10, 9, int.class, "released");

    /**
     * isMaster is ordinal 11 with id 10, and isExpiry is ordinal 12 with id 12. Both keep the is
     * prefix as their stored name.
     */
    public final static io.objectbox.Property<CourseSnapshotEntity> isMaster = new io.objectbox.Property<>(__INSTANCE, 11, 10, int.class, "isMaster");

    public final static io.objectbox.Property<CourseSnapshotEntity> isExpiry = new io.objectbox.Property<>(__INSTANCE, 12, 12, int.class, "isExpiry");

    /**
     * The order has to match the ordinals 0 to 12 given above.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<CourseSnapshotEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            courseId,
            schoolId,
            courseName,
            courseNamePinYin,
            infoTimeTag,
            type,
            status,
            identityTimeTag,
            autoPayIdentity,
            released,
            isMaster,
            isExpiry
    };

    /**
     * The same object as id; returned by getIdProperty.
     */
    public final static io.objectbox.Property<CourseSnapshotEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<CourseSnapshotEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<CourseSnapshotEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<CourseSnapshotEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<CourseSnapshotEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CourseSnapshotEntity> getEntityClass() {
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
     * Returned by getIdGetter and used by CourseSnapshotEntityCursor.getId to read the Kotlin id.
     */
    static final class CourseSnapshotEntityIdGetter implements io.objectbox.internal.IdGetter<CourseSnapshotEntity> {
        @Override
        public long getId(CourseSnapshotEntity object) {
            return object.getId();
        }
    }
}
