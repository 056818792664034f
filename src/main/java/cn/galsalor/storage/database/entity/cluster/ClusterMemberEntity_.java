/*
 * Describes the ClusterMemberEntity type to ObjectBox through one shared instance and one Property
 * constant for each stored field, 19 in all. The Property constants also serve as query handles,
 * and __ALL_PROPERTIES lists them in ordinal order. The EntityInfo getters return fixed values:
 * the entity name, database name, entity id, entity class, cursor factory and id getter. All of
 * these are static and are built once, in declaration order, when the class loads, so each getter
 * only returns a constant that already exists.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties to a {@link ClusterMemberEntity} to create queries.
 */
public final class ClusterMemberEntity_ implements EntityInfo<ClusterMemberEntity> {

    /**
     * This must stay above the Property fields. Static initialisers run from top to bottom, and
     * each Property receives this instance as its owner, so placing it lower would give every
     * property a null owner.
     */
    public static final ClusterMemberEntity_ __INSTANCE = new ClusterMemberEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; the extra true marks this
     * as the id property, and the last argument is its database name. The ordinal is the position
     * in __ALL_PROPERTIES and is a separate number from the property id. For example, clusterType
     * below has ordinal 2 but property id 14, so keep the two apart when editing.
     */
    public static final io.objectbox.Property<ClusterMemberEntity> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ClusterMemberEntity> clusterId =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");
    public static final io.objectbox.Property<ClusterMemberEntity> clusterType =
            new io.objectbox.Property<>(__INSTANCE, 2, 14, short.class, "clusterType");
    public static final io.objectbox.Property<ClusterMemberEntity> unionId =
            new io.objectbox.Property<>(__INSTANCE, 3, 16, String.class, "unionId");
    public static final io.objectbox.Property<ClusterMemberEntity> memberUid =
            new io.objectbox.Property<>(__INSTANCE, 4, 3, long.class, "memberUid");
    public static final io.objectbox.Property<ClusterMemberEntity> avatar =
            new io.objectbox.Property<>(__INSTANCE, 5, 21, String.class, "avatar");
    public static final io.objectbox.Property<ClusterMemberEntity> timeTag =
            new io.objectbox.Property<>(__INSTANCE, 6, 4, long.class, "timeTag");
    public static final io.objectbox.Property<ClusterMemberEntity> status =
            new io.objectbox.Property<>(__INSTANCE, 7, 5, byte.class, "status");
    public static final io.objectbox.Property<ClusterMemberEntity> nickName =
            new io.objectbox.Property<>(__INSTANCE, 8, 6, String.class, "nickName");
    public static final io.objectbox.Property<ClusterMemberEntity> pinyin =
            new io.objectbox.Property<>(__INSTANCE, 9, 18, String.class, "pinyin");
    public static final io.objectbox.Property<ClusterMemberEntity> remark =
            new io.objectbox.Property<>(__INSTANCE, 10, 19, String.class, "remark");
    public static final io.objectbox.Property<ClusterMemberEntity> identity =
            new io.objectbox.Property<>(__INSTANCE, 11, 7, byte.class, "identity");
    public static final io.objectbox.Property<ClusterMemberEntity> classIdentity =
            new io.objectbox.Property<>(__INSTANCE, 12, 8, byte.class, "classIdentity");
    public static final io.objectbox.Property<ClusterMemberEntity> settings =
            new io.objectbox.Property<>(__INSTANCE, 13, 9, int.class, "settings");
    public static final io.objectbox.Property<ClusterMemberEntity> gender =
            new io.objectbox.Property<>(__INSTANCE, 14, 10, byte.class, "gender");
    public static final io.objectbox.Property<ClusterMemberEntity> tel =
            new io.objectbox.Property<>(__INSTANCE, 15, 11, String.class, "tel");
    public static final io.objectbox.Property<ClusterMemberEntity> email =
            new io.objectbox.Property<>(__INSTANCE, 16, 12, String.class, "email");
    public static final io.objectbox.Property<ClusterMemberEntity> comment =
            new io.objectbox.Property<>(__INSTANCE, 17, 13, String.class, "comment");
    public static final io.objectbox.Property<ClusterMemberEntity> allowSpeakTime =
            new io.objectbox.Property<>(__INSTANCE, 18, 15, int.class, "allowSpeakTime");

    /**
     * Java cannot create a generic array, so a raw Property array is assigned to the typed field,
     * which makes the cast unchecked. The entries run in ordinal order 0 to 18. Each referenced
     * field must already be initialised above, or its slot would hold null.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<ClusterMemberEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            unionId,
            memberUid,
            avatar,
            timeTag,
            status,
            nickName,
            pinyin,
            remark,
            identity,
            classIdentity,
            settings,
            gender,
            tel,
            email,
            comment,
            allowSpeakTime
    };

    /**
     * This points to the same object as id, the only property built with the true flag, so
     * getIdProperty and the id constant are interchangeable.
     */
    public static final io.objectbox.Property<ClusterMemberEntity> __ID_PROPERTY = id;
    public static final String __ENTITY_NAME = "ClusterMemberEntity";
    /**
     * The database name reuses the entity name, so getEntityName and getDbName return the same
     * string.
     */
    public static final String __DB_NAME = __ENTITY_NAME;
    /**
     * This fixed number is what getEntityId reports; nothing else in this class derives from it.
     */
    public static final int __ENTITY_ID = 7;
    public static final Class<ClusterMemberEntity> __ENTITY_CLASS = ClusterMemberEntity.class;
    /**
     * A single factory instance is shared by every call to getCursorFactory.
     */
    public static final CursorFactory<ClusterMemberEntity> __CURSOR_FACTORY =
            new ClusterMemberEntityCursor.ClusterMemberEntityCursorFactory();
    /**
     * This package-private getter holds no state, so one instance serves every call to
     * getIdGetter.
     */
    static final ClusterMemberIdGetter idGetter = new ClusterMemberIdGetter();
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterMemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ClusterMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ClusterMemberEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<ClusterMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterMemberEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * It reads the id through the entity's own getId. A null argument throws NullPointerException,
     * because the method dereferences the entity.
     */
    static final class ClusterMemberIdGetter implements IdGetter<ClusterMemberEntity> {
        @Override
        public long getId(ClusterMemberEntity object) {
            return object.getId();
        }
    }
}
