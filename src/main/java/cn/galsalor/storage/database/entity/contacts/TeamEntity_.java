/*
 * Describes TeamEntity to ObjectBox with seven Property constants that serve as field handles for
 * queries. It also supplies the fixed name, entity id, class, cursor factory and id getter that
 * the EntityInfo methods return. All values are static and initialised once, in declaration order,
 * when the class loads.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties to a {@link TeamEntity} to create queries.
 */
public final class TeamEntity_ implements EntityInfo<TeamEntity> {

    /**
     * This is listed first because every Property below uses it as owner while the static fields
     * initialise; any later position would give them a null owner.
     */
    public static final TeamEntity_ __INSTANCE = new TeamEntity_();

    /**
     * The true argument marks id as the identifier property; it has ordinal 0 and database name
     * "id".
     */
    public static final io.objectbox.Property<TeamEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<TeamEntity> tid =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "tid");
    public static final io.objectbox.Property<TeamEntity> name =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "name");
    /**
     * Property ids are not in ordinal order. pinyin has ordinal 3 with id 5, and status has
     * ordinal 4 with id 4, so the two numbers should be kept distinct.
     */
    public static final io.objectbox.Property<TeamEntity> pinyin =
            new io.objectbox.Property<>(__INSTANCE, 3, 5, String.class, "pinyin");
    public static final io.objectbox.Property<TeamEntity> status =
            new io.objectbox.Property<>(__INSTANCE, 4, 4, int.class, "status");
    public static final io.objectbox.Property<TeamEntity> identity =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "identity");
    public static final io.objectbox.Property<TeamEntity> isDefault =
            new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "isDefault");

    /**
     * An unchecked raw array is needed because Java forbids generic array creation. Its entries
     * follow ordinals 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<TeamEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            tid,
            name,
            pinyin,
            status,
            identity,
            isDefault
    };

    /**
     * getIdProperty returns this alias of id.
     */
    public static final io.objectbox.Property<TeamEntity> __ID_PROPERTY = id;
    public static final String __ENTITY_NAME = "TeamEntity";
    public static final String __DB_NAME = __ENTITY_NAME;
    public static final int __ENTITY_ID = 55;
    public static final Class<TeamEntity> __ENTITY_CLASS = TeamEntity.class;
    public static final CursorFactory<TeamEntity> __CURSOR_FACTORY =
            new TeamEntityCursor.TeamCursorFactory();
    /**
     * getIdGetter returns this one stateless getter, whose getId reads the entity's id. A null
     * entity throws NullPointerException.
     */
    static final TeamIdGetter idGetter = new TeamIdGetter();
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TeamEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<TeamEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TeamEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<TeamEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<TeamEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class TeamIdGetter implements IdGetter<TeamEntity> {
        @Override
        public long getId(TeamEntity object) {
            return object.getId();
        }
    }
}
