/*
 * Persists StaffEntity objects into an ObjectBox store. put sends the three strings in one collect
 * call and the six scalars over two more, and the last call completes the put and returns the id.
 * That id is written back into the entity. The nested factory creates a cursor for a given
 * transaction and native handle.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes StaffEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class StaffEntityCursor extends Cursor<StaffEntity> {

    private static final StaffEntity_.StaffIdGetter idGetter = StaffEntity_.idGetter;

    private final static int __ID_sid = StaffEntity_.sid.id;
    private final static int __ID_departmentId = StaffEntity_.departmentId.id;
    private final static int __ID_staffId = StaffEntity_.staffId.id;
    private final static int __ID_uid = StaffEntity_.uid.id;
    private final static int __ID_account = StaffEntity_.account.id;
    private final static int __ID_name = StaffEntity_.name.id;
    private final static int __ID_pinyin = StaffEntity_.pinyin.id;
    private final static int __ID_timestamp = StaffEntity_.timestamp.id;
    private final static int __ID_status = StaffEntity_.status.id;

    public StaffEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StaffEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StaffEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(StaffEntity entity) {
        String account = entity.getAccount();
        String name = entity.getName();
        String pinyin = entity.getPinyin();
        // The fourth string slot is unused and given id 0. Any of account, name or pinyin that is
        // null also goes with id 0 and is skipped.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                account != null ? __ID_account : 0, account, name != null ? __ID_name : 0, name, pinyin != null ? __ID_pinyin : 0, pinyin, 0, null);
        collect004000(this.cursor, 0, 0,
                __ID_sid, entity.getSid(), __ID_departmentId, entity.getDepartmentId(), __ID_staffId, entity.getStaffId(), __ID_uid, entity.getUid());
        // timestamp and status fill two slots of the closing call, with status widened to long. A
        // fresh StaffEntity() comes back holding the assigned id, so putting it again updates
        // instead of inserting.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_timestamp, entity.getTimestamp(), __ID_status, entity.getStatus(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class StaffCursorFactory implements CursorFactory<StaffEntity> {
        @Override
        public Cursor<StaffEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StaffEntityCursor(tx, cursor, boxStore);
        }
    }
}
