/*
 * Describes FriendRequestEntity to ObjectBox: its names, entity id, class, cursor factory, id
 * getter and one Property per field. The store reads these through the EntityInfo getters.
 * FriendRequestEntityCursor reads its property ids from the static Property fields when it loads.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "FriendRequestEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class FriendRequestEntity_ implements EntityInfo<FriendRequestEntity> {

    public static final String __ENTITY_NAME = "FriendRequestEntity";

    public static final int __ENTITY_ID = 54;

    public static final Class<FriendRequestEntity> __ENTITY_CLASS = FriendRequestEntity.class;

    public static final String __DB_NAME = "FriendRequestEntity";

    public static final io.objectbox.internal.CursorFactory<FriendRequestEntity> __CURSOR_FACTORY = new FriendRequestEntityCursor.FriendRequestEntityCursorFactory();

    /**
     * Shared with FriendRequestEntityCursor, whose getId delegates to it.
     */
    static final FriendRequestEntity_.FriendRequestEntityIdGetter idGetter = new FriendRequestEntity_.FriendRequestEntityIdGetter();

    /**
     * Must stay above the Property fields because Java runs static initializers in textual order.
     * Here, each Property below receives this instance; declared after them, they would get null.
     */
    public final static FriendRequestEntity_ __INSTANCE = new FriendRequestEntity_();

    /**
     * After the entity info, the arguments are the ordinal, the property id, the Java type, the
     * name, whether this is the id property, and the database name. Here the ordinal is 0 and the
     * property id is 1.
     */
    public final static io.objectbox.Property<FriendRequestEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals run from 0 to 7 and property ids from 1 to 8, each id one above its ordinal. The
     * cursor writes each value under the id read from here.
     */
    public final static io.objectbox.Property<FriendRequestEntity> sourceUid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sourceUid");

    public final static io.objectbox.Property<FriendRequestEntity> type = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "type");

    public final static io.objectbox.Property<FriendRequestEntity> lastRequestMsg = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "lastRequestMsg");

    public final static io.objectbox.Property<FriendRequestEntity> lastRequestTimestamp = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "lastRequestTimestamp");

    public final static io.objectbox.Property<FriendRequestEntity> requestCount = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "requestCount");

    public final static io.objectbox.Property<FriendRequestEntity> status = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "status");

    public final static io.objectbox.Property<FriendRequestEntity> read = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "read");

    /**
     * Kept in ordinal order, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<FriendRequestEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sourceUid,
            type,
            lastRequestMsg,
            lastRequestTimestamp,
            requestCount,
            status,
            read
    };

    public final static io.objectbox.Property<FriendRequestEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<FriendRequestEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<FriendRequestEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<FriendRequestEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<FriendRequestEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FriendRequestEntity> getEntityClass() {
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
     * Reads the id straight from the entity, so a fresh FriendRequestEntity() reports 0 until a
     * put stores the assigned id in it.
     */
    static final class FriendRequestEntityIdGetter implements io.objectbox.internal.IdGetter<FriendRequestEntity> {
        @Override
        public long getId(FriendRequestEntity object) {
            return object.getId();
        }
    }
}
