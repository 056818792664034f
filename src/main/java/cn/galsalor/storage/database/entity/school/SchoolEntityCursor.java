/*
 * Stores SchoolEntity objects in ObjectBox. put sends the seven strings in two native string calls
 * and the seven numeric properties in two numeric calls. The last call carries the entity's id and
 * returns the id the store assigned, which is then set on the entity. Property ids are copied from
 * SchoolEntity_ at class load, and the nested factory lets SchoolEntity_ give the store a way to
 * build this cursor.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes SchoolEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class SchoolEntityCursor extends Cursor<SchoolEntity> {

    private static final SchoolEntity_.SchoolEntityIdGetter idGetter = SchoolEntity_.idGetter;

    /**
     * These are the cached ids of the fourteen non-id properties. The entity's id goes in as the
     * put key instead.
     */
    private final static int __ID_sid = SchoolEntity_.sid.id;
    private final static int __ID_timeTag = SchoolEntity_.timeTag.id;
    private final static int __ID_status = SchoolEntity_.status.id;
    private final static int __ID_type = SchoolEntity_.type.id;
    private final static int __ID_authentication = SchoolEntity_.authentication.id;
    private final static int __ID_attribute = SchoolEntity_.attribute.id;
    private final static int __ID_ownerTrueName = SchoolEntity_.ownerTrueName.id;
    private final static int __ID_ownerIDCard = SchoolEntity_.ownerIDCard.id;
    private final static int __ID_ownerMobile = SchoolEntity_.ownerMobile.id;
    private final static int __ID_name = SchoolEntity_.name.id;
    private final static int __ID_photoUrl = SchoolEntity_.photoUrl.id;
    private final static int __ID_notice = SchoolEntity_.notice.id;
    private final static int __ID_brief = SchoolEntity_.brief.id;
    private final static int __ID_createTime = SchoolEntity_.createTime.id;

    public SchoolEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SchoolEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(SchoolEntity entity) {
        String ownerTrueName = entity.getOwnerTrueName();
        String ownerIDCard = entity.getOwnerIDCard();
        String ownerMobile = entity.getOwnerMobile();
        String name = entity.getName();
        String photoUrl = entity.getPhotoUrl();
        String notice = entity.getNotice();
        String brief = entity.getBrief();
        // This call sends the first four strings, and PUT_FLAG_FIRST opens the write. A null value
        // is sent with id 0, the marker used for empty slots.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                ownerTrueName != null ? __ID_ownerTrueName : 0, ownerTrueName, ownerIDCard != null ? __ID_ownerIDCard : 0, ownerIDCard, ownerMobile != null ? __ID_ownerMobile : 0, ownerMobile, name != null ? __ID_name : 0, name);
        // The remaining three strings go here, with the fourth slot left empty.
        collect400000(this.cursor, 0, 0,
                photoUrl != null ? __ID_photoUrl : 0, photoUrl, notice != null ? __ID_notice : 0, notice, brief != null ? __ID_brief : 0, brief, 0, null);
        // status and type are Ints and widen into long slots.
        collect004000(this.cursor, 0, 0,
                __ID_sid, entity.getSid(), __ID_timeTag, entity.getTimeTag(), __ID_status, entity.getStatus(), __ID_type, entity.getType());
        // The seven numeric properties split four and three, so one slot stays empty. Only this
        // call passes the entity's id and PUT_FLAG_COMPLETE, and it returns the stored id.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_authentication, entity.getAuthentication(), __ID_attribute, entity.getAttribute(), __ID_createTime, entity.getCreateTime(), 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class SchoolEntityCursorFactory implements CursorFactory<SchoolEntity> {
        @Override
        public Cursor<SchoolEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SchoolEntityCursor(tx, cursor, boxStore);
        }
    }
}
