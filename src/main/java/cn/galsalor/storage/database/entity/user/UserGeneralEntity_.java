/*
 * Describes UserGeneralEntity to ObjectBox: its names, entity id, twelve Property objects, the
 * cursor factory and the id getter, all static and returned by the EntityInfo getters.
 * UserGeneralEntityCursor reads its eleven non-key property ids and idGetter from these fields, so
 * an id changed here changes what the cursor sends.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "UserGeneralEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class UserGeneralEntity_ implements EntityInfo<UserGeneralEntity> {

    public static final String __ENTITY_NAME = "UserGeneralEntity";

    public static final int __ENTITY_ID = 11;

    public static final Class<UserGeneralEntity> __ENTITY_CLASS = UserGeneralEntity.class;

    public static final String __DB_NAME = "UserGeneralEntity";

    public static final io.objectbox.internal.CursorFactory<UserGeneralEntity> __CURSOR_FACTORY = new UserGeneralEntityCursor.UserGeneralEntityCursorFactory();

    static final UserGeneralEntity_.UserGeneralEntityIdGetter idGetter = new UserGeneralEntity_.UserGeneralEntityIdGetter();

    /**
     * Placed ahead of the Property fields, which pass it as owner; static fields are set in
     * textual order.
     */
    public final static UserGeneralEntity_ __INSTANCE = new UserGeneralEntity_();

    /**
     * Arguments are owner, ordinal, property id, type, name, is-id flag and database name.
     * Ordinals run from 0 to 11 in declaration order, but the property ids do not follow them.
     */
    public final static io.objectbox.Property<UserGeneralEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<UserGeneralEntity> uid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "uid");

    /**
     * Ordinal 2 but property id 11, while loginMobile and nickName that follow use the same number
     * for ordinal and id.
     */
    public final static io.objectbox.Property<UserGeneralEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 11, long.class, "timeTag");

    public final static io.objectbox.Property<UserGeneralEntity> loginMobile = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "loginMobile");

    public final static io.objectbox.Property<UserGeneralEntity> nickName = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "nickName");

    /**
     * Ordinal 5 with id 6. No property here has id 5 or 10.
     */
    public final static io.objectbox.Property<UserGeneralEntity> gender = new io.objectbox.Property<>(__INSTANCE, 5, 6, byte.class, "gender");

    /**
     * birthday, location and sign have ids 7, 8 and 9 at ordinals 6, 7 and 8.
     */
    public final static io.objectbox.Property<UserGeneralEntity> birthday = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "birthday");

    public final static io.objectbox.Property<UserGeneralEntity> location = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "location");

    public final static io.objectbox.Property<UserGeneralEntity> sign = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "sign");

    /**
     * large, middle and small take ids 12 to 14 at ordinals 9 to 11.
     */
    public final static io.objectbox.Property<UserGeneralEntity> large = new io.objectbox.Property<>(__INSTANCE, 9, 12, String.class, "large");

    public final static io.objectbox.Property<UserGeneralEntity> middle = new io.objectbox.Property<>(__INSTANCE, 10, 13, String.class, "middle");

    public final static io.objectbox.Property<UserGeneralEntity> small = new io.objectbox.Property<>(__INSTANCE, 11, 14, String.class, "small");

    /**
     * Index equals ordinal, so the order here follows the ordinals, not the property ids.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<UserGeneralEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            uid,
            timeTag,
            loginMobile,
            nickName,
            gender,
            birthday,
            location,
            sign,
            large,
            middle,
            small
    };

    /**
     * The key Property, the one built with the is-id flag set to true.
     */
    public final static io.objectbox.Property<UserGeneralEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<UserGeneralEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<UserGeneralEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<UserGeneralEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<UserGeneralEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserGeneralEntity> getEntityClass() {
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
     * Key reader that the cursor's getId delegates to.
     */
    static final class UserGeneralEntityIdGetter implements io.objectbox.internal.IdGetter<UserGeneralEntity> {
        @Override
        public long getId(UserGeneralEntity object) {
            return object.getId();
        }
    }
}
