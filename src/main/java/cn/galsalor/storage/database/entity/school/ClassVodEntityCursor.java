/*
 * Stores ClassVodEntity objects in ObjectBox. put packs the two string properties into one native
 * string call and the five numeric properties into two numeric calls. The last call returns the id
 * the store assigned. The nested factory lets ClassVodEntity_ give the store a way to build this
 * cursor for a transaction.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClassVodEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClassVodEntityCursor extends Cursor<ClassVodEntity> {

    private static final ClassVodEntity_.ClassVodEntityIdGetter idGetter = ClassVodEntity_.idGetter;

    /**
     * Property ids are copied from ClassVodEntity_ when the class loads. The id property is absent
     * because the entity's id is passed as the put key, not as a column value.
     */
    private final static int __ID_sid = ClassVodEntity_.sid.id;
    private final static int __ID_courseId = ClassVodEntity_.courseId.id;
    private final static int __ID_cid = ClassVodEntity_.cid.id;
    private final static int __ID_timeTag = ClassVodEntity_.timeTag.id;
    private final static int __ID_activity = ClassVodEntity_.activity.id;
    private final static int __ID_upload = ClassVodEntity_.upload.id;
    private final static int __ID_download = ClassVodEntity_.download.id;

    public ClassVodEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClassVodEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClassVodEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClassVodEntity entity) {
        String upload = entity.getUpload();
        String download = entity.getDownload();
        // PUT_FLAG_FIRST opens the write. A null string is sent with property id 0, the same
        // marker the two trailing empty slots use.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                upload != null ? __ID_upload : 0, upload, download != null ? __ID_download : 0, download, 0, null, 0, null);
        collect004000(this.cursor, 0, 0,
                __ID_sid, entity.getSid(), __ID_courseId, entity.getCourseId(), __ID_cid, entity.getCid(), __ID_timeTag, entity.getTimeTag());
        // Only this last call passes the entity's id and PUT_FLAG_COMPLETE. activity, an Int,
        // widens into a long slot, and the three zero ids fill the unused slots.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_activity, entity.getActivity(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class ClassVodEntityCursorFactory implements CursorFactory<ClassVodEntity> {
        @Override
        public Cursor<ClassVodEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClassVodEntityCursor(tx, cursor, boxStore);
        }
    }
}
