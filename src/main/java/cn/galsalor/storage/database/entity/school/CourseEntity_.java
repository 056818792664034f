/*
 * Describes CourseEntity to ObjectBox through EntityInfo: entity id 28, sixteen Property fields
 * with their ordinals and model ids, the id property, the cursor factory and the id getter.
 * CourseEntityCursor copies its property ids from these fields. The static fields depend on
 * declaration order. __INSTANCE is created before the Property fields that take it, and
 * __ALL_PROPERTIES is built only after every Property exists.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "CourseEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class CourseEntity_ implements EntityInfo<CourseEntity> {

    public static final String __ENTITY_NAME = "CourseEntity";

    public static final int __ENTITY_ID = 28;

    public static final Class<CourseEntity> __ENTITY_CLASS = CourseEntity.class;

    public static final String __DB_NAME = "CourseEntity";

    public static final io.objectbox.internal.CursorFactory<CourseEntity> __CURSOR_FACTORY = new CourseEntityCursor.CourseEntityCursorFactory();

    static final CourseEntity_.CourseEntityIdGetter idGetter = new CourseEntity_.CourseEntityIdGetter();

    public final static CourseEntity_ __INSTANCE = new CourseEntity_();

    /**
     * The arguments are the owning entity info, the ordinal, the model property id, the Java type
     * and the name. The extra true and "id" flag the id property and give its database name.
     */
    public final static io.objectbox.Property<CourseEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<CourseEntity> sid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public final static io.objectbox.Property<CourseEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public final static io.objectbox.Property<CourseEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "timeTag");

    public final static io.objectbox.Property<CourseEntity> masterUid = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "masterUid");

    public final static io.objectbox.Property<CourseEntity> status = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "status");

    public final static io.objectbox.Property<CourseEntity> type = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "type");

    /**
     * Ordinal and id differ here. attribute sits at ordinal 7 but has id 16, while expiryTime at
     * ordinal 8 keeps id 8. Ordinals follow the declared order, but ids need not.
     */
    public final static io.objectbox.Property<CourseEntity> attribute = new io.objectbox.Property<>(__INSTANCE, 7, 16, int.class, "attribute");

    /**
     * From expiryTime on, ordinal and id are equal again, 8 through 15.
     */
    public final static io.objectbox.Property<CourseEntity> expiryTime = new io.objectbox.Property<>(__INSTANCE, 8, 8, int.class, "expiryTime");

    public final static io.objectbox.Property<CourseEntity> courseName = new io.objectbox.Property<>(__INSTANCE, 9, 9, String.class, "courseName");

    public final static io.objectbox.Property<CourseEntity> autoTeacherUid = new io.objectbox.Property<>(__INSTANCE, 10, 10, long.class, "autoTeacherUid");

    public final static io.objectbox.Property<CourseEntity> autoTeacherName = new io.objectbox.Property<>(__INSTANCE, 11, 11, String.class, "autoTeacherName");

    public final static io.objectbox.Property<CourseEntity> photoUrl = new io.objectbox.Property<>(__INSTANCE, 12, 12, String.class, "photoUrl");

    public final static io.objectbox.Property<CourseEntity> brief = new io.objectbox.Property<>(__INSTANCE, 13, 13, String.class, "brief");

    public final static io.objectbox.Property<CourseEntity> createTime = new io.objectbox.Property<>(__INSTANCE, 14, 14, long.class, "createTime");

    public final static io.objectbox.Property<CourseEntity> courseware = new io.objectbox.Property<>(__INSTANCE, 15, 15, String.class, "courseware");

    /**
     * Each index must equal its property's ordinal. So attribute is index 7 here, even though its
     * id is 16.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<CourseEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            courseId,
            timeTag,
            masterUid,
            status,
            type,
            attribute,
            expiryTime,
            courseName,
            autoTeacherUid,
            autoTeacherName,
            photoUrl,
            brief,
            createTime,
            courseware
    };

    /**
     * getIdProperty hands this to ObjectBox as the key property.
     */
    public final static io.objectbox.Property<CourseEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<CourseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<CourseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the one factory created at class load. Each createCursor call on it builds a new
     * CourseEntityCursor.
     */
    @Override
    public io.objectbox.internal.CursorFactory<CourseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<CourseEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CourseEntity> getEntityClass() {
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
     * Reads the Kotlin id property. CourseEntityCursor.getId goes through this getter.
     */
    static final class CourseEntityIdGetter implements io.objectbox.internal.IdGetter<CourseEntity> {
        @Override
        public long getId(CourseEntity object) {
            return object.getId();
        }
    }
}
