/*
 * Describes UserConfigEntity to ObjectBox: its names, entity id, six Property objects, the cursor
 * factory and the id getter, all held in static fields and returned by the EntityInfo getters.
 * UserConfigEntityCursor caches the five non-key property ids from here. UserGeneralEntity queries
 * this entity through the uid Property.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "UserConfigEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class UserConfigEntity_ implements EntityInfo<UserConfigEntity> {

    public static final String __ENTITY_NAME = "UserConfigEntity";

    public static final int __ENTITY_ID = 32;

    public static final Class<UserConfigEntity> __ENTITY_CLASS = UserConfigEntity.class;

    public static final String __DB_NAME = "UserConfigEntity";

    public static final io.objectbox.internal.CursorFactory<UserConfigEntity> __CURSOR_FACTORY = new UserConfigEntityCursor.UserConfigEntityCursorFactory();

    static final UserConfigEntity_.UserConfigEntityIdGetter idGetter = new UserConfigEntity_.UserConfigEntityIdGetter();

    /**
     * Has to precede the Property fields that pass it as owner, because static initializers run in
     * textual order.
     */
    public final static UserConfigEntity_ __INSTANCE = new UserConfigEntity_();

    /**
     * Here each property id is its ordinal plus one. For example, uid at ordinal 1 has id 2 and
     * cloudDiskId at ordinal 5 has id 6.
     */
    public final static io.objectbox.Property<UserConfigEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * UserGeneralEntity.configInfo filters on this Property to find a user's settings. findFirst
     * there yields a single result even if several rows share a uid.
     */
    public final static io.objectbox.Property<UserConfigEntity> uid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "uid");

    public final static io.objectbox.Property<UserConfigEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    /**
     * Byte-typed, as is passwordStrength. The cursor passes both in the same scalar call as uid
     * and timeTag.
     */
    public final static io.objectbox.Property<UserConfigEntity> contactAuth = new io.objectbox.Property<>(__INSTANCE, 3, 4, byte.class, "contactAuth");

    public final static io.objectbox.Property<UserConfigEntity> passwordStrength = new io.objectbox.Property<>(__INSTANCE, 4, 5, byte.class, "passwordStrength");

    public final static io.objectbox.Property<UserConfigEntity> cloudDiskId = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "cloudDiskId");

    /**
     * Index equals ordinal, from id at 0 to cloudDiskId at 5.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<UserConfigEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            uid,
            timeTag,
            contactAuth,
            passwordStrength,
            cloudDiskId
    };

    public final static io.objectbox.Property<UserConfigEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<UserConfigEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<UserConfigEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<UserConfigEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<UserConfigEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserConfigEntity> getEntityClass() {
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
     * Gives the cursor the key it passes when completing a put.
     */
    static final class UserConfigEntityIdGetter implements io.objectbox.internal.IdGetter<UserConfigEntity> {
        @Override
        public long getId(UserConfigEntity object) {
            return object.getId();
        }
    }
}
