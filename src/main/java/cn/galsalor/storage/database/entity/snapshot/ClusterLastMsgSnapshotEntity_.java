/*
 * Describes ClusterLastMsgSnapshotEntity to ObjectBox: the entity name and id, the Property
 * objects, the cursor factory and the id getter. Queries use the Property objects, and
 * ClusterLastMsgSnapshotEntityCursor reads its ids from them. ObjectBox reads all of this through
 * the EntityInfo getters at the bottom, which only return the static fields. Those fields depend
 * on declaration order: __INSTANCE has to be set before any Property is built, since each Property
 * is given it. __ALL_PROPERTIES and __ID_PROPERTY must come after the properties they hold.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "ClusterLastMsgSnapshotEntity", as declared in the model of ObjectBoxSchemaFactory.
 */
public final class ClusterLastMsgSnapshotEntity_ implements EntityInfo<ClusterLastMsgSnapshotEntity> {

    public static final String __ENTITY_NAME = "ClusterLastMsgSnapshotEntity";

    /**
     * Has to agree with the entity id of the model in ObjectBoxSchemaFactory; getEntityId hands it
     * to ObjectBox.
     */
    public static final int __ENTITY_ID = 64;

    public static final Class<ClusterLastMsgSnapshotEntity> __ENTITY_CLASS = ClusterLastMsgSnapshotEntity.class;

    /**
     * Same text as __ENTITY_NAME; getDbName returns this one.
     */
    public static final String __DB_NAME = "ClusterLastMsgSnapshotEntity";

    /**
     * Built during static initialisation and read by getCursorFactory; the cursors it makes take
     * their property ids from this class.
     */
    public static final io.objectbox.internal.CursorFactory<ClusterLastMsgSnapshotEntity> __CURSOR_FACTORY = new ClusterLastMsgSnapshotEntityCursor.ClusterLastMsgSnapshotEntityCursorFactory();

    /**
     * Package-private so ClusterLastMsgSnapshotEntityCursor can reuse this instance.
     */
    static final ClusterLastMsgSnapshotEntity_.ClusterLastMsgSnapshotEntityIdGetter idGetter = new ClusterLastMsgSnapshotEntity_.ClusterLastMsgSnapshotEntityIdGetter();

    public final static ClusterLastMsgSnapshotEntity_ __INSTANCE = new ClusterLastMsgSnapshotEntity_();

    /**
     * The arguments are the info instance, the ordinal (position in __ALL_PROPERTIES), the schema
     * property id, the Java type and the name. For id they also include the flag that marks it as
     * the id property and its database name.
     */
    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> clusterId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> clusterType = new io.objectbox.Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> lastMsgID = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "lastMsgID");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> displayableMsgNum = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "displayableMsgNum");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> atMsgId = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "atMsgId");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> lastDisplayableMsgID = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "lastDisplayableMsgID");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> lastDisplayableMsgSourceUID = new io.objectbox.Property<>(__INSTANCE, 7, 8, long.class, "lastDisplayableMsgSourceUID");

    /**
     * lastMsgType is stored as a String, and the trailing classes name MsgTypeConvert and MsgType
     * so values read back become the enum. Its ordinal is 8 but its property id is 12, and cursors
     * send the id. lastDisplayableMsg and lastDisplayableMsgTimestamp follow with ids 10 and 11.
     */
    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> lastMsgType = new io.objectbox.Property<>(__INSTANCE, 8, 12, String.class, "lastMsgType", false, "lastMsgType", cn.galsalor.storage.database.convert.MsgTypeConvert.class, cn.galsalor.protocol.cluster.MsgType.class);

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> lastDisplayableMsg = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "lastDisplayableMsg");

    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> lastDisplayableMsgTimestamp = new io.objectbox.Property<>(__INSTANCE, 10, 11, long.class, "lastDisplayableMsgTimestamp");

    /**
     * Listed in the ordinal order 0 to 10 given as the second constructor argument above.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            clusterId,
            clusterType,
            lastMsgID,
            displayableMsgNum,
            atMsgId,
            lastDisplayableMsgID,
            lastDisplayableMsgSourceUID,
            lastMsgType,
            lastDisplayableMsg,
            lastDisplayableMsgTimestamp
    };

    /**
     * getIdProperty returns this, so it has to be declared after id.
     */
    public final static io.objectbox.Property<ClusterLastMsgSnapshotEntity> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<ClusterLastMsgSnapshotEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ClusterLastMsgSnapshotEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ClusterLastMsgSnapshotEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ClusterLastMsgSnapshotEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClusterLastMsgSnapshotEntity> getEntityClass() {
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
     * Reads the Kotlin id through its getter; the cursor's getId goes through this.
     */
    static final class ClusterLastMsgSnapshotEntityIdGetter implements io.objectbox.internal.IdGetter<ClusterLastMsgSnapshotEntity> {
        @Override
        public long getId(ClusterLastMsgSnapshotEntity object) {
            return object.getId();
        }
    }
}
