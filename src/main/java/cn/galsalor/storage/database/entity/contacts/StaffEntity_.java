/*
 * Describes StaffEntity to ObjectBox with ten Property constants that name each stored field for
 * queries and mapping. It also holds the fixed entity name, database name, entity id, class,
 * cursor factory and id getter that the EntityInfo getters return. Everything is static and built
 * in declaration order when the class loads.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties to a {@link StaffEntity} to create queries.
 */
public final class StaffEntity_ implements EntityInfo<StaffEntity> {

    /**
     * This has to precede the properties, because static fields initialise top to bottom and each
     * Property is built with this instance as its owner; if it came after them, they would hold
     * null.
     */
    public static final StaffEntity_ __INSTANCE = new StaffEntity_();

    /**
     * This is the only property passed true, which marks it as the id; the trailing "id" is its
     * database name.
     */
    public static final io.objectbox.Property<StaffEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The ordinal and the property id differ here. sid sits at position 1 in __ALL_PROPERTIES but
     * carries property id 11, so changing one number does not change the other.
     */
    public static final io.objectbox.Property<StaffEntity> sid =
            new io.objectbox.Property<>(__INSTANCE, 1, 11, long.class, "sid");
    public static final io.objectbox.Property<StaffEntity> departmentId =
            new io.objectbox.Property<>(__INSTANCE, 2, 13, long.class, "departmentId");
    public static final io.objectbox.Property<StaffEntity> staffId =
            new io.objectbox.Property<>(__INSTANCE, 3, 2, long.class, "staffId");
    public static final io.objectbox.Property<StaffEntity> uid =
            new io.objectbox.Property<>(__INSTANCE, 4, 3, long.class, "uid");
    public static final io.objectbox.Property<StaffEntity> account =
            new io.objectbox.Property<>(__INSTANCE, 5, 4, String.class, "account");
    public static final io.objectbox.Property<StaffEntity> name =
            new io.objectbox.Property<>(__INSTANCE, 6, 5, String.class, "name");
    public static final io.objectbox.Property<StaffEntity> pinyin =
            new io.objectbox.Property<>(__INSTANCE, 7, 10, String.class, "pinyin");
    public static final io.objectbox.Property<StaffEntity> timestamp =
            new io.objectbox.Property<>(__INSTANCE, 8, 6, long.class, "timestamp");
    public static final io.objectbox.Property<StaffEntity> status =
            new io.objectbox.Property<>(__INSTANCE, 9, 7, int.class, "status");

    /**
     * A generic array cannot be created directly, so a raw array is converted unchecked. The
     * entries appear in ordinal order 0 through 9, which matches each constant's second argument.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<StaffEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            departmentId,
            staffId,
            uid,
            account,
            name,
            pinyin,
            timestamp,
            status
    };

    /**
     * This aliases id, so getIdProperty returns the same object that has the id flag.
     */
    public static final io.objectbox.Property<StaffEntity> __ID_PROPERTY = id;
    public static final String __ENTITY_NAME = "StaffEntity";
    /**
     * The database name reuses the entity name, so both name getters return identical strings.
     */
    public static final String __DB_NAME = __ENTITY_NAME;
    public static final int __ENTITY_ID = 56;
    public static final Class<StaffEntity> __ENTITY_CLASS = StaffEntity.class;
    public static final CursorFactory<StaffEntity> __CURSOR_FACTORY =
            new StaffEntityCursor.StaffCursorFactory();
    /**
     * The one shared getter needs no state. The getId method of StaffIdGetter simply delegates to
     * the entity, and a null entity causes a NullPointerException.
     */
    static final StaffIdGetter idGetter = new StaffIdGetter();
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StaffEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<StaffEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StaffEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<StaffEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<StaffEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class StaffIdGetter implements IdGetter<StaffEntity> {
        @Override
        public long getId(StaffEntity object) {
            return object.getId();
        }
    }
}
