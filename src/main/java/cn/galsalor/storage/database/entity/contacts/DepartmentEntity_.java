/*
 * Describes DepartmentEntity to ObjectBox with eight Property constants, one for each stored
 * field, which also act as query handles. It also supplies the name, entity id, class, cursor
 * factory and id getter that the EntityInfo methods return. Every value is static and fixed when
 * the class loads, so each getter only returns a constant.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties to a {@link DepartmentEntity} to create queries.
 */
public final class DepartmentEntity_ implements EntityInfo<DepartmentEntity> {

    /**
     * This is declared first because each Property below takes it as owner during static
     * initialisation. If it were placed later, those properties would receive null.
     */
    public static final DepartmentEntity_ __INSTANCE = new DepartmentEntity_();

    /**
     * id has ordinal 0 and is the only property flagged as the id with true; its database name is
     * given as the last argument.
     */
    public static final io.objectbox.Property<DepartmentEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinals follow declaration order, but property ids do not. tid has ordinal 1 and property
     * id 7, while departmentId has ordinal 2 and property id 2.
     */
    public static final io.objectbox.Property<DepartmentEntity> tid =
            new io.objectbox.Property<>(__INSTANCE, 1, 7, long.class, "tid");
    public static final io.objectbox.Property<DepartmentEntity> departmentId =
            new io.objectbox.Property<>(__INSTANCE, 2, 2, long.class, "departmentId");
    public static final io.objectbox.Property<DepartmentEntity> departmentName =
            new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "departmentName");
    public static final io.objectbox.Property<DepartmentEntity> pinyin =
            new io.objectbox.Property<>(__INSTANCE, 4, 8, String.class, "pinyin");
    public static final io.objectbox.Property<DepartmentEntity> parentId =
            new io.objectbox.Property<>(__INSTANCE, 5, 4, long.class, "parentId");
    public static final io.objectbox.Property<DepartmentEntity> sortNum =
            new io.objectbox.Property<>(__INSTANCE, 6, 5, int.class, "sortNum");
    public static final io.objectbox.Property<DepartmentEntity> timestamp =
            new io.objectbox.Property<>(__INSTANCE, 7, 6, long.class, "timestamp");

    /**
     * Java cannot create a generic array, so a raw array is used with an unchecked conversion. Its
     * order, 0 to 7, matches each property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<DepartmentEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            tid,
            departmentId,
            departmentName,
            pinyin,
            parentId,
            sortNum,
            timestamp
    };

    public static final io.objectbox.Property<DepartmentEntity> __ID_PROPERTY = id;
    public static final String __ENTITY_NAME = "DepartmentEntity";
    /**
     * This is the same string as the entity name, so getDbName and getEntityName agree.
     */
    public static final String __DB_NAME = __ENTITY_NAME;
    public static final int __ENTITY_ID = 57;
    public static final Class<DepartmentEntity> __ENTITY_CLASS = DepartmentEntity.class;
    public static final CursorFactory<DepartmentEntity> __CURSOR_FACTORY =
            new DepartmentEntityCursor.DepartmentCursorFactory();
    /**
     * getIdGetter hands out this single stateless getter. Its getId dereferences the entity, so
     * passing null throws NullPointerException.
     */
    static final DepartmentIdGetter idGetter = new DepartmentIdGetter();
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DepartmentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<DepartmentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DepartmentEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<DepartmentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<DepartmentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class DepartmentIdGetter implements IdGetter<DepartmentEntity> {
        @Override
        public long getId(DepartmentEntity object) {
            return object.getId();
        }
    }
}
