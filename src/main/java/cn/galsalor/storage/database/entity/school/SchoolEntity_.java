/*
 * Describes SchoolEntity to ObjectBox through EntityInfo: entity id 27, fifteen Property fields
 * with ordinals and model ids, the id property, the cursor factory and the id getter.
 * SchoolEntityCursor copies its property ids from these fields. Java runs static initializers in
 * declaration order. So __INSTANCE is created before the Property fields that take it, and
 * __ALL_PROPERTIES is filled only once every Property exists.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SchoolEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class SchoolEntity_ implements EntityInfo<SchoolEntity> {

    public static final String __ENTITY_NAME = "SchoolEntity";

    public static final int __ENTITY_ID = 27;

    public static final Class<SchoolEntity> __ENTITY_CLASS = SchoolEntity.class;

    public static final String __DB_NAME = "SchoolEntity";

    public static final io.objectbox.internal.CursorFactory<SchoolEntity> __CURSOR_FACTORY = new SchoolEntityCursor.SchoolEntityCursorFactory();

    static final SchoolEntity_.SchoolEntityIdGetter idGetter = new SchoolEntity_.SchoolEntityIdGetter();

    public final static SchoolEntity_ __INSTANCE = new SchoolEntity_();

    /**
     * The arguments are the owning entity info, the ordinal, the model property id, the Java type
     * and the name. true and "id" mark the id property and its database name.
     */
    public final static io.objectbox.Property<SchoolEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<SchoolEntity> sid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public final static io.objectbox.Property<SchoolEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public final static io.objectbox.Property<SchoolEntity> status = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "status");

    public final static io.objectbox.Property<SchoolEntity> type = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "type");

    public final static io.objectbox.Property<SchoolEntity> authentication = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "authentication");

    /**
     * attribute breaks the pattern, with ordinal 6 but id 15. Ordinals track declaration order,
     * while ids need not.
     */
    public final static io.objectbox.Property<SchoolEntity> attribute = new io.objectbox.Property<>(__INSTANCE, 6, 15, int.class, "attribute");

    /**
     * From ownerTrueName on, ordinal and id are equal again, 7 through 14.
     */
    public final static io.objectbox.Property<SchoolEntity> ownerTrueName = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "ownerTrueName");

    public final static io.objectbox.Property<SchoolEntity> ownerIDCard = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "ownerIDCard");

    public final static io.objectbox.Property<SchoolEntity> ownerMobile = new io.objectbox.Property<>(__INSTANCE, 9, 9, String.class, "ownerMobile");

    public final static io.objectbox.Property<SchoolEntity> name = new io.objectbox.Property<>(__INSTANCE, 10, 10, String.class, "name");

    public final static io.objectbox.Property<SchoolEntity> photoUrl = new io.objectbox.Property<>(__INSTANCE, 11, 11, String.class, "photoUrl");

    public final static io.objectbox.Property<SchoolEntity> notice = new io.objectbox.Property<>(__INSTANCE, 12, 12, String.class, "notice");

    public final static io.objectbox.Property<SchoolEntity> brief = new io.objectbox.Property<>(__INSTANCE, 13, 13, String.class, "brief");

    public final static io.objectbox.Property<SchoolEntity> createTime = new io.objectbox.Property<>(__INSTANCE, 14, 14, long.class, "createTime");

    /**
     * Each index equals its property's ordinal. So attribute sits at index 6, even though its id
     * is 15.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<SchoolEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            timeTag,
            status,
            type,
            authentication,
            attribute,
            ownerTrueName,
            ownerIDCard,
            ownerMobile,
            name,
            photoUrl,
            notice,
            brief,
            createTime
    };

    /**
     * This is the key property ObjectBox gets from getIdProperty.
     */
    public final static io.objectbox.Property<SchoolEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<SchoolEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<SchoolEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the factory created once at class load. Each createCursor call on it builds a new
     * SchoolEntityCursor.
     */
    @Override
    public io.objectbox.internal.CursorFactory<SchoolEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SchoolEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SchoolEntity> getEntityClass() {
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
     * Reads the Kotlin id property. SchoolEntityCursor.getId delegates here.
     */
    static final class SchoolEntityIdGetter implements io.objectbox.internal.IdGetter<SchoolEntity> {
        @Override
        public long getId(SchoolEntity object) {
            return object.getId();
        }
    }
}
