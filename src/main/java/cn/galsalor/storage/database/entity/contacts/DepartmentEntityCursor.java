/*
 * Persists DepartmentEntity objects into an ObjectBox store. put splits the entity's two strings
 * and five scalars over three native collect calls, then writes the returned id back into the
 * entity. Property ids are cached from DepartmentEntity_ when the class loads, and the nested
 * factory builds a cursor for a transaction and native handle.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes DepartmentEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class DepartmentEntityCursor extends Cursor<DepartmentEntity> {

    private static final DepartmentEntity_.DepartmentIdGetter idGetter = DepartmentEntity_.idGetter;

    private final static int __ID_tid = DepartmentEntity_.tid.id;
    private final static int __ID_departmentId = DepartmentEntity_.departmentId.id;
    private final static int __ID_departmentName = DepartmentEntity_.departmentName.id;
    private final static int __ID_pinyin = DepartmentEntity_.pinyin.id;
    private final static int __ID_parentId = DepartmentEntity_.parentId.id;
    private final static int __ID_sortNum = DepartmentEntity_.sortNum.id;
    private final static int __ID_timestamp = DepartmentEntity_.timestamp.id;

    public DepartmentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DepartmentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DepartmentEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(DepartmentEntity entity) {
        String departmentName = entity.getDepartmentName();
        String pinyin = entity.getPinyin();
        // A null name or pinyin goes with property id 0 and is skipped, leaving that property
        // unset in the record.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                departmentName != null ? __ID_departmentName : 0, departmentName, pinyin != null ? __ID_pinyin : 0, pinyin, 0, null, 0, null);
        // Four of the five scalars fit in this call, with sortNum widened from int to long.
        collect004000(this.cursor, 0, 0,
                __ID_tid, entity.getTid(), __ID_departmentId, entity.getDepartmentId(), __ID_parentId, entity.getParentId(), __ID_sortNum, entity.getSortNum());
        // Only timestamp is left for the closing call, so the other three slots are zero. The id
        // it returns is stored into the entity, so a second put of the same object updates that
        // record.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_timestamp, entity.getTimestamp(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class DepartmentCursorFactory implements CursorFactory<DepartmentEntity> {
        @Override
        public Cursor<DepartmentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DepartmentEntityCursor(tx, cursor, boxStore);
        }
    }
}
