/*
 * Describes ClassMemberEntity to ObjectBox: entity id 66, its names, the cursor factory, the id
 * getter and one Property per field. Each Property is built with the shared __INSTANCE, its
 * position in __ALL_PROPERTIES, its model id, its type and its name. ClassMemberEntityCursor keys
 * every value it writes by these ids, and the overridden getters only return the static values.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClassMemberEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClassMemberEntity_ implements EntityInfo<ClassMemberEntity> {

    public static final String __ENTITY_NAME = "ClassMemberEntity";

    public static final int __ENTITY_ID = 66;

    public static final Class<ClassMemberEntity> __ENTITY_CLASS = ClassMemberEntity.class;

    public static final String __DB_NAME = "ClassMemberEntity";

    public static final io.objectbox.internal.CursorFactory<ClassMemberEntity> __CURSOR_FACTORY = new ClassMemberEntityCursor.ClassMemberEntityCursorFactory();

    static final ClassMemberEntity_.ClassMemberEntityIdGetter idGetter = new ClassMemberEntity_.ClassMemberEntityIdGetter();

    /**
     * Placed before the Property fields because static fields initialize in text order and each
     * Property takes __INSTANCE.
     */
    public final static ClassMemberEntity_ __INSTANCE = new ClassMemberEntity_();

    public final static io.objectbox.Property<ClassMemberEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClassMemberEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "schoolId");

    public final static io.objectbox.Property<ClassMemberEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public final static io.objectbox.Property<ClassMemberEntity> classId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "classId");

    public final static io.objectbox.Property<ClassMemberEntity> memberUid = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "memberUid");

    public final static io.objectbox.Property<ClassMemberEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "timeTag");

    /**
     * identity and released are byte properties, and the cursor sends them as longs.
     */
    public final static io.objectbox.Property<ClassMemberEntity> identity = new io.objectbox.Property<>(__INSTANCE, 6, 7, byte.class, "identity");

    public final static io.objectbox.Property<ClassMemberEntity> released = new io.objectbox.Property<>(__INSTANCE, 7, 8, byte.class, "released");

    /**
     * Position and id differ only for the strings. name is at position 8 with id 11, while
     * nickName and avatar have ids 9 and 10 at positions 9 and 10.
     */
    public final static io.objectbox.Property<ClassMemberEntity> name = new io.objectbox.Property<>(__INSTANCE, 8, 11, String.class, "name");

    public final static io.objectbox.Property<ClassMemberEntity> nickName = new io.objectbox.Property<>(__INSTANCE, 9, 9, String.class, "nickName");

    public final static io.objectbox.Property<ClassMemberEntity> avatar = new io.objectbox.Property<>(__INSTANCE, 10, 10, String.class, "avatar");

    /**
     * The entries follow the position argument, so name stays at index 8 even though its id is 11.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClassMemberEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            schoolId,
            courseId,
            classId,
            memberUid,
            timeTag,
            identity,
            released,
            name,
            nickName,
            avatar
    };

    public final static io.objectbox.Property<ClassMemberEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClassMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    @Override
    public io.objectbox.Property<ClassMemberEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClassMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClassMemberEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClassMemberEntity> getEntityClass() {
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
     * Returns the entity's id field as is; the cursor's getId goes through this getter.
     */
    static final class ClassMemberEntityIdGetter implements io.objectbox.internal.IdGetter<ClassMemberEntity> {
        @Override
        public long getId(ClassMemberEntity object) {
            return object.getId();
        }
    }
}
