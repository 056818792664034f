/*
 * Describes ClassVodEntity to ObjectBox through EntityInfo: entity id 23, eight Property fields,
 * the id property, the cursor factory and the id getter. ClassVodEntityCursor copies its property
 * ids from these fields. Java runs static initializers in declaration order. So __INSTANCE must
 * exist before the Property fields that receive it, and __ALL_PROPERTIES is filled only after
 * every Property exists.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClassVodEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClassVodEntity_ implements EntityInfo<ClassVodEntity> {

    public static final String __ENTITY_NAME = "ClassVodEntity";

    public static final int __ENTITY_ID = 23;

    public static final Class<ClassVodEntity> __ENTITY_CLASS = ClassVodEntity.class;

    public static final String __DB_NAME = "ClassVodEntity";

    public static final io.objectbox.internal.CursorFactory<ClassVodEntity> __CURSOR_FACTORY = new ClassVodEntityCursor.ClassVodEntityCursorFactory();

    static final ClassVodEntity_.ClassVodEntityIdGetter idGetter = new ClassVodEntity_.ClassVodEntityIdGetter();

    public final static ClassVodEntity_ __INSTANCE = new ClassVodEntity_();

    /**
     * The arguments are the owning entity info, the ordinal, the model property id, the Java type
     * and the name. The extra true and "id" mark this as the id property and give its database
     * name.
     */
    public final static io.objectbox.Property<ClassVodEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Here ordinals 1 to 7 and ids 2 to 8 move in step, each id one above its ordinal.
     */
    public final static io.objectbox.Property<ClassVodEntity> sid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public final static io.objectbox.Property<ClassVodEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public final static io.objectbox.Property<ClassVodEntity> cid = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "cid");

    public final static io.objectbox.Property<ClassVodEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "timeTag");

    public final static io.objectbox.Property<ClassVodEntity> activity = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "activity");

    public final static io.objectbox.Property<ClassVodEntity> upload = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "upload");

    public final static io.objectbox.Property<ClassVodEntity> download = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "download");

    /**
     * Each array index must equal its property's ordinal, from index 0 for id to index 7 for
     * download.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClassVodEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            courseId,
            cid,
            timeTag,
            activity,
            upload,
            download
    };

    public final static io.objectbox.Property<ClassVodEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClassVodEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClassVodEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClassVodEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClassVodEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClassVodEntity> getEntityClass() {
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
     * Reads the Kotlin id property through its getter. ClassVodEntityCursor.getId delegates to
     * this.
     */
    static final class ClassVodEntityIdGetter implements io.objectbox.internal.IdGetter<ClassVodEntity> {
        @Override
        public long getId(ClassVodEntity object) {
            return object.getId();
        }
    }
}
