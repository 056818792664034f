/*
 * Writes a RoomMemberEntity into the store for an ObjectBox transaction. Each property's model id
 * is read once from RoomMemberEntity_ into a static int. put hands one object to the native cursor
 * in six collect calls: first a call with the four strings, flagged PUT_FLAG_FIRST, then five
 * calls of four scalars each. The last of these passes the entity's id with PUT_FLAG_COMPLETE, and
 * the id it returns is written back onto the entity. RoomMemberEntity_ creates instances of this
 * cursor through the nested factory.
 */
package cn.galsalor.storage.database.entity.room;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes RoomMemberEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class RoomMemberEntityCursor extends Cursor<RoomMemberEntity> {

    /**
     * Holds the single getter owned by RoomMemberEntity_, and getId below reads the id through it.
     */
    private static final RoomMemberEntity_.RoomMemberEntityIdGetter idGetter = RoomMemberEntity_.idGetter;

    /**
     * These are model ids, not positions: role is fourth among the ints here but its id is 20, and
     * the native calls key each value by that id. Reading them here runs RoomMemberEntity_'s
     * static initializer first.
     */
    private final static int __ID_schoolId = RoomMemberEntity_.schoolId.id;
    private final static int __ID_courseId = RoomMemberEntity_.courseId.id;
    private final static int __ID_classId = RoomMemberEntity_.classId.id;
    private final static int __ID_memberUid = RoomMemberEntity_.memberUid.id;
    private final static int __ID_online = RoomMemberEntity_.online.id;
    private final static int __ID_identity = RoomMemberEntity_.identity.id;
    private final static int __ID_groupId = RoomMemberEntity_.groupId.id;
    private final static int __ID_role = RoomMemberEntity_.role.id;
    private final static int __ID_invisible = RoomMemberEntity_.invisible.id;
    private final static int __ID_plannedGroupId = RoomMemberEntity_.plannedGroupId.id;
    private final static int __ID_plannedRole = RoomMemberEntity_.plannedRole.id;
    private final static int __ID_plannedInvisible = RoomMemberEntity_.plannedInvisible.id;
    private final static int __ID_equipments = RoomMemberEntity_.equipments.id;
    private final static int __ID_alias = RoomMemberEntity_.alias.id;
    private final static int __ID_clusterName = RoomMemberEntity_.clusterName.id;
    private final static int __ID_nickname = RoomMemberEntity_.nickname.id;
    private final static int __ID_mobile = RoomMemberEntity_.mobile.id;
    private final static int __ID_clientType = RoomMemberEntity_.clientType.id;
    private final static int __ID_clientOSFlag = RoomMemberEntity_.clientOSFlag.id;
    private final static int __ID_flags = RoomMemberEntity_.flags.id;
    private final static int __ID_stageTime = RoomMemberEntity_.stageTime.id;
    private final static int __ID_allowEnterTime = RoomMemberEntity_.allowEnterTime.id;
    private final static int __ID_awardNum = RoomMemberEntity_.awardNum.id;
    private final static int __ID_isHandUp = RoomMemberEntity_.isHandUp.id;

    public RoomMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoomMemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RoomMemberEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(RoomMemberEntity entity) {
        // The strings are read into locals so that each null check and the value passed come from
        // the same read. A null is passed with id 0, which makes the native call skip that slot,
        // so the property is not written.
        String alias = entity.getAlias();
        String clusterName = entity.getClusterName();
        String nickname = entity.getNickname();
        String mobile = entity.getMobile();
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                alias != null ? __ID_alias : 0, alias, clusterName != null ? __ID_clusterName : 0, clusterName, nickname != null ? __ID_nickname : 0, nickname, mobile != null ? __ID_mobile : 0, mobile);
        // The scalar calls take longs. Ints and the byte clientOSFlag widen with their sign kept,
        // so a byte of -1 arrives as -1. The entity id slot stays 0 until the closing call.
        collect004000(this.cursor, 0, 0,
                __ID_schoolId, entity.getSchoolId(), __ID_courseId, entity.getCourseId(), __ID_classId, entity.getClassId(), __ID_memberUid, entity.getMemberUid());
        collect004000(this.cursor, 0, 0,
                __ID_online, entity.getOnline(), __ID_identity, entity.getIdentity(), __ID_groupId, entity.getGroupId(), __ID_role, entity.getRole());
        collect004000(this.cursor, 0, 0,
                __ID_invisible, entity.getInvisible(), __ID_plannedGroupId, entity.getPlannedGroupId(), __ID_plannedRole, entity.getPlannedRole(), __ID_plannedInvisible, entity.getPlannedInvisible());
        collect004000(this.cursor, 0, 0,
                __ID_equipments, entity.getEquipments(), __ID_clientType, entity.getClientType(), __ID_clientOSFlag, entity.getClientOSFlag(), __ID_flags, entity.getFlags());
        // Only this call passes the entity's id and PUT_FLAG_COMPLETE, so it must stay last.
        // isHandUp goes in as 1 or 0. The 20 scalars fill the five calls exactly, leaving no empty
        // slots.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_stageTime, entity.getStageTime(), __ID_allowEnterTime, entity.getAllowEnterTime(), __ID_awardNum, entity.getAwardNum(), __ID_isHandUp, (entity.isHandUp() ? 1 : 0));
        // Writing the returned id back makes a later put of the same object update its record. For
        // example, an object given id 5 passes 5 the next time.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * This factory is exposed as RoomMemberEntity_.__CURSOR_FACTORY. Each call builds a cursor
     * bound to the given transaction and native cursor handle.
     */
    static final class RoomMemberEntityCursorFactory implements CursorFactory<RoomMemberEntity> {
        @Override
        public Cursor<RoomMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RoomMemberEntityCursor(tx, cursor, boxStore);
        }
    }
}
