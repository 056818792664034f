/*
 * Describes LessonSnapshotEntity to ObjectBox: its names, entity id, one Property per field, the
 * cursor factory and the id getter. All of them are static fields that the EntityInfo getters
 * return unchanged. LessonSnapshotEntityCursor reads its property ids and idGetter directly from
 * these fields, so a change here changes what the cursor sends.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "LessonSnapshotEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class LessonSnapshotEntity_ implements EntityInfo<LessonSnapshotEntity> {

    public static final String __ENTITY_NAME = "LessonSnapshotEntity";

    public static final int __ENTITY_ID = 59;

    public static final Class<LessonSnapshotEntity> __ENTITY_CLASS = LessonSnapshotEntity.class;

    public static final String __DB_NAME = "LessonSnapshotEntity";

    public static final io.objectbox.internal.CursorFactory<LessonSnapshotEntity> __CURSOR_FACTORY = new LessonSnapshotEntityCursor.LessonSnapshotEntityCursorFactory();

    static final LessonSnapshotEntity_.LessonSnapshotEntityIdGetter idGetter = new LessonSnapshotEntity_.LessonSnapshotEntityIdGetter();

    /**
     * Must stay above the Property fields, which take __INSTANCE as their owner. Java initializes
     * static fields top to bottom, so placed after them it would still be null when they are
     * built.
     */
    public final static LessonSnapshotEntity_ __INSTANCE = new LessonSnapshotEntity_();

    /**
     * Arguments are owner, ordinal, property id, type, name, is-id flag and database name. The key
     * has ordinal 0 but property id 13, while lessonId through released use the same number for
     * both.
     */
    public final static io.objectbox.Property<LessonSnapshotEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 13, long.class, "id", true, "id");

    /**
     * Property id 1 is what the cursor caches as __ID_lessonId and sends in its first collect
     * call.
     */
    public final static io.objectbox.Property<LessonSnapshotEntity> lessonId = new io.objectbox.Property<>(__INSTANCE, 1, 1, long.class, "lessonId");

    public final static io.objectbox.Property<LessonSnapshotEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 2, 2, long.class, "schoolId");

    public final static io.objectbox.Property<LessonSnapshotEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 3, 3, long.class, "courseId");

    public final static io.objectbox.Property<LessonSnapshotEntity> infoTimeTag = new io.objectbox.Property<>(__INSTANCE, 4, 4, long.class, "infoTimeTag");

    /**
     * Int-typed, unlike the long ids before it. type, status, prelectStatus and startTime go out
     * together in the cursor's middle collect call.
     */
    public final static io.objectbox.Property<LessonSnapshotEntity> type = new io.objectbox.Property<>(__INSTANCE, 5, 5, int.class, "type");

    public final static io.objectbox.Property<LessonSnapshotEntity> status = new io.objectbox.Property<>(__INSTANCE, 6, 6, int.class, "status");

    public final static io.objectbox.Property<LessonSnapshotEntity> prelectStatus = new io.objectbox.Property<>(__INSTANCE, 7, 7, int.class, "prelectStatus");

    public final static io.objectbox.Property<LessonSnapshotEntity> startTime = new io.objectbox.Property<>(__INSTANCE, 8, 8, int.class, "startTime");

    /**
     * vodTimeTag, identityTimeTag, identity and released fill the four slots of the cursor's
     * completing call.
     */
    public final static io.objectbox.Property<LessonSnapshotEntity> vodTimeTag = new io.objectbox.Property<>(__INSTANCE, 9, 9, long.class, "vodTimeTag");

    public final static io.objectbox.Property<LessonSnapshotEntity> identityTimeTag = new io.objectbox.Property<>(__INSTANCE, 10, 10, long.class, "identityTimeTag");

    public final static io.objectbox.Property<LessonSnapshotEntity> identity = new io.objectbox.Property<>(__INSTANCE, 11, 11, int.class, "identity");

    public final static io.objectbox.Property<LessonSnapshotEntity> released = new io.objectbox.Property<>(__INSTANCE, 12, 12, int.class, "released");

    /**
     * Kept in ordinal order, so index i holds the Property with ordinal i, from id at 0 to
     * released at 12.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<LessonSnapshotEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            lessonId,
            schoolId,
            courseId,
            infoTimeTag,
            type,
            status,
            prelectStatus,
            startTime,
            vodTimeTag,
            identityTimeTag,
            identity,
            released
    };

    /**
     * The only Property built with the is-id flag set; getIdProperty returns it.
     */
    public final static io.objectbox.Property<LessonSnapshotEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<LessonSnapshotEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<LessonSnapshotEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<LessonSnapshotEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LessonSnapshotEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LessonSnapshotEntity> getEntityClass() {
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
     * Reads the key through the entity's getter; the cursor's getId delegates here.
     */
    static final class LessonSnapshotEntityIdGetter implements io.objectbox.internal.IdGetter<LessonSnapshotEntity> {
        @Override
        public long getId(LessonSnapshotEntity object) {
            return object.getId();
        }
    }
}
