/*
 * Describes UserGeneralTaskEntity to ObjectBox: its names, entity id, four Property objects, the
 * cursor factory and the id getter. Each is held in a static field and returned by an EntityInfo
 * getter. UserGeneralTaskEntityCursor reads the userId, timeTag and request ids and idGetter from
 * these fields and writes all three values in one collect call.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "UserGeneralTaskEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class UserGeneralTaskEntity_ implements EntityInfo<UserGeneralTaskEntity> {

    public static final String __ENTITY_NAME = "UserGeneralTaskEntity";

    public static final int __ENTITY_ID = 68;

    public static final Class<UserGeneralTaskEntity> __ENTITY_CLASS = UserGeneralTaskEntity.class;

    public static final String __DB_NAME = "UserGeneralTaskEntity";

    public static final io.objectbox.internal.CursorFactory<UserGeneralTaskEntity> __CURSOR_FACTORY = new UserGeneralTaskEntityCursor.UserGeneralTaskEntityCursorFactory();

    static final UserGeneralTaskEntity_.UserGeneralTaskEntityIdGetter idGetter = new UserGeneralTaskEntity_.UserGeneralTaskEntityIdGetter();

    /**
     * Must stay above the Property fields that take it as owner; in a later position they would be
     * given null.
     */
    public final static UserGeneralTaskEntity_ __INSTANCE = new UserGeneralTaskEntity_();

    /**
     * Property id is the ordinal plus one throughout: id 1, userId 2, timeTag 3 and request 4.
     */
    public final static io.objectbox.Property<UserGeneralTaskEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<UserGeneralTaskEntity> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "userId");

    public final static io.objectbox.Property<UserGeneralTaskEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    /**
     * Int-typed. The cursor sends it in the same scalar call as the two longs and pads the fourth
     * slot with id 0.
     */
    public final static io.objectbox.Property<UserGeneralTaskEntity> request = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "request");

    /**
     * Index equals ordinal, from 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<UserGeneralTaskEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            userId,
            timeTag,
            request
    };

    /**
     * Returned by getIdProperty; it is the only Property with the is-id flag set.
     */
    public final static io.objectbox.Property<UserGeneralTaskEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<UserGeneralTaskEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<UserGeneralTaskEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<UserGeneralTaskEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<UserGeneralTaskEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserGeneralTaskEntity> getEntityClass() {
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
     * Supplies the key that the cursor passes when completing a put.
     */
    static final class UserGeneralTaskEntityIdGetter implements io.objectbox.internal.IdGetter<UserGeneralTaskEntity> {
        @Override
        public long getId(UserGeneralTaskEntity object) {
            return object.getId();
        }
    }
}
