/*
 * Describes ClassEntity to ObjectBox: entity id 24, its names, the cursor factory that writes it,
 * the id getter, and one Property per field. Positions and model ids run from 0/1 to 19/20, each
 * id one more than its position. ClassEntityCursor keys every value it writes by those ids.
 * userSettings is the only property with a converter: the store holds a String while the entity
 * holds a List.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClassEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClassEntity_ implements EntityInfo<ClassEntity> {

    public static final String __ENTITY_NAME = "ClassEntity";

    public static final int __ENTITY_ID = 24;

    public static final Class<ClassEntity> __ENTITY_CLASS = ClassEntity.class;

    public static final String __DB_NAME = "ClassEntity";

    /**
     * Created once at class init. ClassEntityCursorFactory keeps no fields, so this one instance
     * serves every transaction.
     */
    public static final io.objectbox.internal.CursorFactory<ClassEntity> __CURSOR_FACTORY = new ClassEntityCursor.ClassEntityCursorFactory();

    static final ClassEntity_.ClassEntityIdGetter idGetter = new ClassEntity_.ClassEntityIdGetter();

    /**
     * This must come before the Property fields, because static fields initialize in text order
     * and each Property is built with __INSTANCE.
     */
    public final static ClassEntity_ __INSTANCE = new ClassEntity_();

    /**
     * The true flag marks this as the id property, and the last argument gives its database name.
     */
    public final static io.objectbox.Property<ClassEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClassEntity> sid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public final static io.objectbox.Property<ClassEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public final static io.objectbox.Property<ClassEntity> cid = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "cid");

    public final static io.objectbox.Property<ClassEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "timeTag");

    public final static io.objectbox.Property<ClassEntity> status = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "status");

    public final static io.objectbox.Property<ClassEntity> type = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "type");

    public final static io.objectbox.Property<ClassEntity> classIndex = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "classIndex");

    /**
     * Holds the attribute bits that ClassEntity passes to ClassAttributeUtils for its
     * second-camera checks.
     */
    public final static io.objectbox.Property<ClassEntity> classAttr = new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "classAttr");

    public final static io.objectbox.Property<ClassEntity> startTime = new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "startTime");

    public final static io.objectbox.Property<ClassEntity> studyType = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "studyType");

    public final static io.objectbox.Property<ClassEntity> prelectTimeLength = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "prelectTimeLength");

    public final static io.objectbox.Property<ClassEntity> prelectResult = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "prelectResult");

    public final static io.objectbox.Property<ClassEntity> teacherUid = new io.objectbox.Property<>(__INSTANCE, 13, 14, long.class, "teacherUid");

    public final static io.objectbox.Property<ClassEntity> teacherName = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "teacherName");

    public final static io.objectbox.Property<ClassEntity> className = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "className");

    public final static io.objectbox.Property<ClassEntity> photoUrl = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "photoUrl");

    public final static io.objectbox.Property<ClassEntity> notice = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "notice");

    public final static io.objectbox.Property<ClassEntity> brief = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "brief");

    /**
     * Declared with String.class, the stored type, then the database name, the converter class and
     * java.util.List, the type on the entity. The false marks it as not the id.
     */
    public final static io.objectbox.Property<ClassEntity> userSettings = new io.objectbox.Property<>(__INSTANCE, 19, 20, String.class, "userSettings", false, "userSettings",
            cn.galsalor.storage.database.convert.ClassUserSettingsConvert.class, java.util.List.class);

    /**
     * Each index here equals its Property's position argument, from id at 0 to userSettings at 19.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClassEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            courseId,
            cid,
            timeTag,
            status,
            type,
            classIndex,
            classAttr,
            startTime,
            studyType,
            prelectTimeLength,
            prelectResult,
            teacherUid,
            teacherName,
            className,
            photoUrl,
            notice,
            brief,
            userSettings
    };

    public final static io.objectbox.Property<ClassEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClassEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the static array itself, not a copy, so changes to it reach every caller.
     */
    @Override
    public io.objectbox.Property<ClassEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClassEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClassEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClassEntity> getEntityClass() {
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
     * Reads the entity's id field, which stays 0 until the object's first put.
     */
    static final class ClassEntityIdGetter implements io.objectbox.internal.IdGetter<ClassEntity> {
        @Override
        public long getId(ClassEntity object) {
            return object.getId();
        }
    }
}
