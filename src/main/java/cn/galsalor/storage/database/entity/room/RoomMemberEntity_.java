/*
 * Describes RoomMemberEntity to ObjectBox: its entity id and names, the cursor factory that writes
 * it, how to read its id, and one Property per field. Each Property carries this info object, its
 * position in __ALL_PROPERTIES, its model id, its Java type and its name. RoomMemberEntityCursor
 * reads those ids to key the values it writes, and queries name properties through these same
 * constants. The overridden getters at the bottom only return these static values.
 */
package cn.galsalor.storage.database.entity.room;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "RoomMemberEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class RoomMemberEntity_ implements EntityInfo<RoomMemberEntity> {

    public static final String __ENTITY_NAME = "RoomMemberEntity";

    /**
     * Entity id 67 in the store model, the same number stated on RoomMemberEntity; getEntityId
     * returns it.
     */
    public static final int __ENTITY_ID = 67;

    public static final Class<RoomMemberEntity> __ENTITY_CLASS = RoomMemberEntity.class;

    /**
     * This is the name used in the database, here the same as the entity name; getDbName returns
     * it.
     */
    public static final String __DB_NAME = "RoomMemberEntity";

    public static final io.objectbox.internal.CursorFactory<RoomMemberEntity> __CURSOR_FACTORY = new RoomMemberEntityCursor.RoomMemberEntityCursorFactory();

    /**
     * A single stateless getter, shared with RoomMemberEntityCursor, which copies this reference
     * into its own static field.
     */
    static final RoomMemberEntity_.RoomMemberEntityIdGetter idGetter = new RoomMemberEntity_.RoomMemberEntityIdGetter();

    /**
     * This must come before the Property fields. Java runs static initializers in text order and
     * each Property below takes __INSTANCE, so placed after them they would receive null.
     */
    public final static RoomMemberEntity_ __INSTANCE = new RoomMemberEntity_();

    /**
     * The two extra arguments mark this as the id property and give its database name. It is also
     * assigned to __ID_PROPERTY.
     */
    public final static io.objectbox.Property<RoomMemberEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<RoomMemberEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "schoolId");

    public final static io.objectbox.Property<RoomMemberEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public final static io.objectbox.Property<RoomMemberEntity> classId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "classId");

    public final static io.objectbox.Property<RoomMemberEntity> memberUid = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "memberUid");

    public final static io.objectbox.Property<RoomMemberEntity> online = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "online");

    public final static io.objectbox.Property<RoomMemberEntity> identity = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "identity");

    public final static io.objectbox.Property<RoomMemberEntity> groupId = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "groupId");

    /**
     * From here, position and id no longer match. role sits at position 8 but has model id 20, and
     * ids 20 to 24 run through role and the four invisible and planned fields. equipments, at
     * position 13, takes id 9.
     */
    public final static io.objectbox.Property<RoomMemberEntity> role = new io.objectbox.Property<>(__INSTANCE, 8, 20, int.class, "role");

    public final static io.objectbox.Property<RoomMemberEntity> invisible = new io.objectbox.Property<>(__INSTANCE, 9, 21, int.class, "invisible");

    public final static io.objectbox.Property<RoomMemberEntity> plannedGroupId = new io.objectbox.Property<>(__INSTANCE, 10, 22, int.class, "plannedGroupId");

    public final static io.objectbox.Property<RoomMemberEntity> plannedRole = new io.objectbox.Property<>(__INSTANCE, 11, 23, int.class, "plannedRole");

    public final static io.objectbox.Property<RoomMemberEntity> plannedInvisible = new io.objectbox.Property<>(__INSTANCE, 12, 24, int.class, "plannedInvisible");

    public final static io.objectbox.Property<RoomMemberEntity> equipments = new io.objectbox.Property<>(__INSTANCE, 13, 9, long.class, "equipments");

    public final static io.objectbox.Property<RoomMemberEntity> alias = new io.objectbox.Property<>(__INSTANCE, 14, 10, String.class, "alias");

    public final static io.objectbox.Property<RoomMemberEntity> clusterName = new io.objectbox.Property<>(__INSTANCE, 15, 11, String.class, "clusterName");

    public final static io.objectbox.Property<RoomMemberEntity> nickname = new io.objectbox.Property<>(__INSTANCE, 16, 12, String.class, "nickname");

    public final static io.objectbox.Property<RoomMemberEntity> mobile = new io.objectbox.Property<>(__INSTANCE, 17, 13, String.class, "mobile");

    public final static io.objectbox.Property<RoomMemberEntity> clientType = new io.objectbox.Property<>(__INSTANCE, 18, 14, int.class, "clientType");

    /**
     * This is a byte property; the cursor writes it as a long, sign kept.
     */
    public final static io.objectbox.Property<RoomMemberEntity> clientOSFlag = new io.objectbox.Property<>(__INSTANCE, 19, 15, byte.class, "clientOSFlag");

    public final static io.objectbox.Property<RoomMemberEntity> flags = new io.objectbox.Property<>(__INSTANCE, 20, 16, long.class, "flags");

    public final static io.objectbox.Property<RoomMemberEntity> stageTime = new io.objectbox.Property<>(__INSTANCE, 21, 17, int.class, "stageTime");

    public final static io.objectbox.Property<RoomMemberEntity> allowEnterTime = new io.objectbox.Property<>(__INSTANCE, 22, 18, int.class, "allowEnterTime");

    public final static io.objectbox.Property<RoomMemberEntity> awardNum = new io.objectbox.Property<>(__INSTANCE, 23, 19, int.class, "awardNum");

    /**
     * This is the last property, at position 24 with model id 25, the highest id in this entity.
     */
    public final static io.objectbox.Property<RoomMemberEntity> isHandUp = new io.objectbox.Property<>(__INSTANCE, 24, 25, boolean.class, "isHandUp");

    /**
     * The entries are listed in position order, so each index equals the second constructor
     * argument of its Property. Adding a property means keeping that match.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<RoomMemberEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            schoolId,
            courseId,
            classId,
            memberUid,
            online,
            identity,
            groupId,
            role,
            invisible,
            plannedGroupId,
            plannedRole,
            plannedInvisible,
            equipments,
            alias,
            clusterName,
            nickname,
            mobile,
            clientType,
            clientOSFlag,
            flags,
            stageTime,
            allowEnterTime,
            awardNum,
            isHandUp
    };

    public final static io.objectbox.Property<RoomMemberEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<RoomMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the shared static array itself, so changing an entry changes it for every user of
     * this class.
     */
    @Override
    public io.objectbox.Property<RoomMemberEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<RoomMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<RoomMemberEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RoomMemberEntity> getEntityClass() {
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
     * Reads the id straight from the entity, so a new object reports 0 until its first put sets
     * the id.
     */
    static final class RoomMemberEntityIdGetter implements io.objectbox.internal.IdGetter<RoomMemberEntity> {
        @Override
        public long getId(RoomMemberEntity object) {
            return object.getId();
        }
    }
}
