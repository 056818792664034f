package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes SchoolSnapshotEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class SchoolSnapshotEntityCursor extends Cursor<SchoolSnapshotEntity> {

    private static final SchoolSnapshotEntity_.SchoolSnapshotEntityIdGetter idGetter = SchoolSnapshotEntity_.idGetter;

    private final static int __ID_schoolId = SchoolSnapshotEntity_.schoolId.id;
    private final static int __ID_timeTag = SchoolSnapshotEntity_.timeTag.id;

    public SchoolSnapshotEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SchoolSnapshotEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SchoolSnapshotEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(SchoolSnapshotEntity entity) {

        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_schoolId, entity.getSchoolId(), __ID_timeTag, entity.getTimeTag(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class SchoolSnapshotEntityCursorFactory implements CursorFactory<SchoolSnapshotEntity> {
        @Override
        public Cursor<SchoolSnapshotEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SchoolSnapshotEntityCursor(tx, cursor, boxStore);
        }
    }
}
