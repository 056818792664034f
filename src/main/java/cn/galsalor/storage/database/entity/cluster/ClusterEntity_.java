/*
 * Describes ClusterEntity to ObjectBox: its name, class, entity id, one Property per field and the
 * hooks for creating cursors and reading ids. The Property constants serve queries and supply the
 * numeric property ids that ClusterEntityCursor copies when it loads, so both classes agree
 * through these constants; the getters on the single __INSTANCE just return the static values.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClusterEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ClusterEntity_ implements EntityInfo<ClusterEntity> {

    public static final String __ENTITY_NAME = "ClusterEntity";

    public static final int __ENTITY_ID = 10;

    public static final Class<ClusterEntity> __ENTITY_CLASS = ClusterEntity.class;

    public static final String __DB_NAME = "ClusterEntity";

    /**
     * One shared factory handed out by getCursorFactory; it creates a ClusterEntityCursor for each
     * transaction and native cursor handle it is given.
     */
    public static final io.objectbox.internal.CursorFactory<ClusterEntity> __CURSOR_FACTORY = new ClusterEntityCursor.ClusterEntityCursorFactory();

    /**
     * Package-visible so ClusterEntityCursor reuses this same getter instance.
     */
    static final ClusterEntity_.ClusterEntityIdGetter idGetter = new ClusterEntity_.ClusterEntityIdGetter();

    /**
     * Must stay above the Property constants, because each passes __INSTANCE to its constructor
     * and static initializers run in textual order; moved below them, every property would hold
     * null as its entity.
     */
    public final static ClusterEntity_ __INSTANCE = new ClusterEntity_();

    /**
     * Arguments are the owning info, ordinal, property id, Java type, name, an id flag and a
     * database name; true marks this as the id property.
     */
    public final static io.objectbox.Property<ClusterEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClusterEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    /**
     * Declared as short; ClusterEntityCursor writes it through an int slot.
     */
    public final static io.objectbox.Property<ClusterEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    /**
     * Ordinal and property id differ here: ordinal 3 is the field's position, while 17 is the id
     * that ClusterEntityCursor passes in put.
     */
    public final static io.objectbox.Property<ClusterEntity> unionId = new io.objectbox.Property<>(__INSTANCE, 3, 17, String.class, "unionId");

    public final static io.objectbox.Property<ClusterEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 4, 4, long.class, "timeTag");

    public final static io.objectbox.Property<ClusterEntity> sid = new io.objectbox.Property<>(__INSTANCE, 5, 5, long.class, "sid");

    public final static io.objectbox.Property<ClusterEntity> status = new io.objectbox.Property<>(__INSTANCE, 6, 6, byte.class, "status");

    public final static io.objectbox.Property<ClusterEntity> ownerUid = new io.objectbox.Property<>(__INSTANCE, 7, 7, long.class, "ownerUid");

    public final static io.objectbox.Property<ClusterEntity> name = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "name");

    public final static io.objectbox.Property<ClusterEntity> pinyin = new io.objectbox.Property<>(__INSTANCE, 9, 20, String.class, "pinyin");

    public final static io.objectbox.Property<ClusterEntity> attribute = new io.objectbox.Property<>(__INSTANCE, 10, 18, long.class, "attribute");

    public final static io.objectbox.Property<ClusterEntity> authType = new io.objectbox.Property<>(__INSTANCE, 11, 11, byte.class, "authType");

    public final static io.objectbox.Property<ClusterEntity> memberCardPermission = new io.objectbox.Property<>(__INSTANCE, 12, 12, byte.class, "memberCardPermission");

    public final static io.objectbox.Property<ClusterEntity> globalMemberSettings = new io.objectbox.Property<>(__INSTANCE, 13, 13, int.class, "globalMemberSettings");

    public final static io.objectbox.Property<ClusterEntity> notice = new io.objectbox.Property<>(__INSTANCE, 14, 14, String.class, "notice");

    public final static io.objectbox.Property<ClusterEntity> brief = new io.objectbox.Property<>(__INSTANCE, 15, 15, String.class, "brief");

    public final static io.objectbox.Property<ClusterEntity> large = new io.objectbox.Property<>(__INSTANCE, 16, 21, String.class, "large");

    public final static io.objectbox.Property<ClusterEntity> middle = new io.objectbox.Property<>(__INSTANCE, 17, 22, String.class, "middle");

    public final static io.objectbox.Property<ClusterEntity> small = new io.objectbox.Property<>(__INSTANCE, 18, 23, String.class, "small");

    /**
     * Listed in ordinal order, so each property's ordinal equals its index here, from id at 0 to
     * small at 18.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClusterEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            unionId,
            timeTag,
            sid,
            status,
            ownerUid,
            name,
            pinyin,
            attribute,
            authType,
            memberCardPermission,
            globalMemberSettings,
            notice,
            brief,
            large,
            middle,
            small
    };

    /**
     * The id property is the long field id, the same value ClusterEntityIdGetter reads from an
     * entity.
     */
    public final static io.objectbox.Property<ClusterEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClusterEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClusterEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterEntity> getEntityClass() {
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
     * Reads the primary key straight from the entity; the cursor's getId and this class's
     * getIdGetter both use the one instance held in idGetter.
     */
    static final class ClusterEntityIdGetter implements io.objectbox.internal.IdGetter<ClusterEntity> {
        @Override
        public long getId(ClusterEntity object) {
            return object.getId();
        }
    }
}
